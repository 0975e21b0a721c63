/*
 * Handles each response from a tab-data request. A SubscribeList is stored in the shared
 * reference. A NewsList copies displayreading to the presenter and then, by type, either resets
 * the adapters and recomputes isEmpty (0) or removes the trailing load adapter (1); any other type
 * skips both. It saves the news items, fetches the subscribe list again off the main thread, and
 * on the main thread passes both to presenter.addAdapter. The empty UI is shown as soon as that
 * fetch starts, using isEmpty as computed here.
 */
package cn.tortaren.www.revision.follow.channel.fragment

import android.util.Log
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SubscribeParameter
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.data.SubscribeList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import www.tortaren.cn.library.app.BaseApp

/**
 * The two AtomicReference arguments act as out-parameters: setting them here lets holders of the
 * same references see the latest subscribe list and news items.
 */
internal class NewChannelContractPresenterRequestTabDataClosure(private val presenter: NewChannelContract.Presenter, private val mSubscribeList: AtomicReference<SubscribeList?>, private val type: Int, private val mNewsData: AtomicReference<List<NewsContent>?>)
    : (Any) -> Unit {
    override fun invoke(m: Any) {
        if (m is SubscribeList) {
            Log.e(presenter.TAG, "m is SubscribeList")
            mSubscribeList.set(m)
        }

        Log.e(presenter.TAG, "m:$m")
        if (m is NewsList) {
            //添加人数显示参数
            presenter.displayreading = m.displayreading!!
            Log.e(presenter.TAG, "m is NewsList")
            when (type) {
                0 -> {
                    presenter.isHasSub = false
                    presenter.mView.mAdapterList.clear()
                    //清空adapter集合
                    presenter.mView.mAdapter.clear()
                    //改变为刷新适配器
                    presenter.mView.mAdapter.notifyDataSetChanged()
                    //判断当前列表是否为空
                    if (m.voList!!.isNotEmpty()) {//如果不是空的
                        // Starts as empty and flips to false once any group has a non-empty
                        // returnEntrie; for example, groups with 0 and 3 entries give false.
                        presenter.isEmpty = true
                        //遍历嵌套集合判断是否为空
                        for (content in m.voList!!) {
                            if (content.returnEntrie!!.isNotEmpty()) {//如果不是空的
                                presenter.isEmpty = false
                            }
                        }
                    } else {//如果是空的
                        presenter.isEmpty = true
                    }

                }
                // For load-more, the trailing ChineseLoadAdapter is dropped from both the adapter
                // and mAdapterList so the two stay in step.
                1 -> {
                    //移除底部刷新
                    if (presenter.mView.mAdapterList[presenter.mView.mAdapterList.size - 1] is ChineseLoadAdapter) {
                        presenter.mView.mAdapter.removeLastAdapter()
                        presenter.mView.mAdapterList.removeLast()
                    } else {
                        // If the last item is not a load adapter, the whole response is ignored:
                        // no news data is stored and nothing is fetched.
                        return
                    }
                }
            }
            mNewsData.set(m.voList!!)
            // m and type are captured so that addAdapter pairs these news items with the fetched
            // subscribe list.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getSubscribeList(SubscribeParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    Log.e(presenter.TAG, "data:$list")
                    presenter.addAdapter(m.voList!!, list, type)
                }, { e ->
                    e.printStackTrace()
                    // Failures are only logged, so addAdapter never runs and no adapters are added
                    // for this response.
                    Log.e(presenter.TAG, "错误：$e")
                })
            //根据isEmpty判断是否为空
            presenter.mView.showMyEmptyUI(presenter.isEmpty)
        }
    }
}
