package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.R

/**
 * The share targets of a subject news item; the last entry opens the report page instead.
 */
internal fun ShareMediasInit(): List<Int> = listOf(
        R.mipmap.facebook,
        R.mipmap.twitter,
        R.mipmap.google,
        R.mipmap.circle,
        R.mipmap.wechat,
        R.mipmap.sina,
        R.mipmap.qq,
        R.mipmap.complaint
)
