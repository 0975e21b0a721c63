/*
 * Dagger module that binds TangramFragment as the implementation of TangramFragmentContract.View,
 * by overriding CriModule's abstract bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.tangramList.TangramFragment
import cn.tortaren.www.revision.tangramList.TangramFragmentContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class TangramFragmentModule: CriModule<TangramFragment, TangramFragmentContract.View> {

    /**
     * Dagger hands back the injected fragment itself as the View, so TangramFragment must
     * implement TangramFragmentContract.View.
     */
    @Binds
    abstract override fun bindPresenter(mView: TangramFragment): TangramFragmentContract.View
}
