/*
 * Shows the user's media subscriptions as a four-column grid and lets them remove several at once.
 * Visibility drives the lifecycle: becoming visible loads the list and registers for EventBus
 * posts, while becoming hidden drops pending removals, leaves delete mode and unregisters. A menu
 * item toggles between "编辑" and "完成". In delete mode the adapter reports tapped items back through
 * unSubscribe(body), which collects their ids in mIdArray. Leaving delete mode sends those ids as
 * one comma-joined request, and a failed request reloads the list from the server.
 */
package cn.tortaren.www.revision.mine

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.GridLayoutManager

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditionSubScribeParameter
import cn.tortaren.www.chinanews.entity.ProgramVoList
import cn.tortaren.www.chinanews.subscribe.model.MyMediaSubscriptionBody
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_my_media.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

class MyMediaFragment : CriFragment(),MyMediaAdapter.IUnSubscribe{
    /**
     * Called by the adapter for each removed tile; ids are appended in tap order and are sent only
     * when editMethod leaves delete mode.
     */
    override fun unSubscribe(body: ProgramVoList) {
        mIdArray.add(body.id!!)
    }

    private var mAdapter: MyMediaAdapter? = null
    /**
     * Ids pending removal. It is emptied on entering delete mode and when the fragment is hidden,
     * so ids never carry over between edit sessions.
     */
    private var mIdArray=ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = MyMediaAdapter(context!!)
        mAdapter?.unSubscribeListener(this)

        my_sub_list.isNestedScrollingEnabled = false
        my_sub_list.layoutManager = GridLayoutManager(context!!, 4)
        my_sub_list.adapter = mAdapter

        // Pull-to-refresh is the only trigger here; the first load happens in setUserVisibleHint.
        my_sub_refresh.setOnRefreshListener { getSubscribeList() }
    }

    private fun getSubscribeList() {
        val modelService: ChinaNewsService= BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        modelService.selectMyMediaSubscription(MyMediaSubscriptionBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {  }
                .subscribe({
                    // Replaces the whole data set, so tiles the adapter hid during editing
                    // reappear if the server still lists them.
                    mAdapter?.mData = it.voList!!
                    mAdapter?.notifyDataSetChanged()
                    my_sub_refresh.isRefreshing = false

                }, {
                    // The error callback can arrive after the fragment is detached, so the UI is
                    // touched only while it is still added.
                    if (isAdded) {
                        my_sub_refresh?.isRefreshing = false
                        toast("加载失败")
                    }
                }, {

                })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Loading and EventBus registration are tied to visibility, not to view creation.
        if (isVisibleToUser) {
            getSubscribeList()
            EventBus.getDefault().register(this)
        } else {
            mIdArray.clear()
            mAdapter?.showDel = false
            mAdapter?.notifyDataSetChanged()
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * One parameter object is reused and its fields are overwritten on every request.
     */
    val mEditionSubScribeParameter: EditionSubScribeParameter by lazy {
        EditionSubScribeParameter()
    }

    private fun unSubscribe(mChannelId: String){
        Log.e("TAG","mChannelId:$mChannelId")
        // Holds every pending id at once, for example "a,b", so a single request covers the whole
        // batch.
        mEditionSubScribeParameter.channelId=mChannelId
        mEditionSubScribeParameter.latestDate=System.currentTimeMillis()
        mEditionSubScribeParameter.option="0"

        val modelService: ChinaNewsService= BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        modelService.getSubscribe(mEditionSubScribeParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    toast("删除成功")
                    mAdapter?.showDel = false
                    mAdapter?.notifyDataSetChanged()
                },{
                    if (isAdded) {
                        toast("删除失败")
                        getSubscribeList()
                    }
                },{})
    }

    // Switches into delete mode on "编辑"; otherwise unsubscribes the collected ids and leaves it
    fun editMethod(item: MenuItem){
        // If the title equals "编辑", filter lets it through and the subscribe block enters delete
        // mode. Any other title leaves the stream empty, so the switchIfEmpty source runs instead.
        // That source never emits, so the two branches never both run.
        Observable
                .just(item.title.toString())
                .filter {
                    return@filter it == "编辑"
                }
                .switchIfEmpty(ObservableSource<String> {
                    if(mIdArray.isNotEmpty()){
                        var tempStr = ""
                        mIdArray.forEach {
                            tempStr += "$it,"
                        }
                        // Trims the trailing comma: ["a","b"] first builds "a,b," and is then cut
                        // to "a,b".
                        tempStr = tempStr.substring(0, tempStr.lastIndexOf(","))
                        unSubscribe(tempStr)
                    }

                    // White is used when the theme is on; otherwise the lowercased app language
                    // picks the color, so "ZH" gives black and any other language gives white.
                    item.setTitle(addColor("编辑",if(ThemeUtil.isOpenTheme()){
                        Color.WHITE
                    }else{
                        val currentLanguage = mAppLanguage.toLowerCase()
                        val captionColor = when (currentLanguage) {
                            "zh" -> {
                                Color.BLACK
                            }
                            else -> Color.WHITE
                        }
                        captionColor
                    }))
                    mAdapter?.showDel = false
                    mAdapter?.notifyDataSetChanged()
                })
                .subscribe({
                    mIdArray.clear()

                    item.setTitle(addColor("完成",if(ThemeUtil.isOpenTheme()){
                        Color.WHITE
                    }else{
                        val currentLanguage = mAppLanguage.toLowerCase()
                        val captionColor = when (currentLanguage) {
                            "zh" -> {
                                Color.BLACK
                            }
                            else -> Color.WHITE
                        }
                        captionColor
                    }))
                    mAdapter?.showDel = true
                    mAdapter?.notifyDataSetChanged()
                })
    }

    private fun addColor(text: CharSequence, color: Int): SpannableStringBuilder{
        val mSpanText = SpannableStringBuilder(text)

        // A color of 0 leaves the text unstyled. Color.BLACK and Color.WHITE are both nonzero, so
        // every title set here gets a span.
        if (color != 0) {
            val colorSpan = ForegroundColorSpan(color)
            mSpanText.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return mSpanText
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(data : String){
        getSubscribeList()
    }

    override fun onDestroy() {
        // The fragment may be destroyed while it is hidden and already unregistered, so the
        // registration is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getFragmentTag(): String  = "mediaFragment"
}
