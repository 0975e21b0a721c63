/*
 * Requests the audio list for the live item held by the view, then writes the begin-end range of
 * the entry whose title matches that item into the view's time label. The request body is built
 * lazily from the live item's id and then reused.
 */
package cn.tortaren.www.chinanews.live.fragment.presenter

import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.AudioListBody
import cn.tortaren.www.chinanews.live.fragment.model.AudioListData
import cn.tortaren.www.chinanews.live.fragment.view.AudioDetailView

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.api.observer.ApiObserver

class AudioDetailPresenter(val audioDetailView: AudioDetailView) : AudioDetail {
    /**
     * Lazy: lives.id is read on the first initData only, so later changes to it are not sent.
     */
    private val body: AudioListBody by lazy { AudioListBody(audioDetailView.lives.id) }

    override fun initData(activity: AppCompatActivity) {
        // The cast throws ClassCastException unless the activity is a NewsActivity.
        ApiRequest.getInstance().getAudioListData(object : ApiObserver<AudioListData>(activity, (activity as NewsActivity).getRootView()) {
            override fun requestFinish() {

            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            override fun onNext(t: AudioListData) {
                super.onNext(t)
                t.voList.forEach {
                    // Each matching title overwrites the label, so the last match wins and no
                    // match leaves it unchanged; begin 08:00 and end 09:30 give 08:00-09:30.
                    if (it.title == audioDetailView.lives.title) {
                        audioDetailView.timeView.text = "${it.begin}-${it.end}"
                    }
                }
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }
        }, body)
    }
}
