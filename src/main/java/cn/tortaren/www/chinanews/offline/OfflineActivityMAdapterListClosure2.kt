/*
 * Factory for the offline adapter collection that returns a new, empty LinkedList of vlayout
 * delegate adapters on each call.
 */
package cn.tortaren.www.chinanews.offline

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

/**
 * 离线adapter集合
 */
internal object OfflineActivityMAdapterListClosure2 : () -> LinkedList<DelegateAdapter.Adapter<*>> {
    override fun invoke(): LinkedList<DelegateAdapter.Adapter<*>> {
        return LinkedList()
    }
}
