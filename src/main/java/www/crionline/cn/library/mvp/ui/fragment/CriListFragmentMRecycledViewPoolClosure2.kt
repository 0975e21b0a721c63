/*
 * Creates a new RecyclerView view pool on each call, so each caller gets its own pool.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.support.v7.widget.RecyclerView

/**
 * RecycledViewPool 蹇呭～骞跺彇馄戒负涓€涓?
 */
internal object CriListFragmentMRecycledViewPoolClosure2 : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
