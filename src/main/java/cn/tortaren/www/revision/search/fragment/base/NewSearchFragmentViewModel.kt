/*
 * A view model that ties NewSearchFragmentRepository and the Application to CriViewModel and adds
 * no members of its own.
 */
package cn.tortaren.www.revision.search.fragment.base

import android.app.Application

import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class NewSearchFragmentViewModel  @Inject constructor(
        mRepository: NewSearchFragmentRepository,
        application: Application
) : CriViewModel<TangramList, NewSearchFragmentRepository>(mRepository, application){

}
