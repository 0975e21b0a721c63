/*
 * Declares three request kinds, DEFAULT, REFRESH and LOAD, with no attached behaviour.
 */
package www.tortaren.cn.library.data.repository

enum class RequestType {
    DEFAULT, REFRESH, LOAD
}
