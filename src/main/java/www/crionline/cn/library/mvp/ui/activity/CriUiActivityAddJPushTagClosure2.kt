/*
 * Returns a new, empty string HashSet on every call, so each tag is kept only once.
 */
package www.crionline.cn.library.mvp.ui.activity

import java.util.HashSet

/**
 * 初始化已添加的JPushTag
 * */
internal object CriUiActivityAddJPushTagClosure2 :() -> HashSet<String> {
    override fun invoke(): HashSet<String> {
        return HashSet()
    }
}
