/*
 * Holds app-wide theme colors as hex strings delegated to SpUtil under fixed keys with defaults,
 * plus flags for theme and gray mode. changeToolBarColor chooses between a white scheme and the
 * stored toolbar color. It applies the choice to the app bar, toolbar, navigation icon and title,
 * and passes the status bar to the changeStatusBarColor overloads. Colors are parsed with
 * Color.parseColor on each call, so a stored value must be a valid color string.
 */
package cn.tortaren.www.chinanews.util

import android.graphics.Color
import android.os.Build
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.util.SpUtil

class ThemeUtil {
    companion object {

        /**********************************************************************************************
         ******************************************首页颜色 ********************************************
         ********************************************************************************************/
        // 首页 headView 颜色
        var sp_main_bg by SpUtil("main_bg", "")
        // 首页 菜单栏编辑 图片 颜色
        var sp_main_menu_edit_bg by SpUtil("main_menu_edit_bg", "")



        /**********************************************************************************************
         ******************************************详情页 和 详情页左右滑动页面 颜色 *********************
         ********************************************************************************************/
        // 详情页 Toolbar 颜色
        var sp_detail_toolbar_bg by SpUtil("detail_toolbar_bg", "#2e55a6")
        // 一个菜单的文字被选中之后的颜色
        var sp_menu_choose_text_bg by SpUtil("menu_choose_text_bg", "#2e55a6")
        // 一个文字被选中之后的白色边缘的颜色
        var sp_menu_choose_view_bg by SpUtil("menu_choose_view_bg", "#E0E0E0")
        // 一个文字正常时候的默认颜色
        var sp_menu_normal_text_bg by SpUtil("menu_normal_text_bg", "#616161")

        /**
         * This is read once when the companion is initialized, so later writes to
         * sp_detail_toolbar_bg do not change it.
         */
        val detail_toolbar_bg = sp_detail_toolbar_bg

        var openTheme = false
        /**
         * The getter is renamed because Kotlin would otherwise compile it to isOpenTheme(), which
         * would clash on the JVM with the function below.
         */
        val isOpenTheme: Boolean @JvmName("getIsOpenTheme") get() = openTheme
        fun isOpenTheme(): Boolean = openTheme

        /**
         * It is stored as a String with default "1", and isGray returns it unconverted.
         */
        var gray by SpUtil("isGrag", "1")
        fun isGray(): String = gray



        /**********************************************************************************************
         ******************************************详情页 修改 ToolBar 颜色 ****************************
         ********************************************************************************************/
        //改变状态栏颜色
        fun changeStatusBarColor(activity: AppCompatActivity) {
            // Window.statusBarColor exists only from API 21, so older devices keep their status
            // bar unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                window.statusBarColor = Color.parseColor(sp_detail_toolbar_bg)
            }
        }
        //改变状态栏颜色
        fun changeStatusBarColor(activity: AppCompatActivity, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                window.statusBarColor = color
            }
        }
        // 改变ToolBar的颜色
        fun changeToolBarColor(activity: AppCompatActivity, appBarView: AppBarLayout?, toolBar: Toolbar, titleView: TextView?) {
            // Only a Chinese UI ("zh" in any case) with the theme off gets the white bar, black
            // arrow and black title. For example, "ZH" with openTheme false takes this branch,
            // while "en" or openTheme true uses the stored toolbar color (default "#2e55a6") with
            // a white arrow and title.
            if (mAppLanguage.toLowerCase() == "zh" && !isOpenTheme) {
                appBarView?.setBackgroundColor(Color.WHITE)
                changeStatusBarColor(activity, Color.WHITE)
                toolBar.setBackgroundColor(Color.WHITE)
                toolBar.setNavigationIcon(R.drawable.arrow_black)
                titleView?.setTextColor(Color.BLACK)
            } else {
                changeStatusBarColor(activity)
                appBarView?.setBackgroundColor(Color.parseColor(sp_detail_toolbar_bg))
                toolBar.setBackgroundColor(Color.parseColor(sp_detail_toolbar_bg))
                toolBar.setNavigationIcon(R.drawable.arrow_white)
                titleView?.setTextColor(Color.WHITE)
            }
        }

    }
}
