/*
 * Returns a new read-only list of seven share icon resource ids; reordering it changes which icon
 * sits at each index.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.R

internal object OtherNewsDetailActivityShareMediasClosure2 : () -> List<Int> {
    override fun invoke(): List<Int> =
        listOf(
            R.mipmap.facebook,
            R.mipmap.twitter,
            R.mipmap.google,
            R.mipmap.circle,
            R.mipmap.wechat,
            R.mipmap.qq,
            R.mipmap.sina
        )
}
