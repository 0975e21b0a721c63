/*
 * Supplies FollowFragment for FollowContract.View injections.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.follow.FollowContract
import cn.tortaren.www.revision.follow.FollowFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Follow model
 *
 */
@Module
internal abstract class FollowModule : CriModule<FollowFragment, FollowContract.View> {
    /**
     * There is no scope annotation here, so the FollowFragment binding sets the lifetime, not this
     * alias.
     */
    @Binds
    abstract override fun bindPresenter(mView: FollowFragment): FollowContract.View
}
