/*
 * Lists the network categories that accompany a connectivity change: Wi-Fi, mobile or unknown.
 */
package www.tortaren.cn.library.common

enum class NetType {
    WIFI,
    MOBILE,
    UN_KNOW
}
