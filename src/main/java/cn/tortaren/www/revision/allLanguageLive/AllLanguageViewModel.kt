/*
 * Ties CriViewModel to NewLanguageContent and AllLanguageRepository. The repository and the
 * Application both come in through constructor injection, and the class adds no members of its
 * own.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.app.Application

import cn.tortaren.www.revision.data.NewLanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class AllLanguageViewModel @Inject constructor(mRepository: AllLanguageRepository,
                                               application: Application) :
        CriViewModel<NewLanguageContent, AllLanguageRepository>(mRepository, application)
