/*
 * Creates a new, empty linked list to hold the delegate adapters for the layout.
 */
package cn.tortaren.www.revision.allLanguageLive

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

/**
 * 所有子布局
 */
internal object AllLiveDetailActivityMAdapterListClosure2 : (() -> LinkedList<DelegateAdapter.Adapter<*>>) {
    override fun invoke() = LinkedList<DelegateAdapter.Adapter<*>>()
}
