/*
 * Click handler for a radio item's favorite icon. The icon's tag holds the favorite state, with 1
 * meaning favorited. When the user is logged in, it asks the banner to favorite or cancel the item
 * at the given position and then flips the tag. Otherwise it opens the login screen.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.revision.mine.NewLoginActivity

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin

internal class AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(private val rvAdapter: RadioBannerRvAdapter,
                                     private val holder: RecyclerView.ViewHolder,
                                     private val position:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The holder is cast to MyHolder, which throws for any other holder type. A tag that was
        // never set is null and does not equal 1, so the first tap favorites.
        if (isLogin) {
            // 已经登录，可以收藏／取消收藏电台
            if ((holder as AllLanguageRadioBannerAdapter.MyHolder).favoritIcon.tag == 1) {
                // 收藏状态 -> 取消收藏电台
                rvAdapter.banner.cancelFavorite(holder, position)
                // The tag flips right after the call, not in the request callbacks, so the next
                // tap takes the other branch.
                holder.favoritIcon.tag = 0
            } else {
                // 未收藏状态 -> 收藏电台
                rvAdapter.banner.favorite(holder, position)
                holder.favoritIcon.tag = 1
            }
        } else {
            // 未登录，转到登录页面
            holder.itemView.context.startActivity<NewLoginActivity>()
        }
    }
}
