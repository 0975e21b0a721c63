/*
 * Fills the activity's language wheel when circular data arrives. It builds a FlagAdapter from
 * voList, attaches a click listener that holds the same model, and restores the wheel position the
 * app last saved.
 */
package cn.tortaren.www.revision.video

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoModel

import io.reactivex.functions.Consumer

class VideoActivityGetCircularRequestClosure<T>(val activity: VideoActivity) : Consumer<CircularInfoModel> {

    override fun accept(model: CircularInfoModel) {
        activity.mLanguageChooseView.adapter = activity.FlagAdapter(model.voList!!)
        activity.mLanguageChooseView.setOnWheelItemClickListener(CircularWheelClickListener(this, model))
        activity.mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
    }

}
