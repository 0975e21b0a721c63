package www.crionline.cn.library.mvp.ui.activity.listener

/**
 * Fragment向所在的Activity传递事件
 */
interface ResponseFragmentListener {
    /**
     * @param mAny 事件携带的数据
     * @param mTag 事件的标识
     */
    fun responseFragmentEvent(mAny: Any? = null, mTag: String)
}
