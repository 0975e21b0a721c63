/*
 * A one-method interface that implementers answer with a Boolean.
 */
package www.crionline.cn.library.mvp.ui.common

interface UpgradeAnimListener {
    fun isOpenAnim(): Boolean
}
