/*
 * Returns a fixed, ordered list of icon resource ids for the share targets, ending with a copy
 * icon. Each call to invoke builds a new list.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.R

object AllLanguageRadioBannerAdapterShareMediasClosure2 : () -> List<Int> {
    override fun invoke() = listOf<Int>(
            R.mipmap.facebook,
            R.mipmap.twitter,
            R.mipmap.google,
            R.mipmap.circle,
            R.mipmap.wechat,
            R.mipmap.sina,
            R.mipmap.qq,
            R.drawable.copy_icon
    )
}
