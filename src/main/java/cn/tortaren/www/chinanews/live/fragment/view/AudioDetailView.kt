/*
 * Contract exposing title, host and time text views together with the Lives record they belong to.
 */
package cn.tortaren.www.chinanews.live.fragment.view

import android.widget.TextView

import cn.tortaren.www.chinanews.tabs.fragment.model.Lives

interface AudioDetailView {
    val titleView : TextView
    val hostView : TextView
    val timeView : TextView
    val lives : Lives
}
