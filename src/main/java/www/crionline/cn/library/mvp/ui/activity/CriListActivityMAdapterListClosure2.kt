/*
 * Returns a new, empty LinkedList on every call, to hold the delegate adapters.
 */
package www.crionline.cn.library.mvp.ui.activity

import com.alibaba.android.vlayout.DelegateAdapter

import java.util.LinkedList

/**
 * 初始化适配器集合变量
 * */
internal object CriListActivityMAdapterListClosure2 : () -> LinkedList<DelegateAdapter.Adapter<*>> {
    override fun invoke(): LinkedList<DelegateAdapter.Adapter<*>> {
        return LinkedList()
    }
}
