/*
 * Dagger module whose @Binds method supplies the PersonCenterActivity instance wherever
 * PersonCenterContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity
import cn.tortaren.www.chinanews.personal.center.PersonCenterContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class PeronCenter : CriModule<PersonCenterActivity, PersonCenterContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: PersonCenterActivity): PersonCenterContract.View
}
