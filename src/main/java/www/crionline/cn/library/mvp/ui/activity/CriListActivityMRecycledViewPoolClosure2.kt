/*
 * Creates a separate RecyclerView.RecycledViewPool on every call, so one invocation's pool is
 * never shared with another's.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.support.v7.widget.RecyclerView

/**
 * 初始化recycleView的复用池
 * */
internal object CriListActivityMRecycledViewPoolClosure2:() -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
