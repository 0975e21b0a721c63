/*
 * Declares the MVP pairing for the video screen: a View typed to its Presenter, and an
 * activity-scoped Presenter that is injected with that View. Every lifecycle and request callback
 * of the Presenter has an empty body, so it reacts to nothing.
 */
package cn.tortaren.www.revision.video

import cn.tortaren.www.chinanews.entity.VideoListModel

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

interface VideoContract {

    interface View : CriBaseView<Presenter>

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, VideoListModel> {
        override fun onFail(e: Throwable) {

        }

        override fun onRequest(entity: VideoListModel, mDataTag: DataTag) {

        }

        override fun onSuccess() {

        }

        override fun onCreate() {

        }

        override fun onDestroy() {

        }
    }

}
