/*
 * Handles a wheel selection by taking the chosen circular entry's liveId as the activity's
 * programId, then finding the program with that id in programLists and showing its title, cover,
 * name and time range, just as ProgramActivity does for the id from its intent.
 */
package cn.tortaren.www.revision.program

import android.graphics.drawable.Drawable
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView

class WheelItemSelectListener(private val outer: CircularSubscriber) : WheelView.OnWheelItemSelectListener {
    override fun onWheelItemSelected(parent: WheelView?, d: Drawable?, position: Int) {
        val programActivity = outer.getActivity()
        // The wheel's adapter must be a FlagAdapter, or this cast throws.
        val list = ((programActivity.mLanguageChooseView.adapter) as ProgramActivity.FlagAdapter).getCircularData()
        // The chosen entry must carry a liveId; a null one throws here.
        programActivity.programId = list[position].liveId!!
        for ((index, item) in programActivity.programLists.withIndex()) {
            if (item.id == programActivity.programId) {
                // Cleared so a range from the previous program does not stay when this one lacks
                // begin or end.
                programActivity.findViewById<TextView>(R.id.timeView).text = ""

                programActivity.findViewById<TextView>(R.id.titleView).text = item.title
                programActivity.findViewById<SimpleDraweeView>(R.id.coverView).setImageURI(item.cCoverUrl)
                programActivity.findViewById<TextView>(R.id.title01).text = item.cName
                if (!item.begin.isNullOrEmpty() && !item.end.isNullOrEmpty()) {
                    programActivity.findViewById<TextView>(R.id.timeView).text = item.begin + " - " + item.end
                }

                // As in ProgramActivity, the last matching item sets position.
                programActivity.position = index
            }
        }
    }
}
