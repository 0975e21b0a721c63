/*
 * Adds Anko DSL builders for ConstraintLayout, and the overload without a block passes an empty
 * init.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.support.constraint.ConstraintLayout
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**Com.Anko 没有给自定义的ConstraintLayout写创建方法 自己写*/

inline fun ViewManager.constraintLayout(theme: Int = 0): ConstraintLayout = constraintLayout(theme) {}

inline fun ViewManager.constraintLayout(theme: Int = 0, init: ConstraintLayout.() -> Unit): ConstraintLayout {
    // ankoView builds the layout with the theme, runs init on it, then adds it to this
    // ViewManager.
    return ankoView({ Ctx -> ConstraintLayout(Ctx) }, theme) { init() }
}
