/*
 * Connects EverydaySubjectRepository to the generic CriViewModel for NewLanguageContent, with both
 * the repository and the Application supplied by injection.
 */
package cn.tortaren.www.revision.everydayleader.subject

import android.app.Application

import cn.tortaren.www.revision.data.NewLanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class EverydaySubjectViewModel @Inject constructor(
        mRepository: EverydaySubjectRepository,
        application: Application) : CriViewModel<NewLanguageContent, EverydaySubjectRepository>(mRepository,
        application)
