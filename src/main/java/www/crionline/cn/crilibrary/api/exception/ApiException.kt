/*
 * Carries the server's status code and message when a wrapped response reports failure.
 */
package www.crionline.cn.crilibrary.api.exception

class ApiException(
        var errorCode: String,
        override var message: String
) : RuntimeException()
