package www.crionline.cn.library.mvp.view

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

interface CriListView<T> {
    //获得总的适配器
    fun getMAdapter() : DelegateAdapter
    //获得适配器列表
    fun getMAdapterList() : LinkedList<DelegateAdapter.Adapter<*>>
}
