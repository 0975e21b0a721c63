/*
 * Requests the audio list for the view's liveId and shows the returned entries by giving the
 * view's list a new AudioListAdapter over voList. The request body is created lazily and then
 * reused.
 */
package cn.tortaren.www.chinanews.live.fragment.presenter

import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.AudioListBody
import cn.tortaren.www.chinanews.live.fragment.adapter.AudioListAdapter
import cn.tortaren.www.chinanews.live.fragment.model.AudioListData
import cn.tortaren.www.chinanews.live.fragment.view.AudioListView

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.api.observer.ApiObserver

class AudioListPresenter(val audioListView: AudioListView) : AudioList{
    /**
     * liveId is read once, on the first initData; later values are not sent.
     */
    private val body: AudioListBody by lazy { AudioListBody(audioListView.liveId) }

    override fun initData(activity: AppCompatActivity) {
        // Requires a NewsActivity; any other activity fails at this cast.
        ApiRequest.getInstance().getAudioListData(object : ApiObserver<AudioListData>(activity, (activity as NewsActivity).getRootView()) {
            override fun requestFinish() {

            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            override fun onNext(t: AudioListData) {
                super.onNext(t)
                // Each response replaces the adapter outright rather than updating the old one.
                audioListView.audioListView.adapter = AudioListAdapter(t.voList)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, body)
    }
}
