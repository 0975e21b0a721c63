/*
 * Passes the injected repository and Application to CriViewModel and adds no behaviour of its own.
 */
package cn.tortaren.www.revision.search.fragment.first

import android.app.Application

import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class SearchFirstViewModel @Inject constructor(mRepository : SearchFirstRepository, application : Application) :
    CriViewModel<TangramList, SearchFirstRepository>(mRepository, application)
