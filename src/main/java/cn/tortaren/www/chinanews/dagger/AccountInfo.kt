/*
 * Dagger module that supplies PersonActivity wherever PersonContract.View is injected, by
 * implementing CriModule's bindPresenter as a @Binds alias.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.PersonContract

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class AccountInfo : CriModule<PersonActivity, PersonContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: PersonActivity): PersonContract.View
}
