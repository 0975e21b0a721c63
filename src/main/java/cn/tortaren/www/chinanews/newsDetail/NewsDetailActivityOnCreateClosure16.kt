/*
 * Takes an index and an error and ignores both.
 */
package cn.tortaren.www.chinanews.newsDetail

object NewsDetailActivityOnCreateClosure16: (Int, Throwable) -> Unit {

    override fun invoke(index: Int, error: Throwable) {
    }
}
