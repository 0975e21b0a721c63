/*
 * Returns eight mipmap icon resource IDs in a fixed order, and each call builds a new list.
 */
package cn.tortaren.www.chinanews.inchina

import cn.tortaren.www.chinanews.R

internal object InChinaFragmentShareMediasClosure2 : () -> List<Int> {
    override fun invoke(): List<Int> {
        return listOf(
            R.mipmap.facebook, R.mipmap.twitter, R.mipmap.google, R.mipmap.circle,
            R.mipmap.wechat, R.mipmap.sina, R.mipmap.qq, R.mipmap.complaint
        )
    }
}
