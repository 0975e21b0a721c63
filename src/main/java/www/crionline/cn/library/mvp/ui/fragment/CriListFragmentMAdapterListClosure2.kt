/*
 * Supplies a new, empty linked list to hold the delegate adapters of a vlayout list.
 */
package www.crionline.cn.library.mvp.ui.fragment

import com.alibaba.android.vlayout.DelegateAdapter
import java.util.LinkedList

internal object CriListFragmentMAdapterListClosure2 : () -> LinkedList<DelegateAdapter.Adapter<*>> {
    override fun invoke(): LinkedList<DelegateAdapter.Adapter<*>> {
        return LinkedList()
    }
}
