/*
 * Builds the third-party login list adapter for RegisterActivity, reading its share_medias and
 * writing its state when an item is tapped. A tap shows the activity's loading dialog, then maps
 * the tapped icon to a ShareSDK platform name and a platform code in platformData. It then stores
 * the avatar and nickname pair that isAuthValid returns.
 */
package cn.tortaren.www.chinanews.register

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

internal class ThirdLoginAdapterFactory(private val registerActivity: RegisterActivity) : () -> LoginThirdAdapter {
  override fun invoke(): LoginThirdAdapter {
    return LoginThirdAdapter(registerActivity.share_medias).apply {
      onItemClickListener = object : LoginThirdAdapter.ItemClickListener {
        override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
          registerActivity.loadDialog.show(
            registerActivity.supportFragmentManager,
            "loadDialog"
          )
          var platformName:String?=null
          // The item view's tag holds the icon's mipmap id; for example, the twitter icon gives
          // Twitter.NAME and platformData "4".
          when(holder.itemView.tag){
            R.mipmap.facebook->{
              platformName=Facebook.NAME
              registerActivity.platformData="3"
            }
            R.mipmap.twitter->{
              platformName=Twitter.NAME
              registerActivity.platformData="4"
            }
            R.mipmap.google->{
              platformName=GooglePlus.NAME
              registerActivity.platformData="6"
            }
            R.mipmap.wechat->{
              platformName=Wechat.NAME
              registerActivity.platformData="1";
            }
            R.mipmap.sina->{
              platformName=SinaWeibo.NAME
              registerActivity.platformData="2";
            }
          }
          // A tag outside these five icons leaves platformName null, and this call throws.
          var headInfo=registerActivity.isAuthValid(platformName!!)
          // The first value of the returned pair is stored as the avatar URL and the second as the
          // nickname.
          avatarUrl = headInfo.first
          nickName = headInfo.second

        }
      }
    }
  }
}
