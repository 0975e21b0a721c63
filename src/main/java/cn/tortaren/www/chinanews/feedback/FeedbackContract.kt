/*
 * Defines the MVP pair for the feedback screen. The View exposes the contact, content and submit
 * widgets plus setFeedback. The activity-scoped Presenter only connects the submit button to that
 * method in onCreate and leaves the request callbacks empty.
 */
package cn.tortaren.www.chinanews.feedback

import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.FeedbackData

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class FeedbackContract {

  interface View : CriBaseView<Presenter> {

    /**
     * 联系方式
     */
    val mContact: EditText
    /**
     * 反馈内容
     */
    val mContent: EditText

    /**
     * 提交
     */
    val mSubmitView: TextView

    /**
     * 上传意见
     */
    fun setFeedback()
  }

  @ActivityScope
  class Presenter @Inject constructor(
    private val mView: View
  ) : CriBasePresenter<View, FeedbackData> {
    override fun onCreate() {
      // Each tap calls setFeedback, which does its own validation and network call.
      mView.mSubmitView.setOnClickListener {
        mView.setFeedback()
      }
    }

    override fun onRequest(entity: FeedbackData, mDataTag: DataTag) {
    }
    override fun onSuccess() {
    }

    override fun onFail(e: Throwable) {
    }

    override fun onDestroy() {
    }

  }
}
