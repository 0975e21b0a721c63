/*
 * Supplies a new DiscoverFragment on every invocation, so each call returns a distinct instance.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.revision.discover.DiscoverFragment

/**
 * Provide the DiscoverFragment
 */
object HomeActivityDiscoverFragmentProvider: () -> DiscoverFragment {

    override fun invoke(): DiscoverFragment = DiscoverFragment()

}
