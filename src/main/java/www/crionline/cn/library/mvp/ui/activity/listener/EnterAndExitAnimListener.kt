/*
 * Two hooks an implementing Activity supplies for its entering and exiting animations.
 */
package www.crionline.cn.library.mvp.ui.activity.listener

/**
 * Activity进入和退出时的动画
 */
interface EnterAndExitAnimListener {
    fun activityEnterAnim()

    fun activityExitAnim()
}
