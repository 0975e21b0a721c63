/*
 * Reacts to taps on the wheel view mLanguageChooseView. It reads the tapped entry from the
 * presenter's FlagAdapter and stores the position in the app instance. Depending on the entry, it
 * then either opens another screen or hides the wheel and refreshes the turntable. The entry's
 * name is checked first and its type after that, and the wheel selects the tapped position in
 * every case.
 */
package cn.tortaren.www.revision

import android.app.Activity
import android.view.View

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoModel
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity
import cn.tortaren.www.revision.program.ProgramActivity
import cn.tortaren.www.revision.video.VideoActivity

import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.WheelView.OnWheelItemClickListener

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Provide the function of the wheel item click.
 */
class HomeContractPresenterWheelItemClickListener(private val presenter: HomeContract.Presenter, private val model: CircularInfoModel): OnWheelItemClickListener{

    override fun onWheelItemClick(parent: WheelView, position: Int, isSelected: Boolean) {
        // The cast assumes the wheel's adapter is the presenter's FlagAdapter, as
        // HomeContractPresenterCircularConsumer sets it; any other adapter throws
        // ClassCastException.
        val data = (parent.adapter as HomeContract.Presenter.FlagAdapter).circularData
        ChinaNewsApp.mInstance.wheelViewPosition =position
        // Branches are tried in order, so a name match wins over type "live". For example, an
        // entry named "音频" whose type is live opens AllLiveDetailActivity, not ProgramActivity.
        when{
            // Starts with request code 3. The title is read from model.voList at the same
            // position, so voList and circularData must line up index for index, and a null
            // voList, entry or name throws.
            data[position].name=="音频" -> AnkoInternals.internalStartActivityForResult(presenter.mView.context as Activity, AllLiveDetailActivity::class.java, 3, arrayOf("title" to model.voList!![position]!!.name!!))
            data[position].name=="新闻" -> {
                // Hides the wheel, attaches a new dismiss animation and starts it, then refreshes
                // the turntable; the else branch repeats these same steps.
                presenter.mView.mLanguageChooseView.visibility = View.GONE
                presenter.mView.mLanguageChooseView.animation = presenter.dismissAnimation()
                presenter.mView.mLanguageChooseView.animation.start()
                presenter.mView.turntableRefresh()
            }
            data[position].name=="视频" -> AnkoInternals.internalStartActivity(presenter.mView.context, VideoActivity::class.java, arrayOf("title" to model.voList!![position]!!.name!!))
            // Entries of type live pass their liveId as programId, and a null liveId throws.
            data[position].type=="live" -> AnkoInternals.internalStartActivity(presenter.mView.context, ProgramActivity::class.java, arrayOf("programId" to model.voList!![position]!!.liveId!!))
            else -> {
                presenter.mView.mLanguageChooseView.visibility = View.GONE
                presenter.mView.mLanguageChooseView.animation = presenter.dismissAnimation()
                presenter.mView.mLanguageChooseView.animation.start()
                presenter.mView.turntableRefresh()
            }
        }
        // Runs after every branch, including those that start another activity, so the wheel
        // always selects the tapped position.
        presenter.mView.mLanguageChooseView.setSelected(position)
    }

}
