/*
 * Connects ParentLanguageRepository and the Application to CriViewModel for LanguageContent and
 * adds no logic of its own.
 */
package cn.tortaren.www.chinanews.language.parent

import android.app.Application
import cn.tortaren.www.chinanews.entity.LanguageContent
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ParentLanguageViewModel @Inject constructor(
    mRepository: ParentLanguageRepository,
    application: Application
) :
    CriViewModel<LanguageContent, ParentLanguageRepository>(mRepository, application) {
}
