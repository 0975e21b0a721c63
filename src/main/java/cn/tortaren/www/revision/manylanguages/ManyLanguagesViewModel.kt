/*
 * An injectable view model that only passes its ManyLanguagesRepository and Application to
 * CriViewModel, typed for NewLanguageContent; it adds no members.
 */
package cn.tortaren.www.revision.manylanguages

import android.app.Application

import cn.tortaren.www.revision.data.NewLanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ManyLanguagesViewModel @Inject constructor(mRepository: ManyLanguagesRepository, application: Application) :
        CriViewModel<NewLanguageContent, ManyLanguagesRepository>(mRepository, application)
