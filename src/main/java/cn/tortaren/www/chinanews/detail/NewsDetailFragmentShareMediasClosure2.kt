/*
 * Supplies, on each call, a new list of the six share icon mipmap resource ids, always in the same
 * order.
 */
package cn.tortaren.www.chinanews.detail

import cn.tortaren.www.chinanews.R

/**
 * news share media icon data
 */

internal object NewsDetailFragmentShareMediasClosure2 : () -> List<Int> {
    override fun invoke(): List<Int> = listOf(
            R.mipmap.facebook,
            R.mipmap.twitter,
            R.mipmap.google,
            R.mipmap.circle,
            R.mipmap.wechat,
            R.mipmap.sina)
}
