/*
 * Builds the adapter for ForgetActivity's third-party sign-in list and handles its item clicks. A
 * click shows the activity's loading dialog. It then maps the clicked item's view tag, one of five
 * icon resources, to a ShareSDK platform name and a string code stored in activity.platformData.
 * Finally it calls activity.isAuthValid with that platform name.
 */
package cn.tortaren.www.chinanews.forget

import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat

import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName

internal class ForgetActivityAdapterClosure2(private val activity: ForgetActivity)
    : () -> LoginThirdAdapter {

    override fun invoke(): LoginThirdAdapter {

        // The adapter is built over activity.share_medias, so that list decides which items
        // appear.
        val adapter = LoginThirdAdapter(activity.share_medias)

        adapter.setOnItemClickListener(object : LoginThirdAdapter.ItemClickListener {

            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                activity.loadDialog.show(activity.supportFragmentManager, "loadDialog")

                var platform: String? = null
                // Matching uses the tag set on each item view. A tag matching none of the five
                // icons leaves platform null and platformData unchanged.
                when (holder.itemView.tag) {
                    R.mipmap.facebook -> {
                        platform = Facebook.NAME
                        activity.platformData = "3"
                    }
                    R.mipmap.twitter -> {
                        platform = Twitter.NAME
                        activity.platformData = "4"
                    }
                    R.mipmap.google -> {
                        platform = GooglePlus.NAME
                        activity.platformData = "6"
                    }
                    R.mipmap.wechat -> {
                        platform = Wechat.NAME
                        activity.platformData = "1"
                    }
                    R.mipmap.sina -> {
                        platform = SinaWeibo.NAME
                        activity.platformData = "2"
                    }
                }
                // The first part of the result becomes avatarUrl and the second becomes nickName.
                // Both are top-level library properties, so other code can read them.
                val result = activity.isAuthValid(platform!!)
                avatarUrl = result.first
                nickName = result.second
            }
        })

        return adapter
    }
}
