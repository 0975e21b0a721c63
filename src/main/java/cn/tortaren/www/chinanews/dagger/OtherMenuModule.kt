/*
 * Dagger module whose @Binds method supplies the MenuActivity instance wherever MenuContract.View
 * is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.menu.other.MenuActivity
import cn.tortaren.www.chinanews.menu.other.MenuContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class OtherMenuModule : CriModule<MenuActivity, MenuContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MenuActivity): MenuContract.View
}
