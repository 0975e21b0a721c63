/*
 * Supplies, as a function object, a list of mipmap resource ids for the share icons.
 */
package cn.tortaren.www.chinanews.web

import cn.tortaren.www.chinanews.R

/**
 * Provide the icons of the share mediums
 */
object WebActivityShareMediasProvider: () -> List<Int> {

    /**
     * A new list is built on every call, and its order is fixed, from facebook first to copy_hink
     * last.
     */
    override fun invoke(): List<Int> = listOf(
        R.mipmap.facebook,
        R.mipmap.twitter,
        R.mipmap.google,
        R.mipmap.circle,
        R.mipmap.wechat,
        R.mipmap.qq,
        R.mipmap.sina,
        R.mipmap.copy_hink
    )

}
