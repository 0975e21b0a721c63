/*
 * Finds deleteView inside the presenter's sayContentView, gives it a click listener built around
 * this closure, and returns that view as a ready delete button.
 */
package cn.tortaren.www.chinanews.comment.fragment

import android.widget.ImageView

import cn.tortaren.www.chinanews.R

internal class CommentContractPresenterCommentDeleteClosure2(internal val presenter: CommentContract.Presenter) : () -> ImageView {
    override fun invoke(): ImageView {
        val deleteView = presenter.sayContentView.findViewById(R.id.deleteView) as ImageView
        deleteView.setOnClickListener(CommentContractPresenterCommentDeleteSpecialInlinedApplyLambda2x1(this))
        return deleteView
    }
}
