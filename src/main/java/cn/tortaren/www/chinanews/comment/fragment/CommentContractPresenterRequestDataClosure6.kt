package cn.tortaren.www.chinanews.comment.fragment

/**
 * Failure callback for comment requests; errors are ignored.
 */
internal object CommentContractPresenterRequestDataClosure6 : (Int, Throwable) -> Unit {
    override fun invoke(code: Int, e: Throwable) {

    }
}
