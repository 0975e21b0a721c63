/*
 * Runs when an item's praise label is tapped. After the login and already-praised checks, it sends
 * a PraiseParameter with the item's id and title through the adapter's mPraise, if that is set. It
 * then updates the shared Ref flag, the item's isPraise and count, and the label's icon and text
 * without waiting for any reply, so the screen changes even when mPraise is null.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin

/**
 * 专题新闻的点赞：未登录时打开登录；否则第一次点击点赞(数量加一，图标变实心)，已赞的不变
 */
class SignClickListener(private val data: MySubListData,
                        private val isPraise: Ref.BooleanRef,
                        private val adapter: SubscriptionListAdapter,
                        private val holder: SubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!isLogin) {
            adapter.context.startActivity<LoginActivity>()
            return
        }
        if (isPraise.element) return
        adapter.mPraise?.praise(PraiseParameter().apply {
            c_article_id = data.id
            c_article_name = data.title
        })
        isPraise.element = true
        data.isPraise = "1"
        data.praiseCount = (data.praiseCount.toInt() + 1).toString()
        adapter.sign(holder.mTextSign!!, R.drawable.sub_sign)
        // Counts above 9999 are capped for display; e.g. 9999 becomes 10000 and shows "9999+".
        holder.mTextSign!!.text = if (data.praiseCount.toInt() > 9999) "9999+" else data.praiseCount
    }
}
