/*
 * Request body holding ext and c_user_id, which defaults to userId.
 */
package www.tortaren.cn.library.api.parameter

import www.tortaren.cn.library.language.userId

class TokenParameter(var ext: Long? = null, var c_user_id: String? = userId)
