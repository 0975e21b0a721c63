package cn.tortaren.www.revision.video

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

// Initializer for the activity's lazy adapter list
object VideoActivityMAdapterListClosure2 : () -> LinkedList<DelegateAdapter.Adapter<*>> {

    override fun invoke() = LinkedList<DelegateAdapter.Adapter<*>>()

}
