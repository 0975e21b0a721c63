/*
 * Prints the throwable's stack trace and ignores the index argument.
 */
package cn.tortaren.www.revision.tangramList

internal object TangramFragmentContractPresenterRequestTabDataClosure3: Function2<Int, Throwable, Unit> {
    override fun invoke(index: Int, e: Throwable) {
        e.printStackTrace()
    }

}
