package www.crionline.cn.library.mvp.presenter

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.data.repository.DataTag

/**
 * 列表界面的Presenter：
 * 界面创建后调用onCreate；第一次加载、下拉刷新、加载下一页的数据分别交给onFirstLoad、onRefresh、onLoadMore；
 * 请求完成调用onSuccess
 * @param V 界面
 * @param M 数据
 */
interface CriListPresenter<V, M> {

    fun onCreate()

    /**
     * 第一次加载的数据
     * @param mDataTag 数据来源
     */
    fun onFirstLoad(mEntity: M, mDataTag: DataTag)

    /**
     * 下拉刷新的数据
     * @param mDataTag 数据来源
     */
    fun onRefresh(mEntity: M, mDataTag: DataTag)

    /**
     * 下一页的数据
     * @param mHolder 列表底部的ViewHolder
     */
    fun onLoadMore(mEntity: M, mHolder: CriViewHolder)

    fun onSuccess()
}
