/*
 * Lets Dagger hand ChildCommentActivity to anything that asks for ChildCommentContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity
import cn.tortaren.www.chinanews.childcomm.ChildCommentContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Child comment module
 *
 */
@Module
internal abstract class ChildComment : CriModule<ChildCommentActivity, ChildCommentContract.View> {
    /**
     * Without a binding for ChildCommentActivity in the component, Dagger fails at build time.
     */
    @Binds
    abstract override fun bindPresenter(mView: ChildCommentActivity): ChildCommentContract.View
}
