/*
 * Dagger module that binds NewManyContract.View to the NewManyFragment instance, so a presenter
 * asking for that view type receives this fragment.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.manylanguages.Test.NewManyContract
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewManyFragmentModule : CriModule<NewManyFragment, NewManyContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewManyFragment): NewManyContract.View
}
