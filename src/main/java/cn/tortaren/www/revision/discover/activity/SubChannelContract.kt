/*
 * MVP contract for the sub-channel screen. The presenter is scoped to the activity and injected
 * with its view, and on creation it runs the view's three setup steps. Every other presenter
 * callback, including clicks and request results, has an empty body.
 */
package cn.tortaren.www.revision.discover.activity

import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class SubChannelContract {
    interface View : CriBaseView<SubChannelContract.Presenter> {
        fun setStatusColor()
        fun init()
        fun showFragment()
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, TangramList>, android.view.View.OnClickListener {
        override fun onCreate() {
            mView.init()
            mView.setStatusColor()
            mView.showFragment()
        }

        override fun onClick(v: android.view.View?) {
        }

        override fun onFail(e: Throwable) {
        }

        override fun onSuccess() {
        }

        override fun onDestroy() {
        }

        /**
         * TangramList results reaching this presenter are ignored, so loaded data never changes
         * the view.
         */
        override fun onRequest(entity: TangramList, mDataTag: DataTag) {
        }

    }
}
