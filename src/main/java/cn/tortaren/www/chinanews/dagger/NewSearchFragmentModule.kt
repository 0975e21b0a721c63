/*
 * Dagger module that binds NewSearchFragmentContract.View to the NewSearchFragment instance, so
 * injecting that view type yields the fragment itself through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewSearchFragmentModule : CriModule<NewSearchFragment, NewSearchFragmentContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewSearchFragment): NewSearchFragmentContract.View
}
