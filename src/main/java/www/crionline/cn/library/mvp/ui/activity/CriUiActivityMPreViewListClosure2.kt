/*
 * Returns BaseApp.instance.mPreContentViews, views built ahead at app level, instead of creating
 * any here.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.view.View

import www.tortaren.cn.library.app.BaseApp

/**
 * 初始化ContentViews 取自BaseApp中预先创建的集合
 * */
internal object CriUiActivityMPreViewListClosure2: () -> List<View> {
    override fun invoke(): List<View> {
        return BaseApp.instance.mPreContentViews
    }
}
