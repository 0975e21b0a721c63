/*
 * Builds the third-party login adapter for LoginActivity from its share_medias. A row click shows
 * the activity's loading dialog and maps the row's icon tag to a platform name and code. The code
 * is stored on the activity, and the activity then checks authorization for that platform. The
 * returned avatar URL and nickname are saved into shared values.
 */
package cn.tortaren.www.chinanews.login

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

internal class LoginActivityAdapterClosure2(private val activity: LoginActivity) : Function0<LoginThirdAdapter> {

    override fun invoke(): LoginThirdAdapter = LoginThirdAdapter(activity.share_medias).apply {
        setOnItemClickListener(object : LoginThirdAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                activity.loadDialog.show(activity.supportFragmentManager, "loadDialog")
                var title:String? = null
                // Tags are compared with mipmap ids; a row tagged R.mipmap.twitter, for example,
                // yields Twitter.NAME and platform code "4".
                when (holder.itemView.tag) {
                    R.mipmap.facebook ->  {
                        title = Facebook.NAME
                        activity.platformData = "3"
                    }
                    R.mipmap.twitter -> {
                        title = Twitter.NAME
                        activity.platformData = "4"
                    }
                    R.mipmap.google -> {
                        title = GooglePlus.NAME
                        activity.platformData = "6"
                    }
                    R.mipmap.wechat -> {
                        title = Wechat.NAME
                        activity.platformData = "1"
                    }
                    R.mipmap.sina -> {
                        title = SinaWeibo.NAME
                        activity.platformData = "2"
                    }
                }
                // If the tag matches none of the five icons, title stays null and !! throws. The
                // pair's first value becomes the avatar URL and its second the nickname.
                val backPair = activity.isAuthValid(title!!)
                avatarUrl = backPair.first
                nickName = backPair.second
            }
        })
    }
}
