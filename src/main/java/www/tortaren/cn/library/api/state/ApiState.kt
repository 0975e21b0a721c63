package www.tortaren.cn.library.api.state

/**
 * 服务器接口返回的状态信息（msg、ret）
 */
data class ApiState(val msg:String? = null,val ret:String? = null)
