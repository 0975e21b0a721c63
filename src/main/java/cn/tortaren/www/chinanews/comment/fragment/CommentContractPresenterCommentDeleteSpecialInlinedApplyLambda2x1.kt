/*
 * Click listener that removes the attached comment image: it hides the delete button and image and
 * clears the URL on the presenter's dialog views, then hides and clears the activity's own copies.
 */
package cn.tortaren.www.chinanews.comment.fragment

internal class CommentContractPresenterCommentDeleteSpecialInlinedApplyLambda2x1(private val initializer: CommentContractPresenterCommentDeleteClosure2): android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        initializer.presenter.commentDelete.visibility = android.view.View.GONE
        initializer.presenter.commentImg.setImageURI("")
        initializer.presenter.mView.mContext.commentImgUrl = ""
        initializer.presenter.commentImg.visibility = android.view.View.GONE

        // The activity holds its own image views, so both sets are cleared.
        initializer.presenter.mView.mContext.commentDelete.visibility = android.view.View.GONE
        initializer.presenter.mView.mContext.commentImg.setImageURI("")
        initializer.presenter.mView.mContext.commentImg.visibility = android.view.View.GONE
    }
}
