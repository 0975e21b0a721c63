/*
 * Observes one news list response for a TabsPresenter and hands the data back to it. A usable
 * response goes to validateHasBanner with the stored request type, and then item clicks are
 * reattached. On completion the presenter may load again and the loading view is hidden.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList
import io.reactivex.disposables.Disposable
import www.crionline.cn.crilibrary.api.observer.ApiObserver

/**
 * Observer of the news request
 */
class TabsPresenterRequestNewsClosure internal constructor(private val tabsPresenter: TabsPresenter,
                                                           private val requestType: Int,
                                                           activity: AppCompatActivity,
                                                           context: AppCompatActivity,
                                                           view: CoordinatorLayout) : ApiObserver<NewsList>(context, view) {

    override fun requestFinish() {

    }

    override fun onSubscribe(d: Disposable?) {
        super.onSubscribe(d)
    }

    override fun onNext(t: NewsList) {
        super.onNext(t)

        // Returns early when there are no groups or the first group has no entries, leaving the
        // presenter's data and listener as they were; completion still re-enables loading.
        if (t.voList.isEmpty() || t.voList[0].returnEntrie.isEmpty()) {
            return
        }

        tabsPresenter.validateHasBanner(t, requestType)
        tabsPresenter.setItemOnClickListener(activity)
    }

    override fun onComplete() {
        super.onComplete()

        // Loading is re-enabled and the load view hidden only here; under the RxJava contract,
        // onComplete does not run after onError.
        tabsPresenter.setCanLoad(true)
        tabsPresenter.tabsViewProxy.getLoadView().visibility = View.GONE
    }

    override fun onError(e: Throwable) {
        super.onError(e)

    }

}
