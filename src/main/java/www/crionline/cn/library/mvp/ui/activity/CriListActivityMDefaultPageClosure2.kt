/*
 * Returns the default page as the string "0", not as a number.
 */
package www.crionline.cn.library.mvp.ui.activity

/**
 * list页面的默认页码
 * */
internal object CriListActivityMDefaultPageClosure2: () -> String {
    override fun invoke(): String {
        return "0"
    }
}
