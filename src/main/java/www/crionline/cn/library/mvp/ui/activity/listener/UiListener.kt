package www.crionline.cn.library.mvp.ui.activity.listener

import android.view.View

/**
 * Activity界面的设置
 */
interface UiListener {
    /**设置是否可以侧滑关闭*/
    fun setSwipeEnable(mCanSwipe: Boolean)

    /**是否使用侧滑关闭*/
    fun swipeEnable(): Boolean

    /**状态栏的颜色*/
    fun getStateBarColor(): Int

    /**状态栏是否使用深色图标*/
    fun darkStateBarEnable(): Boolean

    /**是否使用默认的带Toolbar的布局*/
    fun useUiModel(): Boolean

    /**Toolbar的返回图标是否为黑色*/
    fun useBlackNavigationIcon(): Boolean

    /**Toolbar中间的标题*/
    fun getMiddleTitle(): String?

    /**界面创建完成后添加预先创建的ContentView*/
    fun addPreContentView(mPreContentViews: MutableList<View>)
}
