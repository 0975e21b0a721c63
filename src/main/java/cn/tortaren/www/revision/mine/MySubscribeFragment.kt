/*
 * Shows the user's subscriptions in a four-column grid and lets them mark some for deletion. The
 * fragment loads the list from ChinaNewsService whenever it becomes visible or is pulled to
 * refresh, and puts the result into MySubscribeAdapter. The host's menu item calls editMethod,
 * which toggles the adapter's delete display. While that display is on, the adapter reports tapped
 * items through unSubscribe, and their ids collect in mIdArray. Leaving edit mode joins those ids
 * into one delete request, so ids must be collected between the two toggles.
 */
package cn.tortaren.www.revision.mine

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.constants.GO_SUB
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionData
import cn.tortaren.www.chinanews.subscribe.subscription.MySubscribeAdapter
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_subscribe.*

import org.jetbrains.anko.support.v4.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

class MySubscribeFragment : CriFragment(), MySubscribeAdapter.IUnSubscribe {
    /**
     * Appends the id as-is, so the same item tapped twice is listed twice.
     */
    override fun unSubscribe(body: MySubscriptionData) {
        mIdArray.add(body.id)
    }

    override fun getFragmentTag(): String {
        return "mySubscribe"
    }

    /**
     * Created in onViewCreated, so it stays null until the view exists; every use goes through ?.
     * for that reason.
     */
    private var mAdapter: MySubscribeAdapter? = null
    private var mIdArray = ArrayList<String>()
    /**
     * Only the list request is kept, so onDestroyView can cancel it before its callbacks touch
     * my_sub_refresh.
     */
    private var mListDisposable: Disposable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_my_subscribe, container, false)
    }

    override fun onDestroyView() {
        mListDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = MySubscribeAdapter(context!!)
        mAdapter?.unSubscribeListener(this)
        // Scrolling is left to the enclosing layout.
        my_sub_list.isNestedScrollingEnabled = false
        my_sub_list.layoutManager = GridLayoutManager(context!!, 4)
        my_sub_list.adapter = mAdapter

        my_sub_refresh.setOnRefreshListener {
            getSubscribeList()
        }
        my_sub_add.setOnClickListener {
            // Only sets GO_SUB as the activity result and closes the host; the caller decides what
            // to open next.
            activity!!.setResult(GO_SUB)
            activity!!.finish()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visible: reload. Hidden: drop pending marks and hide the delete controls, so nothing
        // carries over to the next visit.
        if (isVisibleToUser) {
            getSubscribeList()
        } else {
            mIdArray.clear()
            mAdapter?.showDel = false
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun getSubscribeList() {
        mListDisposable = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .selectMySubscription(MySubscriptionBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe({
                    mAdapter?.mData = it.voList
                    mAdapter?.notifyDataSetChanged()
                    // Stops the refresh spinner on success and on error alike, so pull-to-refresh
                    // is never left spinning.
                    my_sub_refresh.isRefreshing = false
                }, {
                    my_sub_refresh.isRefreshing = false
                    toast("加载失败")
                }, {})
    }

    /** [topic] is a comma-terminated list of subscription ids; the trailing comma is stripped. */
    private fun unSubscribe(topic: String) {
        // Example: ids a and b arrive as "a,b,", and cutting at the last comma sends "a,b". The
        // error handler checks isAdded before toasting and reloading, because this request is not
        // disposed with the view.
        BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .deleteMySubscription(DeleteSubscriptionBody(topic.substring(0, topic.lastIndexOf(",")), "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe({
                    toast("删除成功")
                    mAdapter?.showDel = false
                    mAdapter?.notifyDataSetChanged()
                }, { if (isAdded) { toast("删除失败"); getSubscribeList() } }, {})
    }

    /**
     * The current title picks the branch. "编辑" passes the filter and enters edit mode; any other
     * title is filtered out, so switchIfEmpty runs the exit path instead.
     */
    fun editMethod(item: MenuItem) {
        Observable.just(item.title.toString())
                .filter { it == "编辑" }
                .switchIfEmpty {
                    // Leaving edit mode: delete the marked subscriptions and restore the title
                    if (mIdArray.isNotEmpty()) {
                        // Builds a comma-terminated list, which is the form the private
                        // unSubscribe expects.
                        var topic = ""
                        mIdArray.forEach {
                            topic += "$it,"
                        }
                        unSubscribe(topic)
                    }

                    var color: Int
                    // With the theme off, the colour depends on the language: black for "zh",
                    // white otherwise. With the theme on, it is always white.
                    if (!ThemeUtil.isOpenTheme()) {
                        color = when (mAppLanguage.toLowerCase()) {
                            "zh" -> Color.BLACK
                            else -> Color.WHITE
                        }
                    } else {
                        color = Color.WHITE
                    }
                    item.title = addColor("编辑", color)
                    mAdapter?.showDel = false
                    mAdapter?.notifyDataSetChanged()

                }
                .subscribe {
                    // Starts each edit session with no marked ids.
                    mIdArray.clear()
                    var color: Int
                    if (!ThemeUtil.isOpenTheme()) {
                        color = when (mAppLanguage.toLowerCase()) {
                            "zh" -> Color.BLACK
                            else -> Color.WHITE
                        }
                    } else {
                        color = Color.WHITE
                    }
                    item.title = addColor("完成", color)
                    mAdapter?.showDel = true
                    mAdapter?.notifyDataSetChanged()

                }
    }

    private fun addColor(text: CharSequence, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder(text).also {
            // A colour of 0 leaves the text unstyled. Color.BLACK and Color.WHITE are both
            // non-zero, so the span is always applied here.
            if (color != 0) {
                it.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
