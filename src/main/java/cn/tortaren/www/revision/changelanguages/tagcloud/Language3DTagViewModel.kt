/*
 * A view model that can be injected. It passes its repository and application straight to
 * CriViewModel, which is typed for LanguageContent data.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud

import android.app.Application

import cn.tortaren.www.chinanews.entity.LanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class Language3DTagViewModel @Inject constructor(mRepository: Language3DTagRepository, application: Application) : CriViewModel<LanguageContent, Language3DTagRepository>(mRepository, application)
