/*
 * Pairs the search view with a presenter that fetches nothing. Its data callbacks and click
 * handler are empty, and its only work is in onCreate, which tells the view to colour the status
 * bar and then add the search fragment.
 */
package cn.tortaren.www.revision.search

import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class NewSearchContract {
    interface View : CriBaseView<Presenter> {
        fun setStatusColor()
        fun showFragment()
    }

    /**
     * Presenter
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, TangramList>, android.view.View.OnClickListener {
        override fun onSuccess() {
         }

        override fun onRequest(entity: TangramList, mDataTag: DataTag) {
         }

        override fun onFail(e: Throwable) {
        }

        /**
         * Status bar first, then the fragment, each once per onCreate call.
         */
        override fun onCreate() {
            mView.setStatusColor()
            mView.showFragment()
        }

        override fun onClick(v: android.view.View?) {
        }

        override fun onDestroy() {
         }


    }
}
