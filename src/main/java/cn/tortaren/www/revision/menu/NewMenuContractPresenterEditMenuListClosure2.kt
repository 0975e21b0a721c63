/*
 * An index callback that ignores its argument and has no effect.
 */
package cn.tortaren.www.revision.menu

object NewMenuContractPresenterEditMenuListClosure2 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
