/*
 * Fetches the language list and shows it as a selectable RecyclerView list; picking an entry
 * stores its id on the view proxy, stops the shared player and relaunches the current activity.
 * requestLanData keeps the RecyclerView and starts the request with an inner observer. That
 * observer's onNext then builds the adapter, marks the current choice and attaches the click
 * handler. rvMain is always set before the request starts, so the !! in onNext relies on that
 * order.
 */
package cn.tortaren.www.chinanews.select.presenter

import android.content.Intent
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.LanguageBody
import cn.tortaren.www.chinanews.select.adapter.EditLanguageAdapter
import cn.tortaren.www.chinanews.select.model.Language
import cn.tortaren.www.chinanews.select.model.LanguageContent
import cn.tortaren.www.chinanews.select.proxy.EditLanguageViewProxy

import com.facebook.drawee.backends.pipeline.Fresco

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class EditLanguagePresenter(val editLanguageViewProxy: EditLanguageViewProxy) : EditLanguage {

    private var rvMain: RecyclerView? = null
    /**
     * Rebuilt from scratch on every successful response instead of being updated.
     */
    private var adapter: EditLanguageAdapter? = null

    override fun requestLanData(activity: AppCompatActivity, rv: RecyclerView) {
        rvMain = rv
        // The observer gets the proxy's coordinatorLayout as its root view and the same activity
        // that is later restarted.
        ApiRequest.getInstance().requestLanguageData(LanguageObserve(activity, editLanguageViewProxy.coordinatorLayout), LanguageBody())
    }

    override fun initData() {

    }

    override fun setData() {
    }


    inner class LanguageObserve(activity: AppCompatActivity, rootView: CoordinatorLayout) : ApiObserver<LanguageContent>(activity, rootView){
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: LanguageContent) {
            super.onNext(t)
            adapter = EditLanguageAdapter(t.voList)
            rvMain!!.adapter = adapter
            // Uses the id stored on the proxy, which the click handler below overwrites before
            // restarting.
            adapter!!.setCheckedPosition(editLanguageViewProxy.editLanguageId)
            adapter!!.setItemOnClickListener(object : ItemOnClickListener{
                override fun <T : Any?> onItemClick(t: T, position: Int) {
                    // The cast assumes the adapter passes Language items; any other type throws
                    // ClassCastException.
                    val bean = t as Language
                    editLanguageViewProxy.editLanguageId = bean.id

                    // Both calls use !!, so a null NewsActivity.player throws before the caches
                    // are cleared or the activity restarts.
                    NewsActivity.player!!.stopPlay()
                    NewsActivity.player!!.onDestroy()

                    // Clear image caches and relaunch the current activity
                    Fresco.getImagePipeline().clearCaches()
                    // Starting a new instance of the same activity class and then finishing this
                    // one recreates the screen.
                    activity.startActivity(Intent(activity, activity.javaClass))
                    activity.finish()
                }
            })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
        }
    }
}
