/*
 * Binds ChangeLanguageListRepository to the shared CriViewModel base for NewLanguageContent. It
 * adds no members, and both constructor arguments come from injection.
 */
package cn.tortaren.www.revision.changelanguages

import android.app.Application

import cn.tortaren.www.revision.data.NewLanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ChangeLanguageListViewModel @Inject constructor(mRepository: ChangeLanguageListRepository,
                                                      application: Application) : CriViewModel<NewLanguageContent, ChangeLanguageListRepository>(mRepository, application)
