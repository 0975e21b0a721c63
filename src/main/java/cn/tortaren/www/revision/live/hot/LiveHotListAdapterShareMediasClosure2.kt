/*
 * Supplies the icon resources for the share widget: seven mipmap icons, then the copy drawable
 * last.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.R

/**
 * @Des: 分享控件数据提供
 */
internal object LiveHotListAdapterShareMediasClosure2 : () -> List<Int> {
    /**
     * Builds a new list on each call.
     */
    override fun invoke(): List<Int> =
            listOf(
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
