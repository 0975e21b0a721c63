/*
 * Routes a tap on the language wheel to a screen chosen by the item's name or type, then calls
 * onBackPressed. The position indexes both the adapter's circularData and model.voList, which line
 * up when the adapter is built from voList.
 */
package cn.tortaren.www.revision.video

import android.view.View

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoModel
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity
import cn.tortaren.www.revision.program.ProgramActivity

import com.lukedeighton.wheelview.WheelView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CircularWheelClickListener(private val consumer: VideoActivityGetCircularRequestClosure<*>, private val model: CircularInfoModel) : WheelView.OnWheelItemClickListener {

    override fun onWheelItemClick(parent: WheelView?, position: Int, isSelected: Boolean) {
        val adapter = (parent!!.adapter as VideoActivity.FlagAdapter)
        val circularData = adapter.circularData
        // Stored app-wide so that VideoActivityGetCircularRequestClosure reselects this item the
        // next time the wheel is filled.
        ChinaNewsApp.mInstance.wheelViewPosition = position
        // Name checks run first, so an Audio, News or Video item opens its named screen even when
        // its type is live.
        if (circularData[position].name == "音频" || circularData[position].name == "Audio") {
            with(consumer.activity) {
                // Request code 3; the !! calls throw if voList, the entry or its name is null.
                startActivityForResult<AllLiveDetailActivity>(3, "title" to model.voList!![position]!!.name!!)
                onBackPressed()
            }
        } else if (circularData[position].name == "新闻" || circularData[position].name == "News") {
            with(consumer.activity) {
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
                EventBus.getDefault().post("main")
                onBackPressed()
            }
        } else if (circularData[position].name == "视频" || circularData[position].name == "Video") {
            with(consumer.activity) {
                startActivity<VideoActivity>("title" to model.voList!![position]!!.name!!)
                onBackPressed()
            }
        } else if (circularData[position].type == "live") {
            with(consumer.activity) {
                startActivity<ProgramActivity>("programId" to model.voList!![position]!!.liveId!!)
                onBackPressed()
            }
        } else {
            with(consumer.activity) {
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
                EventBus.getDefault().post("main")
                onBackPressed()
            }
        }
    }

}
