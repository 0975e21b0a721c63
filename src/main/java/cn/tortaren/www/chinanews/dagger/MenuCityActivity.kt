/*
 * Binds MenuCityListActivity as MenuCityListContract.View, so requests for that view are met with
 * the activity instance itself instead of a newly built object.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity
import cn.tortaren.www.chinanews.city.menu.MenuCityListContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class MenuCityActivity : CriModule<MenuCityListActivity, MenuCityListContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MenuCityListActivity): MenuCityListContract.View
}
