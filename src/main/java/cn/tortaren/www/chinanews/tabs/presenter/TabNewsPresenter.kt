/*
 * Implements TabNews and holds an inner ApiObserver subclass typed to NewsList, which hands the
 * activity and a CoordinatorLayout root view to the base observer's constructor.
 */
package cn.tortaren.www.chinanews.tabs.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList
import io.reactivex.disposables.Disposable
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class TabNewsPresenter : TabNews {

    override fun requestNewsData(activity: AppCompatActivity) {

    }

    /**
     * Inner, so it can reach the enclosing presenter's members; onError, onNext, onSubscribe and
     * onComplete each call the ApiObserver base first.
     */
    private inner class NewsDataObserve (activity: AppCompatActivity, rootView: CoordinatorLayout
    ) : ApiObserver<NewsList>(activity, rootView) {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onNext(t: NewsList) {
            super.onNext(t)

        }

        override fun requestFinish() {
            TODO("not implemented")
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onComplete() {
            super.onComplete()

        }
    }
}
