/*
 * Supplies a new FollowFragment on every invocation, so each call returns a distinct instance.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.revision.follow.FollowFragment

/**
 * Provide the FollowFragment
 */
object HomeActivityFollowFragmentProvider: () -> FollowFragment {

    override fun invoke(): FollowFragment = FollowFragment()

}
