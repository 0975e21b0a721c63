/*
 * Supplies a screen's UI either as a nullable View or as an Int.
 */
package www.crionline.cn.library.mvp.ui.common

import android.view.View

interface UiDesignListener {
    fun designUiWithAnko(): View?

    fun designUiWithXml(): Int
}
