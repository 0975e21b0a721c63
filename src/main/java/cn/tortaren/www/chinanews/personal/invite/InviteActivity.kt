/*
 * Lets the signed-in user invite others to download the app by sharing an invite link through a
 * bottom-sheet picker of social platforms. A tap on the invite button opens the sheet. Tapping a
 * platform icon maps that icon's resource id to a ShareSDK platform name and params object.
 * shareNews then fills the shared invite content and hands it to the inherited goToShare. onResume
 * and onPause bracket the screen as one analytics page.
 */
package cn.tortaren.www.chinanews.personal.invite

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import kotlinx.android.synthetic.main.activity_invite.*

import www.tortaren.cn.library.language.nickName
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.oslibrary.ShareCallback

class InviteActivity : CriUiActivity(), ShareCallback {

    /**
     * The order here sets both the grid order and the lookup in the click listener, because the
     * clicked position indexes this list; the resource id found there, not the position itself,
     * picks the platform.
     */
    private val shareMedias: List<Int> by lazy {
        listOf(
                R.mipmap.facebook,
                R.mipmap.twitter,
                R.mipmap.google,
                R.mipmap.circle,
                R.mipmap.wechat,
                R.mipmap.sina,
                R.mipmap.qq
        )
    }

    /**
     * Built once on first use and reused on every later open; only its content view is replaced
     * each time.
     */
    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@InviteActivity)
    }

    /**
     * One adapter over shareMedias is kept across opens, so positions reported by its click
     * listener always index the same list.
     */
    private val adapter: ShareAdapter by lazy {
        ShareAdapter(shareMedias)
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_invite
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }

    override fun shareSuccess(mPlatformName: String) {

    }

    override fun shareCancel(mPlatformName: String) {
    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this@InviteActivity, appBarView, toolBar, tv_toolbar)
        toolBar.title = ""
        setSupportActionBar(toolBar)

        toolBar.setNavigationOnClickListener {
            finish()
        }


        btn_invitation.setOnClickListener {
            openShareDialog()
        }
    }

    @SuppressLint("InflateParams")
    private fun openShareDialog() {
        // Inflated fresh with no parent on every open, so each open gets new views and a new
        // cancel listener.
        val shareView = View.inflate(this@InviteActivity, R.layout.share_view, null)
        shareDialog.setContentView(shareView)
        val recyclerView = shareView.findViewById(R.id.share_rv) as RecyclerView
        val cancel = shareView.findViewById(R.id.tv_cancel) as TextView
        cancel.setOnClickListener {
            shareDialog.dismiss()
        }

        if (recyclerView.layoutManager == null) {
            // Four columns lay the seven icons out as a row of four and a row of three.
            recyclerView.layoutManager = GridLayoutManager(this@InviteActivity, 4)
        }
        recyclerView.adapter = adapter
        // Set again on each open, replacing the previous listener on the shared adapter.
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var mShareParams: Platform.ShareParams? = null
                var mPlatformName: String? = null
                // Facebook and Twitter get their own ShareParams subclasses. Both WeChat targets
                // are marked as web-page shares. The remaining platforms use the plain params with
                // its default share type.
                when (shareMedias[position]) {
                    R.mipmap.wechat -> {
                        mShareParams = Platform.ShareParams()
                        mPlatformName = Wechat.NAME
                        mShareParams.shareType = Platform.SHARE_WEBPAGE
                    }
                    R.mipmap.qq -> {
                        mShareParams = Platform.ShareParams()
                        mPlatformName = QQ.NAME
                    }
                    R.mipmap.circle -> {
                        mShareParams = Platform.ShareParams()
                        mPlatformName = WechatMoments.NAME
                        mShareParams.shareType = Platform.SHARE_WEBPAGE
                    }
                    R.mipmap.sina -> {
                        mShareParams = Platform.ShareParams()
                        mPlatformName = SinaWeibo.NAME
                    }
                    R.mipmap.facebook -> {
                        mShareParams = Facebook.ShareParams()
                        mPlatformName = Facebook.NAME
                    }
                    R.mipmap.google -> {
                        mShareParams = Platform.ShareParams()
                        mPlatformName = GooglePlus.NAME
                    }
                    R.mipmap.twitter -> {
                        mShareParams = Twitter.ShareParams()
                        mPlatformName = Twitter.NAME
                    }
                }
                // Every icon in shareMedias has a branch above, so both values are set before
                // these assertions. An icon added to the list without a branch would make them
                // throw.
                shareNews(mShareParams!!, mPlatformName!!)
            }
        })

        shareDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        msp.title = "$nickName\u9080\u8bf7\u60a8\u4e0b\u8f7dChinaNews"
        // The invite link carries the current user's id as invite code
        msp.titleUrl = "${ChinaNewsApp.mInstance.retrofitUrl}invite/download.html?inviteCode=${www.tortaren.cn.library.language.userId}"
        msp.text = "\u770b\u65b0\u95fb\uff0c\u5f97\u597d\u793c\u3002"
        msp.imageUrl = "http://cdn.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        // The same invite URL is written to titleUrl, url and siteUrl, so whichever field a
        // platform reads leads to the invite page.
        msp.url = "${ChinaNewsApp.mInstance.retrofitUrl}invite/download.html?inviteCode=${www.tortaren.cn.library.language.userId}"
        msp.site = "ChinaNews"
        msp.siteUrl = "${ChinaNewsApp.mInstance.retrofitUrl}invite/download.html?inviteCode=${www.tortaren.cn.library.language.userId}"

        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // pageBegin here and pageEnd in onPause use the same page id, so each visible period is
        // recorded as one page view.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mutableMapOf(
                Pair("title", "邀请好友")
        ).toMap())
    }

    override fun onPause() {
        super.onPause()
        // The page properties are set before pageEnd so they are attached to the page view that is
        // being closed.
        Umeng4Aplus.setPageProperty(this@InviteActivity, "page_6_vidset", mutableMapOf(
                Pair("title", "邀请好友")).toMap())
        Umeng4Aplus.pageEnd(this@InviteActivity)
    }

}
