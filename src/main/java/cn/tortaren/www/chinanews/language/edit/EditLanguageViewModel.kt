/*
 * Connects EditLanguageRepository and the Application to CriViewModel for injection, and adds no
 * behaviour of its own.
 */
package cn.tortaren.www.chinanews.language.edit

import android.app.Application

import cn.tortaren.www.chinanews.entity.LanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class EditLanguageViewModel @Inject constructor(mRepository: EditLanguageRepository, application: Application) : CriViewModel<LanguageContent, EditLanguageRepository>(mRepository, application)
