/*
 * Creates a new loading dialog fragment with a fixed waiting message on each call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.loading.LoadDialogFragment

object AccountActivityLoadDialogClosure2 : () -> LoadDialogFragment {
    override fun invoke(): LoadDialogFragment = LoadDialogFragment.newInstance("请稍后...")
}
