/*
 * Returns three icon ids for night mode, no-image mode and copy link, each toggle picking its
 * checked icon from the current flag; they pair by index with
 * OtherNewsDetailActivityInfoTitleEnClosure2.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.R
import www.tortaren.cn.library.language.isNight
import www.tortaren.cn.library.language.isNoImg

internal object OtherNewsDetailActivityInfoMediasEnClosure2 : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> =
        arrayListOf(
            if (isNight) R.mipmap.icon_night_check else R.mipmap.icon_night,
            if (isNoImg) R.mipmap.icon_noimg_check else R.mipmap.icon_noimg,
            R.mipmap.copy_hink
        )
}
