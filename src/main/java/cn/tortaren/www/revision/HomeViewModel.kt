/*
 * ViewModel for TangramList data. It is injected with HomeRepository and the Application, passes
 * both unchanged to CriViewModel, and adds no members of its own.
 */
package cn.tortaren.www.revision

import android.app.Application

import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class HomeViewModel @Inject constructor(
    mRepository: HomeRepository,
    application: Application
) : CriViewModel<TangramList, HomeRepository>(
    mRepository, application
)
