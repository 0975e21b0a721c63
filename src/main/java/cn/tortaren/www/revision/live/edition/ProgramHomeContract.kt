/*
 * Builds a program's home screen as a vlayout list: a header adapter that shows the program and
 * its subscribe state, followed by an audio list adapter. On first load and on refresh, the
 * presenter reads only the first voList entry. Refresh clears the view's adapters first, and load
 * more appends another list adapter. A header click sends a subscribe or unsubscribe request using
 * the channel id and latest date captured in setAdapterData, so that method must run before any
 * click. Each list adapter gets a media listener that checks the network and the Wi‑Fi-only
 * setting before starting audio through the app instance.
 */
package cn.tortaren.www.revision.live.edition

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditionSubScribeParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.isWifiConnected

class ProgramHomeContract {
    /**
     * Scoped to the activity; the presenter keeps the channel and date fields between loads.
     */
    @ActivityScope
    class Persenter @Inject constructor(private val mView: View) : CriListPresenter<View, ProgramHomeData> {
        /**
         * One parameter object is reused for every subscribe request, and its three fields are
         * overwritten just before each call.
         */
        val mEditionSubScribeParameter: EditionSubScribeParameter by lazy { EditionSubScribeParameter() }

        override fun onSuccess() {
        }

        override fun onCreate() {
        }

        /**
         * Appends one more list adapter, without a header, for the first voList entry. Earlier
         * adapters stay, so the list grows on each load; voList must be non-null and non-empty or
         * the !! or [0] throws.
         */
        override fun onLoadMore(mEntity: ProgramHomeData, mHolder: CriViewHolder) {
            mView.mAdapterList.add(ProgramListAdapter(mEntity.voList!![0].audioList, LinearLayoutHelper(1), mView.mContext, mEntity.voList!![0]).apply {
                setMediaControlListener(mediaControlListener(this))
            })
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }

        /**
         * Unlike onRefresh, this adds the header and list adapters without clearing anything
         * first.
         */
        override fun onFirstLoad(mEntity: ProgramHomeData, mDataTag: DataTag) {
            setAdapterData(mEntity)
        }

        /**
         * Both the view's adapter list and the delegate adapter are cleared, so a refresh ends
         * with one header and one list adapter.
         */
        override fun onRefresh(mEntity: ProgramHomeData, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            setAdapterData(mEntity)
        }

        /**
         * These are set only when the first audioList is non-empty, so an empty load keeps the
         * previous values (null before any audio).
         */
        var mChannelId: String? = null
        var mLatestDate: String? = null
        private fun setAdapterData(mEntity: ProgramHomeData) {
            // audioList must be non-null, and so must the first item's cChannelId and
            // tPublishDate.
            if (mEntity.voList!![0].audioList!!.isNotEmpty()) {
                mChannelId = mEntity.voList!![0].audioList!![0].cChannelId!!
                mLatestDate = mEntity.voList!![0].audioList!![0].tPublishDate!!
            }
            // The header starts as subscribed only when isSubscribe equals "1"; any other value,
            // null included, means not subscribed.
            mView.mAdapterList.add(ProgramTopAdapte(mEntity.voList!![0], LinearLayoutHelper(1), mEntity.voList!![0].isSubscribe == "1").apply {
                this.setProgramOnclick(object : ProgramTopAdapte.ProgramTopOnClick {
                    override fun onClick(isSubscribe: Boolean) {
                        // true sends option "1" and false sends "0"; the two branches are
                        // otherwise identical.
                        if (isSubscribe) {
                            mEditionSubScribeParameter.channelId = mChannelId ?: mView.mContext.mProgramId // a program without audio: its own id, the channel the screen loads
                            // A non-numeric date throws NumberFormatException here; a null date
                            // stays null.
                            mEditionSubScribeParameter.latestDate = mLatestDate?.toLong()
                            mEditionSubScribeParameter.option = "1"
                            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                                    .getSubscribe(mEditionSubScribeParameter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Posts the event to EventBus before the view is told, so
                                        // other subscribers learn of the change too.
                                        EventBus.getDefault().post("999")
                                        mView.showSubSuccess(isSubscribe)
                                    }, {
                                    }, {
                                    })
                        } else {
                            mEditionSubScribeParameter.channelId = mChannelId ?: mView.mContext.mProgramId // a program without audio: its own id, the channel the screen loads
                            mEditionSubScribeParameter.latestDate = mLatestDate?.toLong()
                            mEditionSubScribeParameter.option = "0"
                            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                                    .getSubscribe(mEditionSubScribeParameter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        EventBus.getDefault().post("999")
                                        mView.showSubSuccess(isSubscribe)
                                    }, {
                                    }, {
                                    })
                        }
                        // Runs as soon as the request is queued, not after the server answers.
                        refreshData(isSubscribe)
                    }
                })
            })
            // The list adapter gets the same first voList entry and the activity as its context.
            mView.mAdapterList.add(ProgramListAdapter(mEntity.voList!![0].audioList, LinearLayoutHelper(1), mView.mContext, mEntity.voList!![0]).apply {
                setMediaControlListener(mediaControlListener(this))
            })
            // The delegate takes the whole adapter list in order, then redraws.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }

        /**
         * One listener is built per adapter, so position updates reach the list that raised the
         * event.
         */
        private fun mediaControlListener(adapter: ProgramListAdapter) = object : ProgramListAdapter.MediaControlListener {
            override fun controlStatus(isStart: Boolean, position: Int, resource: String) {
                // Any playing video is stopped before every start or stop request.
                GSYVideoManager.instance().stop()
                if (isStart) {
                    //已开启仅在WIFI时播放
                    if (isOnlyWifiPlay) {
                        // With Wi‑Fi-only on, Wi‑Fi plays, 4G shows a toast pointing to the
                        // settings switch, and anything else shows the no-network toast; neither
                        // toast changes the play position.
                        if (isWifiConnected(ChinaNewsApp.mInstance)) {
                            adapter.setPlayPosition(position)
                            ChinaNewsApp.mInstance.setStopPlay()
                            // The current audio is stopped before the new resource starts, so two
                            // streams never overlap.
                            ChinaNewsApp.mInstance.setStartPlay(resource)
                        } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                            ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
                        } else {
                            ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.no_network))
                        }
                    } else {//非wifi环境下也允许播放
                        if (isWifiConnected(ChinaNewsApp.mInstance)) {
                            adapter.setPlayPosition(position)
                            ChinaNewsApp.mInstance.setStopPlay()
                            ChinaNewsApp.mInstance.setStartPlay(resource)
                        } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                            // With Wi‑Fi-only off, 4G asks the user first: yes plays as on Wi‑Fi,
                            // while no stops audio and clears the highlight with -1.
                            mView.mContext.alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                                positiveButton(android.R.string.yes) {
                                    adapter.setPlayPosition(position)
                                    ChinaNewsApp.mInstance.setStopPlay()
                                    ChinaNewsApp.mInstance.setStartPlay(resource)
                                }
                                negativeButton(android.R.string.no) {
                                    ChinaNewsApp.mInstance.setStopPlay()
                                    adapter.setPlayPosition(-1)
                                }
                            }.show()
                        } else {
                            ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.no_network))
                        }
                    }
                } else {
                    // A stop event only clears the highlighted position; apart from the video stop
                    // above, audio is not stopped here.
                    adapter.setPlayPosition(-1)
                }
            }
        }
    }

    /**
     * The activity is used for alerts and for the program id fallback, and showSubSuccess gets the
     * requested state once the request succeeds.
     */
    interface View : CriListView<Persenter> {
        val mContext: ProgramHomeActivity
        fun showSubSuccess(isSubscribe: Boolean)
    }

}
