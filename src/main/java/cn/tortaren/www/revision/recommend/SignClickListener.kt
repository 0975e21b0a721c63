package cn.tortaren.www.revision.recommend

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.revision.mine.NewLoginActivity

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin

/**
 * The praise button of a news item: signed out it opens the login; otherwise a first tap praises
 * the news once (count + 1, filled icon); an item already praised stays as it is.
 */
class SignClickListener(private val data: MySubListData,
                        private val isPraise: Ref.BooleanRef,
                        private val adapter: NewSubscriptionListAdapter,
                        private val holder: NewSubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!isLogin) {
            adapter.context.startActivity<NewLoginActivity>()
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
        with(adapter) {
            holder.mTextSign!!.sign(R.drawable.sub_sign)
        }
        holder.mTextSign!!.text = if (data.praiseCount.toInt() > 9999) "9999+" else data.praiseCount
    }
}
