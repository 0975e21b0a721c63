/*
 * Dagger module whose @Binds method supplies the SearchFirstFragment instance wherever
 * SearchFirstContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.search.fragment.first.SearchFirstContract
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class SearchFirstFragmentModule : CriModule<SearchFirstFragment, SearchFirstContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: SearchFirstFragment): SearchFirstContract.View
}
