package www.tortaren.cn.library.api

import java.io.Serializable

/**
 * desc : token 信息
 */
data class TokenModel(
        val voList: MutableList<String>? = null
) : Serializable
