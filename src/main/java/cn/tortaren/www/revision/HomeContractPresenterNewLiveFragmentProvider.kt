/*
 * Supplies a new NewLiveFragment on every invocation, so each call returns a distinct instance.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.revision.live.NewLiveFragment

/**
 * Provide the NewLiveFragment
 */
object HomeContractPresenterNewLiveFragmentProvider: () -> NewLiveFragment {

    override fun invoke(): NewLiveFragment = NewLiveFragment()

}
