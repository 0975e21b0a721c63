/*
 * Dagger module whose @Binds method makes the injected NewLiveFragment instance serve every
 * request for NewLiveContract.View, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.NewLiveContract
import cn.tortaren.www.revision.live.NewLiveFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewLiveModule : CriModule<NewLiveFragment, NewLiveContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewLiveFragment): NewLiveContract.View
}
