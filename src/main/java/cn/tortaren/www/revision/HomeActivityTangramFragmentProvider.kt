/*
 * Supplies a new TangramFragment on every invocation, so each call returns a distinct instance.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.revision.tangramList.TangramFragment

/**
 * Provide the TangramFragment
 */
object HomeActivityTangramFragmentProvider: () -> TangramFragment {

    override fun invoke(): TangramFragment = TangramFragment()

}
