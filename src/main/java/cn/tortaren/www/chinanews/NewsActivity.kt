/*
 * Hosts the main news screen: it inflates its layout through NewsUI, asks the proxy for tab data,
 * and wires the navigation drawer, the push switch, the language picker and a bottom playback
 * control bar. Two language buttons and a WheelView form a small state machine. A Handler message
 * collapses that state back to the plain button three seconds after it is scheduled. Each time the
 * drawer changes state, the header and menu values are reloaded from SpUtil preferences and the
 * cache folder sizes. Dialog fragments are shown under string tags ("5", "8", "11"), and
 * onActivityResult uses those tags to route login results.
 */
package cn.tortaren.www.chinanews

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.view.MenuItemCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.SwitchCompat
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.live.AudioFragment
import cn.tortaren.www.chinanews.live.LivePlayListener
import cn.tortaren.www.chinanews.login.LoginFragment
import cn.tortaren.www.chinanews.news.presenter.NewsPresenter
import cn.tortaren.www.chinanews.news.proxy.NewsProxy
import cn.tortaren.www.chinanews.news.proxy.ViewProxy
import cn.tortaren.www.chinanews.news.ui.NewsUI
import cn.tortaren.www.chinanews.tabs.TabNewsFragment
import cn.tortaren.www.chinanews.tabs.fragment.LiveFragment
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives
import cn.tortaren.www.chinanews.user.UserInfoFragment
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.framework.Platform

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView

import org.jetbrains.anko.setContentView
import org.jetbrains.anko.contentView
import org.jetbrains.anko.dip
import org.jetbrains.anko.find

import www.crionline.cn.crilibrary.activity.XActivity
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.getFolderSize
import www.crionline.cn.crilibrary.utils.getExternalCacheDir
import www.crionline.cn.crilibrary.utils.getFormatSize
import www.crionline.cn.crilibrary.utils.IS_DEBUG
import www.crionline.cn.crilibrary.widget.PlayerView

class NewsActivity : XActivity(), DrawerLayout.DrawerListener, LivePlayListener, View.OnClickListener {

    /**
     * The `what` code for the delayed collapse message; it is also used to cancel pending
     * collapses in onClick and onDestroy.
     */
    private val MESSAGE = 1
    var platform: Platform? = null
    /**
     * Collapses the language controls back to language_btn, but only while the wheel is hidden, so
     * an open wheel keeps dragImg on screen.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (selectLanguage.visibility != View.VISIBLE) {
                languageChangeBtn.visibility = View.GONE
                languageShowBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // Throws if a null view is passed.
        when (v!!.id) {
            R.id.dragImg -> {
                // Hiding the wheel schedules a collapse in 3000 ms. Showing it first selects the
                // stored language position, then cancels any pending collapse so the buttons stay
                // put while the user picks.
                if (selectLanguage.visibility == View.VISIBLE) {
                    selectLanguage.animation = dismissAnimation()
                    selectLanguage.animation.start()
                    selectLanguage.visibility = View.GONE
                    handler.sendEmptyMessageDelayed(MESSAGE, 3000)

                } else {
                    selectLanguage.setSelected(preProxy.getSelectLanguagePositionInt())
                    selectLanguage.animation = showAnimation()
                    selectLanguage.animation.start()
                    selectLanguage.visibility = View.VISIBLE
                    handler.removeMessages(MESSAGE)
                }
            }
            R.id.language_btn -> {
                // Only acts when dragImg is hidden, so repeated taps while it shows neither
                // restart the animation nor queue extra collapse messages.
                if (languageChangeBtn.visibility == View.GONE) {
                    languageChangeBtn.animation = showAnimation()
                    languageChangeBtn.animation.start()
                    languageShowBtn.visibility = View.GONE
                    languageChangeBtn.visibility = View.VISIBLE
                    handler.sendEmptyMessageDelayed(MESSAGE, 3000)
                }
            }
        }
    }

    /**
     * Scales from zero to full size over 300 ms, pivoting at 95% of the view's width and height.
     * For a 100×100 px view, it grows out from the point (95, 95), near the bottom-right corner.
     */
    fun showAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.95f
                , Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    /**
     * The mirror of showAnimation: it shrinks to zero toward the same near-corner pivot in 300 ms.
     */
    fun dismissAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.95f
                , Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }


    /**
     * A null player tag hides the control bar and removes the container padding. Otherwise the bar
     * is filled from the live item, opens an AudioFragment on click, and the container gets 88dp
     * of bottom padding so the bar does not cover content.
     */
    override fun isLiving(live: Lives) {
        // Throws if onCreate has not yet created the shared player.
        if (player!!.playerView.tag == null) {
            controlView.visibility = View.GONE
            containerView.setPadding(0, 0, 0, 0)
        } else {
            controlView.visibility = View.VISIBLE
            controlNameView.text = live.cName
            controlTitleView.text = live.title
            controlImageView.setImageURI(live.cCoverUrl)
            controlView.setOnClickListener {
                (AudioFragment.getInstance(live)).show(this.supportFragmentManager, "11")
            }
            containerView.setPadding(0, 0, 0, dip(88))
        }
        // Refreshes only the first LiveFragment found among the tab fragments.
        for (fragment in tabNewsFragment.fragments) {
            if (fragment is LiveFragment) {
                fragment.preProxy.refreshAdapter()
                break
            }
        }
    }


    /**
     * Runs on every drawer state change (dragging, settling, idle), so the header and menu are
     * refreshed before the drawer is fully open. Both SpUtil delegates fall back to "" when the
     * preference is missing.
     */
    override fun onDrawerStateChanged(newState: Int) {
        val nickName by SpUtil(this, "昵称", "")
        val avatarUrl by SpUtil(this, "用户头像", "")
        loginOutView.isVisible = preProxy.hasLogin
        languageView.text = languageName
        // The shown cache size is the internal cache folder plus the external cache folder,
        // formatted as text.
        var size = getFolderSize(this, this.cacheDir)
        size += getFolderSize(this, this.getExternalCacheDir(this))
        cacheVIew.text = getFormatSize(this, size)
        avatarView.setImageURI(avatarUrl)
        // An empty nickname is treated as signed out and shows the sign-in label instead.
        if (nickName.isEmpty()) {
            nameView.text = getString(R.string.sign_in)
        } else {
            nameView.text = nickName
        }
    }


    override fun onDrawerSlide(drawerView: View?, slideOffset: Float) {
    }


    /**
     * True until onDrawerOpened runs, and set back to true by onDrawerClosed.
     */
    var isDrawLayoutClose: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    override fun onDrawerClosed(drawerView: View?) {
        isDrawLayoutClose = true
    }

    override fun onDrawerOpened(drawerView: View?) {
        isDrawLayoutClose = false
    }

    override fun getContainerId(): Int = R.id.container
    override fun getRootView(): CoordinatorLayout = find<CoordinatorLayout>(R.id.root_view)


    /**
     * Companion fields are shared by every instance of this activity. The player is replaced on
     * each onCreate.
     */
    companion object {
        var player: PlayerView? = null
        /*接受传递过来的id*/
        var newsId: String? = null
        var isCollection: String? = null
    }


    /**
     * The layout must be set before any find-based lazy property is read, because each one
     * resolves its view on first access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewsUI().setContentView(this)
        preProxy.requestTabData(this)
        avatarOnClick()
        navItemOnClick()
        pushOnClick()
        // The player is attached to the activity's content view, with touch handling left enabled.
        player = PlayerView(this, this.contentView).forbidTouch(false)
        drawerView.addDrawerListener(this)
        languageShowBtn.setOnClickListener(this)
        languageChangeBtn.setOnClickListener(this)
    }


    /**
     * Closes the drawer first. A logged-in user gets UserInfoFragment under tag "8" with the login
     * flag in its arguments; otherwise LoginFragment is shown under tag "5". onActivityResult
     * looks up those same tags.
     */
    private fun avatarOnClick() {
        navView.getHeaderView(0).setOnClickListener {
            drawerView.closeDrawer(GravityCompat.START)
            val b = Bundle()
            if (preProxy.hasLogin) {
                val fragment = UserInfoFragment.getInstance()
                b.putBoolean(ApiConstant.isLogin, preProxy.hasLogin)
                fragment.arguments = b
                fragment.show(supportFragmentManager, "8")
            } else {
                (LoginFragment.getInstance(3)).show(supportFragmentManager, "5")
            }
        }
    }

    /*接收推送的实例*/
    private fun pushOnClick() {
        // Turning the switch on sets the push tags and resumes push; turning it off stops push.
        // The checked state is read after the click has toggled it.
        pushView.setOnClickListener {
            if (pushView.isChecked) {
                JPushInterface.setTags(this, setOf("chinaNews", "on"), null)
                JPushInterface.resumePush(applicationContext)
            } else {
                JPushInterface.stopPush(applicationContext)
            }
        }
    }

    private fun navItemOnClick() {
        // Closes the drawer, then lets the proxy handle the item. Its Boolean result tells
        // NavigationView whether to mark the item as selected.
        navView.setNavigationItemSelectedListener {
            drawerView.closeDrawer(GravityCompat.START)
            return@setNavigationItemSelectedListener preProxy.navItemOnCLickEvent(this, it.itemId)
        }
    }

    /**
     * Returns false, so no options item is handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = false

    /**
     * 登录回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A LoginFragment under tag "5" takes priority over a UserInfoFragment under tag "8". Only
        // when neither is found is the result passed to every attached fragment.
        val userFragment = supportFragmentManager.findFragmentByTag("8")
        val loginFragment = supportFragmentManager.findFragmentByTag("5")
        if (loginFragment != null && loginFragment is LoginFragment) {
            loginFragment.onActivityResult(requestCode, resultCode, data)
        } else if (userFragment != null && userFragment is UserInfoFragment) {
            userFragment.onActivityResult(requestCode, resultCode, data)
        } else {
            for (item in supportFragmentManager.fragments) {
                item.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (IS_DEBUG) Log.e("${NewsActivity::class.java.simpleName}", "----------------")
        // Removes any pending collapse so the handler does not touch the views of a destroyed
        // activity.
        handler.removeMessages(MESSAGE)
        for (fragment in supportFragmentManager.fragments) {
            fragment?.onDestroy()
        }
        if (player?.playerView?.context === this) player = null
        // Clears Fresco's in-memory and disk image caches as the activity goes away.
        Fresco.getImagePipeline().clearCaches()
    }

    override fun onBackPressed() {
        // Back first dismisses the wheel (scheduling the usual collapse), then closes an open
        // drawer, and only then falls through to the default back behaviour.
        if (selectLanguage.visibility == View.VISIBLE) {
            selectLanguage.animation = dismissAnimation()
            selectLanguage.animation.start()
            selectLanguage.visibility = View.GONE
            handler.sendEmptyMessageDelayed(MESSAGE, 3000)
        } else if (drawerView.isDrawerOpen(GravityCompat.START)) {
            drawerView.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Read through SpUtil on the application instance, with "" as the default.
     */
    private val languageName by SpUtil(CoreApp.instance, "系统语言名称", "")
    /**
     * The text view in the nav_clear menu item's action view, where onDrawerStateChanged shows the
     * cache size.
     */
    val cacheVIew: TextView by lazy {
        val menuItem = menuChild.findItem(R.id.nav_clear)
        MenuItemCompat.getActionView(menuItem) as TextView
    }
    val languageView by lazy {
        var view = menuChild.findItem(R.id.nav_language)
        MenuItemCompat.getActionView(view) as TextView
    }
    private val menuChild by lazy {
        navView.menu
    }
    val loginOutView by lazy {
        menuChild.findItem(R.id.nav_login_out)
    }
    private val languageShowBtn by lazy {
        find<ImageView>(R.id.language_btn)
    }
    private val languageChangeBtn by lazy {
        find<ImageView>(R.id.dragImg)
    }
    val selectLanguage by lazy {
        find<WheelView>(R.id.wv_select_language)
    }
    /**
     * The action view of the nav_push menu item; the cast throws unless that view is a
     * SwitchCompat.
     */
    private val pushView: SwitchCompat by lazy {
        val menu = navView.menu
        val menuItem = menu.findItem(R.id.nav_push)
        MenuItemCompat.getActionView(menuItem) as SwitchCompat
    }
    /**
     * Looked up by tag "1". The first access must come after a TabNewsFragment is attached under
     * that tag, or the cast throws.
     */
    private val tabNewsFragment by lazy {
        supportFragmentManager.findFragmentByTag("1") as TabNewsFragment
    }
    /**
     * Built on first use with a ViewProxy wrapping this activity. preProxy wraps it in turn, and
     * onCreate triggers both through requestTabData.
     */
    private val presenter by lazy {
        NewsPresenter(ViewProxy(this))
    }
    private val preProxy by lazy {
        NewsProxy(presenter)
    }
    /**
     * The same view id that getContainerId returns, padded by isLiving.
     */
    val containerView by lazy {
        find<FrameLayout>(R.id.container)
    }
    //播放控制条
    val controlView by lazy {
        find<CardView>(R.id.control_view)
    }
    private val controlNameView by lazy {
        find<TextView>(R.id.control_name)
    }
    private val controlTitleView by lazy {
        find<TextView>(R.id.control_title)
    }
    private val controlImageView by lazy {
        find<SimpleDraweeView>(R.id.control_image)
    }
    val navView by lazy {
        find<NavigationView>(R.id.nav_view)
    }
    val drawerView by lazy {
        find<DrawerLayout>(R.id.drawer_view)
    }
    /**
     * The first header view of the navigation view, which holds the avatar and name views.
     */
    private val headerView by lazy {
        navView.getHeaderView(0)
    }
    val avatarView: SimpleDraweeView by lazy {
        headerView.find<SimpleDraweeView>(R.id.user_header)
    }
    val nameView: TextView by lazy {
        headerView.find<TextView>(R.id.name_view)
    }

}
