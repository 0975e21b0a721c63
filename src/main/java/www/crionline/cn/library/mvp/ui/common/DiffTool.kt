/*
 * Adapts two lists and two position-pair lambdas to DiffUtil.Callback. Sizes come from the lists,
 * while item identity and content equality are decided entirely by the lambdas, which receive
 * indices into mOldList and mNewList.
 */
package www.crionline.cn.library.mvp.ui.common

import android.support.v7.util.DiffUtil

class DiffTool<T>(private val mOldList: List<T>,
                  private val mNewList: List<T>,
                  private val areTheSameItems: (oldItemPosition: Int, newItemPosition: Int) -> Boolean,
                  private val areTheSameData: (oldItemPosition: Int, newItemPosition: Int) -> Boolean) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areTheSameItems.invoke(oldItemPosition, newItemPosition)
    }

    override fun getOldListSize(): Int {
        return mOldList.size
    }

    override fun getNewListSize(): Int {
        return mNewList.size
    }

    /**
     * DiffUtil consults this only for pairs whose items were reported the same.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areTheSameData.invoke(oldItemPosition, newItemPosition)
    }
}
