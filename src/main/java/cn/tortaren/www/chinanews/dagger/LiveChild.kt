/*
 * Makes LiveChildActivity serve as LiveChildContract.View in the graph by binding the activity
 * instance instead of constructing a new view.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.child.LiveChildContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class LiveChild : CriModule<LiveChildActivity, LiveChildContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: LiveChildActivity): LiveChildContract.View
}
