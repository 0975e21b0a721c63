/*
 * Contract for list screens that expose a vlayout DelegateAdapter and its LinkedList of
 * sub-adapters.
 */
package www.crionline.cn.library.mvp.view

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

interface CriListView<T> {
    //获得总的适配器
    val mAdapter : DelegateAdapter
    //获得适配器列表
    val mAdapterList : LinkedList<DelegateAdapter.Adapter<*>>
}
