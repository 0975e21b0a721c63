/*
 * Unchecked exception carrying an error code alongside its message.
 */
package www.tortaren.cn.library.api.exception

class ApiException(var errorCode: String, override var message: String) : RuntimeException()
