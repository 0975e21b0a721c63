/*
 * Pairs the level screen's view with its activity-scoped presenter, which Dagger injects with that
 * view. The lifecycle hooks do nothing. onRequest copies the first voList entry's total into the
 * growth view and its str1 into the level view. onFail passes the exception message to
 * showErrMessage.
 */
package cn.tortaren.www.chinanews.personal.level

import android.widget.TextView

import cn.tortaren.www.chinanews.entity.LevelIntegralData

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class LevelContract{
    interface View : CriBaseView<Presenter> {
        val mParent: android.view.View
        fun showErrMessage(message: String)
        val mGrowView : TextView
        val mLevelView : TextView
    }
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View): CriBasePresenter<View, LevelIntegralData> {
        override fun onCreate() {
        }

        override fun onDestroy() {
        }

        override fun onSuccess() {
        }

        override fun onRequest(entity: LevelIntegralData, mDataTag: DataTag) {
            // Only element 0 is read. A null or empty voList throws instead of leaving the views
            // blank.
            mView.mGrowView.text = entity.voList!![0].nScaleTotal
            mView.mLevelView.text = entity.voList!![0].str1
        }

        override fun onFail(e: Throwable) {
            // A Throwable with a null message falls back to its string form.
            mView.showErrMessage(e.message ?: e.toString())
        }
    }
}
