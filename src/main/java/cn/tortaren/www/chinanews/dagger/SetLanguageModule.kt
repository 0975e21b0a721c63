/*
 * Dagger module that binds SetLanguageContract.View to the SetLanguageActivity instance, so
 * injecting that view type yields the activity through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.language.set.SetLanguageActivity
import cn.tortaren.www.chinanews.language.set.SetLanguageContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class SetLanguageModule : CriModule<SetLanguageActivity, SetLanguageContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: SetLanguageActivity): SetLanguageContract.View
}
