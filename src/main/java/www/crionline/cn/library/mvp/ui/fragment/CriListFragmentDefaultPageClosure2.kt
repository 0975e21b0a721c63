/*
 * Supplies the fixed starting page value "0" as a string.
 */
package www.crionline.cn.library.mvp.ui.fragment

internal object CriListFragmentDefaultPageClosure2 : () -> String {
    override fun invoke(): String {
        return "0"
    }
}
