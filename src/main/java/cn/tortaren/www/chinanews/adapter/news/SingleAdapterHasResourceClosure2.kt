/*
 * Function object that returns the constant string "1" whenever it is invoked.
 */
package cn.tortaren.www.chinanews.adapter.news

internal object SingleAdapterHasResourceClosure2 : () -> String {
    override fun invoke(): String {
        return "1"
    }
}
