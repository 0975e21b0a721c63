/*
 * Dagger module that binds ParentLanguageContract.View to the ParentLanguageActivity instance, so
 * injecting that view type yields the activity through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity
import cn.tortaren.www.chinanews.language.parent.ParentLanguageContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class ParentLanguage : CriModule<ParentLanguageActivity, ParentLanguageContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ParentLanguageActivity): ParentLanguageContract.View
}
