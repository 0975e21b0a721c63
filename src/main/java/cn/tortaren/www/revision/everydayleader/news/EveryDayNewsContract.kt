/*
 * Pairs the daily news view interface with a presenter that Dagger builds once per fragment scope,
 * receiving its view. The presenter gets TangramList results through the CriBasePresenter
 * callbacks, lifecycle calls through onCreate and onDestroy, and clicks as an OnClickListener.
 */
package cn.tortaren.www.revision.everydayleader.news

import cn.tortaren.www.revision.data.TangramList
import javax.inject.Inject
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class EveryDayNewsContract {

    interface View : CriBaseView<Presenter>

    @FragmentScope
    class Presenter @Inject constructor(private val mView: EveryDayNewsContract.View) :
            CriBasePresenter<EveryDayNewsContract.View, TangramList>, android.view.View.OnClickListener {

        override fun onClick(v: android.view.View?) {

        }

        override fun onCreate() {

        }

        override fun onDestroy() {

        }

        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {

        }

        /**
         * Receives the loaded TangramList together with the DataTag that labels which request
         * produced it.
         */
        override fun onRequest(entity: TangramList, mDataTag: DataTag) {

        }

    }

}
