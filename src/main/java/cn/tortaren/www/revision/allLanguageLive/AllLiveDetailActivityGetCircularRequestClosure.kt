/*
 * Handles a successful CircularInfoModel response by filling the wheel menu with its voList
 * entries and wiring up item clicks. A click records the position app-wide, then picks a
 * destination by the item's name (Chinese or English) or by its type. Every branch ends with
 * onBackPressed. The stored position is read back at the end, so the wheel reopens on the last
 * chosen item.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.view.View

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoModel
import cn.tortaren.www.revision.program.ProgramActivity
import cn.tortaren.www.revision.video.VideoActivity

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * CircularInfoModel 请求数据处理
 */
internal class AllLiveDetailActivityGetCircularRequestClosure(
        val activity: AllLiveDetailActivity
) : Consumer<CircularInfoModel> {
    override fun accept(model: CircularInfoModel) = with(activity) {
        // Throws if voList is null; the adapter is built from the same list that the click
        // branches index by position.
        mLanguageChooseView.adapter = FlagAdapter(model.voList!!)
        // 圆形菜单点击事件
        mLanguageChooseView.setOnWheelItemClickListener { v, position, _ ->
            ChinaNewsApp.mInstance.wheelViewPosition = position
            val circularData = (v.adapter as AllLiveDetailActivity.FlagAdapter).circularData
            // Name checks run before the type check, so an item named Video whose type is live
            // still opens VideoActivity.
            if (circularData[position].name == "音频" || circularData[position].name == "Audio") {
                // Reopens this activity with request code 3, passing the item's name as the title.
                startActivityForResult<AllLiveDetailActivity>(3, "title" to model.voList!![position]!!.name!!)
                onBackPressed()
            } else if (circularData[position].name == "新闻" || circularData[position].name == "News") {
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
                EventBus.getDefault().post("main")
                onBackPressed()
            } else if (circularData[position].name == "视频" || circularData[position].name == "Video") {
                startActivity<VideoActivity>("title" to model.voList!![position]!!.name!!)
                onBackPressed()
            } else if (circularData[position].type == "live") {
                startActivity<ProgramActivity>("programId" to model.voList!![position]!!.liveId!!)
                onBackPressed()
            } else {
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
                EventBus.getDefault().post("main")
                onBackPressed()
            }
        }
        mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
    }
}
