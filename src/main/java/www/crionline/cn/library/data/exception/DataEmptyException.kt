package www.crionline.cn.library.data.exception

/**
 * 请求到的数据为空
 */
class DataEmptyException(message: String? = null) : Exception(message)
