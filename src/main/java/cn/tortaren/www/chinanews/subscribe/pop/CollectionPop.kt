/*
 * Builds a full-screen dimmed popup placed next to a tapped subscription item. It offers a collect
 * toggle and, unless `detail` is true, a subscribe toggle. All setup happens in the constructor:
 * it inflates the layout, sets both labels from `info`'s current flags, places the menu box above
 * or below the tap, and wires the listeners. A click hands the request to the listener set through
 * `setPopSubListener` or `setPopFavorite`, flips the label, writes the new flag back into `info`
 * and dismisses. Set the listeners before showing; with none set, clicks still change state but
 * send nothing.
 */
package cn.tortaren.www.chinanews.subscribe.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.extension.getViewHeight
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.util.ScreenUtils

/**
 * Description ：专题点击出现收藏的pop
 */
@SuppressLint("InflateParams")
class CollectionPop(var context: Context, top: Int, viewHeight: Int, info: MySubListData, detail: Boolean) : PopupWindow() {

    private var mIFav: IFavorite? = null
    private var mSub: ISubscription? = null
    private lateinit var mView: View
    private lateinit var textCollect: TextView
    private lateinit var textSubscription: TextView
    private lateinit var line: View

    fun setPopSubListener(sub: ISubscription) {
        mSub = sub
    }

    fun setPopFavorite(fav:IFavorite) {
        mIFav = fav
    }

    init {
        //设置SelectPicPopupWindow的View
        isFocusable = true
        mView = LayoutInflater.from(context).inflate(R.layout.layout_collection, null)
        contentView = mView
        textCollect = mView.findViewById(R.id.pop_collect)
        textSubscription = mView.findViewById(R.id.pop_subscription)
        line = mView.findViewById(R.id.sub_hor_line)
        //设置SelectPicPopupWindow弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置SelectPicPopupWindow弹出窗体的高
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置SelectPicPopupWindow弹出窗体的背景
        setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))
        //设置SelectPicPopupWindow弹出窗体动画效果
        animationStyle = R.style.CollectPopAnim
        val root = mView.findViewById<LinearLayout>(R.id.collect_root)
        val params = root.layoutParams as RelativeLayout.LayoutParams
        val height = ScreenUtils.getScreenHeight(context)
        if (detail) {
            textSubscription.visibility = View.GONE
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
            textSubscription.visibility = View.VISIBLE
        }
        // Labels mirror `info` only at construction; the click handlers later choose their action
        // from the label text, not from `info`.
        if (info.isCollected == "1") {
            textCollect.text = "取消收藏"
        } else {
            textCollect.text = "加入收藏"
        }
        // `subscribeTopicNewsVo` must be non-null or construction throws; the subscribe handler
        // uses the same field.
        if (info.subscribeTopicNewsVo!!.state == "1") {
            textSubscription.text = "取消订阅"
        } else {
            textSubscription.text = "添加订阅"
        }
        // 点击位置在屏幕下方三分之一时，pop显示在条目上方
        if (top > height / 3 * 2) {
            // Taps below two thirds of the screen height put the box above the item; otherwise its
            // top sits at the tap. With a 1920 px screen the threshold is 1920 / 3 * 2 = 1280 by
            // integer division, so a top of 1500 goes above. With a box height of 300, a status
            // bar of 60, an item height of 200 and 8 dp as 24 px, topMargin = 1500 - 300 - 60 -
            // 200 - 24 = 916. The context must be an Activity here, or the cast throws.
            val statusHeight = ScreenUtils.getStatusBarHeight(context as Activity)
            params.topMargin = top - getViewHeight(root) - statusHeight - viewHeight - ScreenUtils.dpToPx(context, 8)
            root.setBackgroundResource(R.drawable.collect_bg_bot)
            root.setPadding(0, 0, 0, 12)
        } else {
            params.topMargin = top
            root.setBackgroundResource(R.drawable.collect_bg)
            root.setPadding(0,12,0,0)
        }
        root.layoutParams = params
        mView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // A touch above or below the box dismisses the popup, whatever its horizontal
                // position. Returning true consumes every touch that reaches the background,
                // including touches beside the box within its vertical band.
                if (event!!.y < root.top || event.y > root.bottom) {
                    dismiss()
                }
                return true
            }
        })
        // 添加订阅 监听
        textSubscription.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!netWorkIsConnected(context)) {
                    return
                }
                // Sends status "0" to unsubscribe or "1" to subscribe, chosen by the label. It
                // then updates `info` and the label at once, without waiting for the request's
                // outcome. With no network the click does nothing.
                if (textSubscription.text == "取消订阅") {
                    mSub?.sub(DeleteSubscriptionBody(info.subscribeTopicNewsVo!!.topicId, "0"))
                    info.subscribeTopicNewsVo!!.state = "0"
                    textSubscription.text = "添加订阅"
                } else {
                    mSub?.sub(DeleteSubscriptionBody(info.subscribeTopicNewsVo!!.topicId, "1"))
                    info.subscribeTopicNewsVo!!.state = "1"
                    textSubscription.text = "取消订阅"
                }
                dismiss()
            }
        })
        // 加入收藏 监听
        textCollect.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (!netWorkIsConnected(context)) {
                    return
                }
                val text = textCollect.text
                val parameter = FavouriteParameter()
                // Items of `newsType` "1" are identified by `contentId`, all others by `url`.
                if (info.newsType == "1") {
                    parameter.c_news_http = info.contentId
                } else {
                    parameter.c_news_http = info.url
                }
                parameter.c_article_id = info.id
                parameter.c_news_resource = "telent"
                parameter.c_title = info.title
                parameter.c_type = "subscribe"
                parameter.c_menu_id = "subscribe"
                // Adding sends the full parameter, while cancelling sends only the article id.
                // Either way `info.isCollected` and the label switch before any result arrives.
                if (text == "加入收藏") {
                    mIFav?.addFavorite(parameter)
                    textCollect.text = "取消收藏"
                    info.isCollected = "1"
                } else {
                    val parameter1 = CancelFavoriteParameter()
                    parameter1.c_article_id = info.id
                    mIFav?.cancelFavorite(parameter1)
                    textCollect.text = "加入收藏"
                    info.isCollected = "0"
                }
                dismiss()
            }
        })
    }
}
