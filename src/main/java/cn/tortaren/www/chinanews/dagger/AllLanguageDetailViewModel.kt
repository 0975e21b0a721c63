/*
 * Dagger module that hands AllLiveDetailActivity to anything needing AllLanguageContract.View,
 * implementing CriModule's bindPresenter as a @Binds alias rather than a provider.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.allLanguageLive.AllLanguageContract
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class AllLanguageDetailViewModel : CriModule<AllLiveDetailActivity, AllLanguageContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: AllLiveDetailActivity): AllLanguageContract.View
}
