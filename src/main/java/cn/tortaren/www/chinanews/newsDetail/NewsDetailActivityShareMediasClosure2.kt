/*
 * Returns seven share-target icons in a fixed order, as a new list on each call.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.R

object NewsDetailActivityShareMediasClosure2: () -> List<Int> {

    override fun invoke(): List<Int> {
        return listOf(R.mipmap.facebook, R.mipmap.twitter, R.mipmap.google, R.mipmap.circle, R.mipmap.wechat,
                R.mipmap.qq, R.mipmap.sina)
    }
}
