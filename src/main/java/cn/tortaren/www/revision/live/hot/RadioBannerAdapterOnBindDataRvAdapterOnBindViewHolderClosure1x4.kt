/*
 * Hands the station at this position in outer.mData's voList, with the holder, to openShareDialog.
 * The position is fixed when the listener is made, so this throws if the list has since shrunk
 * below it.
 */
package cn.tortaren.www.revision.live.hot

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Share icon of a radio card: opens the share sheet for that station.
 */
internal class RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x4(private val rvAdapter: RadioBannerAdapterOnBindDataRvAdapterClosure,
                                                                              private val position: Int,
                                                                              private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        rvAdapter.outer.openShareDialog(rvAdapter.outer.mData!!.voList[position], holder)
    }
}
