/*
 * Singleton click listener whose onClick ignores the view, so taps do nothing.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.view.View

/**空的监听器*/
internal object RadioAdapterOnBindDataClosure6 : View.OnClickListener {
    override fun onClick(p0: View?) {
    }

}
