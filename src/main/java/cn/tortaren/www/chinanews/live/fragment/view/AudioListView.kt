/*
 * Contract pairing an audio list RecyclerView with the id string of a live.
 */
package cn.tortaren.www.chinanews.live.fragment.view

import android.support.v7.widget.RecyclerView

interface AudioListView {
    val audioListView : RecyclerView
    val liveId : String
}
