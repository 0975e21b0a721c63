/*
 * Sorts the result of a permission request into allowed, refused but askable again, or permanently
 * refused.
 */
package www.tortaren.cn.library.common

enum class PermissionState {
    /**一次性或永久允许的*/
    ALLOW,
    /**拒绝且继续申请的状态*/
    REFUSE_ASK,
    /**拒绝且不再询问*/
    REFUSE_FOREVER
}
