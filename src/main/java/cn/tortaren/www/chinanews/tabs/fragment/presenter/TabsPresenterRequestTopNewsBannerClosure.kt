/*
 * Observes the banner request for a TabsPresenter and then chains the news request. The response's
 * groups are flattened into the presenter's bannerList, and each entry takes its group's scale,
 * percentage and name. requestNews is called with the stored page and request type only after
 * completion, so banner data is in place before news is requested. An error ends the chain without
 * a news request.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList
import io.reactivex.disposables.Disposable
import www.crionline.cn.crilibrary.api.observer.ApiObserver

/**
 * Observer of the top news banner request
 */
class TabsPresenterRequestTopNewsBannerClosure internal constructor(private val tabsPresenter: TabsPresenter,
                                                                    activity: AppCompatActivity,
                                                                    private val page: Int,
                                                                    private val requestType: Int,
                                                                    context: AppCompatActivity,
                                                                    view: CoordinatorLayout) : ApiObserver<NewsList>(context, view) {

    override fun requestFinish() {

    }

    override fun onSubscribe(d: Disposable?) {
        super.onSubscribe(d)

    }

    override fun onNext(t: NewsList) {
        super.onNext(t)

        // Clearing first makes each response replace the banner list instead of adding to it; an
        // empty response leaves the list empty.
        tabsPresenter.bannerList.clear()

        for ((index, i) in t.voList.withIndex()) {
            // Copies group-level display fields onto every entry so each banner item carries them
            // itself; for example, a group named A with two entries gives both entries newsFrom A.
            for (j in i.returnEntrie) {
                j.scale = i.scale
                j.percentage = i.percentage
                j.newsFrom = i.name
            }
            tabsPresenter.bannerList.addAll(i.returnEntrie)

            if (index == t.voList.size - 1) break
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Chaining here means the news request always follows a completed banner request, never a
        // failed one.
        tabsPresenter.requestNews(activity, page, requestType)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
