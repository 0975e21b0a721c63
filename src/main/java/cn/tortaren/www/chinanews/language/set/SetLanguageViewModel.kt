/*
 * Ties SetLanguageRepository and the LanguageContent type to CriViewModel and adds no members of
 * its own.
 */
package cn.tortaren.www.chinanews.language.set

import android.app.Application
import cn.tortaren.www.chinanews.entity.LanguageContent
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class SetLanguageViewModel @Inject constructor(mRepository: SetLanguageRepository, application: Application) :
    CriViewModel<LanguageContent, SetLanguageRepository>(
        mRepository, application)
