/*
 * Supplies integer resource ids for no-network, empty, loading and no-wifi states.
 */
package www.crionline.cn.library.mvp.ui.common

/**
 * 将界面的图片状态与string显示接口化
 */
interface StateListener {
    fun getNoNetWorkResId(): Int

    fun getEmptyResId(): Int

    fun getHasNoWifiHint(): Int

    fun getLoadResId(): Int
}
