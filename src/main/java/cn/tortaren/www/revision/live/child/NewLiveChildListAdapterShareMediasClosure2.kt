/*
 * Each call returns a new ordered list of share icon resources: seven mipmap icons followed by one
 * drawable copy icon.
 */
package cn.tortaren.www.revision.live.child

import cn.tortaren.www.chinanews.R

object NewLiveChildListAdapterShareMediasClosure2 : Function0<List<Int>> {
    override fun invoke() = listOf(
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
