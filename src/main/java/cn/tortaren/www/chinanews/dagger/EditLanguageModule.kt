/*
 * Binds EditLanguageActivity as the EditLanguageContract.View implementation.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity
import cn.tortaren.www.chinanews.language.edit.EditLanguageContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Edit language
 *
 */
@Module
internal abstract class EditLanguageModule :
    CriModule<EditLanguageActivity, EditLanguageContract.View> {
    /**
     * This is an unscoped alias: Dagger adds no caching here and returns whatever instance the
     * EditLanguageActivity binding produces on each request.
     */
    @Binds
    abstract override fun bindPresenter(mView: EditLanguageActivity): EditLanguageContract.View
}
