/*
 * Handles a successful circular-info response for ProgramActivity by filling the language wheel
 * from the model's voList, attaching a selection listener and a click listener, then reselecting
 * the position saved on the app instance. Clicks route by the item's name, matched in Chinese or
 * English, or by its type. Audio opens AllLiveDetailActivity for a result and video opens
 * VideoActivity. News and non-live items hide the wheel and post "main" on the EventBus. Each of
 * these routes then calls onBackPressed. Live items keep the screen and refresh the program card
 * from programLists.
 */
package cn.tortaren.www.revision.program

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoModel
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity
import cn.tortaren.www.revision.video.VideoActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ProgramActivityGetCircularRequestClosure(private val activity: ProgramActivity) : Consumer<CircularInfoModel> {
    fun getActivity(): ProgramActivity = activity
    override fun accept(model: CircularInfoModel) {
        activity.run {
            // voList must be non-null, or the subscriber throws a NullPointerException before any
            // listener is set.
            mLanguageChooseView.setAdapter(FlagAdapter(model.voList!!))
            mLanguageChooseView.setOnWheelItemSelectedListener(ProgramActivityGetCircularRequestClosure1x1(this@ProgramActivityGetCircularRequestClosure))
            mLanguageChooseView.setOnWheelItemClickListener(object : WheelView.OnWheelItemClickListener {
                override fun onWheelItemClick(parent: WheelView, position: Int, isSelected: Boolean) {
                    (parent.adapter as ProgramActivity.FlagAdapter).getCircularData().let {
                        // Saved before routing, so the next response reselects this item when it
                        // rebuilds the wheel.
                        ChinaNewsApp.mInstance.wheelViewPosition = position
                        when {
                            it[position].name == "音频" || it[position].name == "Audio" -> {
                                // Request code 3 tags the result. The title is read from voList at
                                // the clicked index, so the adapter's data and voList must line up
                                // index for index.
                                startActivityForResult<AllLiveDetailActivity>(3, "title" to (model.voList!![position]!!.name!!))
                                onBackPressed()
                            }
                            it[position].name == "新闻" || it[position].name == "News" -> {
                                mLanguageChooseView.visibility = View.GONE
                                mLanguageChooseView.animation = dismissAnimation()
                                mLanguageChooseView.animation.start()
                                EventBus.getDefault().post("main")
                                onBackPressed()
                            }
                            it[position].name == "视频" || it[position].name == "Video" -> {
                                startActivity<VideoActivity>("title" to (model.voList!![position]!!.name!!))
                                onBackPressed()
                            }
                            else -> {
                                // Only items whose type is "live" stay on this screen, and their
                                // liveId must be non-null.
                                if (it[position].type == "live") {
                                    programId = it[position].liveId!!
                                    // Checks every program. Each match overwrites the card views
                                    // and activity.position, so with duplicate ids the last match
                                    // wins.
                                    programLists.forEachIndexed { index, lives ->
                                        if (lives.id == programId) {
                                            // Cleared first so that a program missing begin or end
                                            // shows no stale time range.
                                            findViewById<TextView>(R.id.timeView).text = ""
                                            findViewById<TextView>(R.id.titleView).text = lives.title
                                            findViewById<SimpleDraweeView>(R.id.coverView).setImageURI(lives.cCoverUrl)
                                            findViewById<TextView>(R.id.title01).text = lives.cName
                                            if (!lives.begin.isNullOrEmpty() && !lives.end.isNullOrEmpty()) {
                                                findViewById<TextView>(R.id.timeView).text = "${lives.begin} - ${lives.end}"
                                            }
                                            activity.position = index
                                        }
                                    }
                                } else {
                                    mLanguageChooseView.visibility = View.GONE
                                    mLanguageChooseView.animation = dismissAnimation()
                                    mLanguageChooseView.animation.start()
                                    EventBus.getDefault().post("main")
                                    onBackPressed()
                                }
                            }
                        }
                        // Runs after every branch, including the ones that have already called
                        // onBackPressed.
                        mLanguageChooseView.setSelected(position)
                    }
                }

            })
            // Restores the wheel to the index saved by the last click, which may have come from an
            // earlier response.
            mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
        }
    }
}
