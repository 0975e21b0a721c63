/*
 * Builds the third-party login list adapter for NewLoginActivity from its share_medias and handles
 * taps on its rows. A tap shows the activity's loading dialog and picks the platform from the
 * row's tag. It then records a platform code in activity.platformData and asks
 * activity.isAuthValid for an avatar URL and nickname. Those two values go into the shared
 * avatarUrl and nickName values. Facebook is the exception: it clicks the Facebook LoginButton and
 * returns early, and FacebookLoginCallback completes that login.
 */
package cn.tortaren.www.revision.mine

import android.support.v7.widget.RecyclerView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.login.LoginThirdAdapter
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import com.facebook.login.widget.LoginButton
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName

/**
 * As a () -> LoginThirdAdapter this object can be invoked like a function, and each call returns a
 * new adapter bound to the same activity.
 */
internal class LoginAdapterInitializer(private val activity: NewLoginActivity) : () -> LoginThirdAdapter {

    override fun invoke(): LoginThirdAdapter {
        return LoginThirdAdapter(activity.share_medias).apply {
            this.setOnItemClickListener(object : LoginThirdAdapter.ItemClickListener {
                override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                    // Shown before the platform is chosen, so the dialog appears for every tap,
                    // including the Facebook branch that returns early.
                    activity.loadDialog.show(activity.supportFragmentManager, "loadDialog")
                    // The item tag holds the drawable of the chosen platform
                    val platform = when (holder.itemView.tag) {
                        R.drawable.facebook -> {
                            // Facebook login goes through its own login button and callback
                            activity.findViewById<LoginButton>(R.id.facebookLoginButton).performClick()
                            activity.platformData = "3"
                            // This returns from onItemClick itself, so isAuthValid and the
                            // avatarUrl and nickName assignments below never run for Facebook.
                            return
                        }
                        R.drawable.twitter -> {
                            activity.platformData = "4"
                            Twitter.NAME
                        }
                        R.drawable.google -> {
                            activity.platformData = "6"
                            GooglePlus.NAME
                        }
                        R.drawable.wechat -> {
                            activity.platformData = "1"
                            Wechat.NAME
                        }
                        R.drawable.weibo -> {
                            activity.platformData = "2"
                            SinaWeibo.NAME
                        }
                        else -> null
                    }
                    // The pair from isAuthValid is destructured as URL first, then name, so its
                    // order must match these two assignments.
                    val (url, name) = activity.isAuthValid(platform!!)
                    avatarUrl = url
                    nickName = name
                }
            })
        }
    }
}
