/*
 * Supplies CommentFragment wherever CommentContract.View is injected.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.comment.fragment.CommentContract
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Comment list
 *
 */
@Module
internal abstract class CommentList : CriModule<CommentFragment, CommentContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: CommentFragment): CommentContract.View
}
