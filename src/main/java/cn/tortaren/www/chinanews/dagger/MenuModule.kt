/*
 * Dagger module binding MenuActivity to MenuContract.View, so consumers of that view get the
 * activity already in the graph.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.menu.chinese.MenuActivity
import cn.tortaren.www.chinanews.menu.chinese.MenuContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class MenuModule : CriModule<MenuActivity, MenuContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MenuActivity): MenuContract.View
}
