package www.crionline.cn.library.mvp.presenter

import www.tortaren.cn.library.data.repository.DataTag

/**
 * 界面的Presenter：
 * 界面创建后调用onCreate，收到数据调用onRequest，请求完成调用onSuccess，出错调用onFail，界面销毁调用onDestroy
 * @param V 界面
 * @param M 数据
 */
interface CriBasePresenter<V, M> {

    fun onCreate()

    /**
     * 收到数据
     * @param mDataTag 数据来源
     */
    fun onRequest(entity: M, mDataTag: DataTag)

    fun onSuccess()

    fun onFail(e: Throwable)

    fun onDestroy() {
    }
}
