/*
 * Shows one news item in a sliding fragment, wires its comment, like, favourite and share
 * controls, and reports reading and actions to OnairCollect. The item and a type code come from
 * the arguments bundle built by getInstance. The fragment hands itself to a DetailPresenter
 * through a DetailViewProxy, and a DetailProxy wraps that presenter. onViewCreated then sets up
 * child pages, loads comments and binds clicks. Text typed in the comment dialog is kept in
 * commentText and exposed as comments. ShareSDK starts in onCreate and stops in onDestroyView.
 */
package cn.tortaren.www.chinanews.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.detail.presenter.DetailPresenter
import cn.tortaren.www.chinanews.detail.proxy.DetailProxy
import cn.tortaren.www.chinanews.detail.proxy.DetailViewProxy
import cn.tortaren.www.chinanews.detail.share.ShareAdapter
import cn.tortaren.www.chinanews.detail.view.DetailView
import cn.tortaren.www.chinanews.login.LoginFragment
import cn.tortaren.www.chinanews.tabs.fragment.model.News
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.vkontakte.VKontakte
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.evterio.collect.OnairCollect

import java.text.SimpleDateFormat
import java.util.Date

import org.jetbrains.anko.imageResource
import org.json.JSONObject

import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.crionline.cn.crilibrary.share.OnekeyShare
import www.tortaren.cn.library.util.SpUtil

/**
 * Acts as its own DetailView, click listener, pager listener, share-item listener and text
 * watcher, so every callback lands in this one class and shares its lazy view fields.
 */
class NewsDetailFragment : XSlideFragment(),DetailView, View.OnClickListener, ViewPager.OnPageChangeListener, ItemOnClickListener, TextWatcher {

    override fun onBackClick() {}


      var m : Menu? = null

    /**
     * Read through SpUtil under the key "是否登陆", defaulting to false; onClick checks it before
     * showing the comment dialog.
     */
    override val hasLogin: Boolean by SpUtil(CoreApp.instance, "是否登陆", false)
    /**
     * When this stored ID is empty, setOnairData sends deviceId instead.
     */
    private val userId : String by SpUtil(CoreApp.instance,"用户ID","")
    private var deviceId = ""

    /**
     * Reads the "type" int that getInstance put in the arguments, so arguments must have been set
     * before the first access.
     */
    override val type: Int get() {
        return arguments.getInt("type")
    }

    /**
     * Supplies icon resource ids in display order; the same list backs the share adapter, so a
     * tapped position maps straight back to an icon here.
     */
    private val shareMedias : List<Int> by lazy(NewsDetailFragmentShareMediasClosure2)

    /**
     * Found in the dialog's inflated layout, not the fragment view, so it works before
     * onCreateView has run.
     */
    override fun getEditView(): EditText {
        return sayContentView.findViewById<View>(R.id.edit_view) as EditText
    }

    private var commentText = "" // 评论内容

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Send is enabled on the raw length but the stored text is trimmed, so input of only spaces
     * enables Send while comments returns an empty string.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        sendView.isEnabled = getEditView().text.length > 0
        commentText = getEditView().text.toString().trim()
    }

    override val comments: String get() {
        return commentText
    }

    override fun <T> onItemClick(t: T, position: Int) {

        // The icon id at the tapped position picks the ShareSDK platform; only the seven listed
        // icons are matched.
        val plat = when(shareMedias[position]){
            R.mipmap.wechat -> ShareSDK.getPlatform(Wechat.NAME)
            R.mipmap.circle -> ShareSDK.getPlatform(WechatMoments.NAME)
            R.mipmap.facebook -> ShareSDK.getPlatform(Facebook.NAME)
            R.mipmap.google -> ShareSDK.getPlatform(GooglePlus.NAME)
            R.mipmap.sina -> ShareSDK.getPlatform(SinaWeibo.NAME)
            R.mipmap.twitter -> ShareSDK.getPlatform(Twitter.NAME)
            R.mipmap.vk -> ShareSDK.getPlatform(VKontakte.NAME)
            else -> null
        }


        shareNews(plat!!.name)
    }



    /**
     * Builds a one-platform share from newsData: the title doubles as the text, and the news link
     * is used as title link, url and site url.
     */
    private fun shareNews(platform: String) {

        val oks = OnekeyShare()
        oks.setPlatform(platform)

        oks.setTitle(newsData.newsTitle)
        oks.setTitleUrl(newsData.newsHttp)
        oks.setText(newsData.newsTitle)

        // picNum is compared as a string; any value other than "0" uses the first entry of
        // picUrlList, so that list must be non-empty then.
        if (newsData.picNum != "0"){
            oks.setImageUrl(newsData.picUrlList[0])
        }else{
            oks.setImageUrl("http://203.0.113.10/M00/00/01/Ch3CYFkirraAMG7dAAA7LQqIgX8381.jpg")
        }

        oks.setUrl( newsData.newsHttp)
        oks.setSite("ChinaNews")
        oks.setSiteUrl( newsData.newsHttp)
        // 启动分享GUI
        oks.show(activity)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Page 0 hides the toolbar title and page 1 shows it; other positions leave it as it is.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            title.visibility = View.GONE
        } else if (position == 1) {
            title.visibility = View.VISIBLE
        }
    }

    override fun styleResId(): Int{
        return R.style.SlideTheme
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {}

    /**
     * These getters look up the fragment view each call and cast; with no view yet, the null cast
     * throws.
     */
    override fun getCommentView(): AppCompatImageView {
        return view?.findViewById<View>(R.id.comment_view) as AppCompatImageView
    }

    override fun getPlusView(): AppCompatImageView {
        return view?.findViewById<View>(R.id.plus_view) as AppCompatImageView
    }

    override fun getFavoriteView(): AppCompatImageView {
        return view?.findViewById<View>(R.id.favorite_view) as AppCompatImageView
    }

    /**
     * Read from the arguments on every access, so changes made elsewhere are visible only if they
     * reach the same stored object.
     */
    override val newsData: News get() {
        return arguments.getSerializable("新闻类型") as News
    }



    override fun getViewPager(): ViewPager {
       return view?.findViewById<View>(R.id.view_pager) as ViewPager
    }


    /**
     * The lazy views keep the result of their first lookup, so they stay bound to the view that
     * existed at first access.
     */
    override val commentNum: TextView by lazy {
        view?.findViewById<View>(R.id.commentNum) as TextView
    }




    override val commentDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(context)
    }

    override fun customViewId(): Int {
       return R.layout.fragment_news_detail
    }


    override fun isUseRecycleView(): Boolean {
        return false
    }

    override fun isUseBehavior(): Boolean {
        return false
    }

    override fun titleText(): Int {
      return 0
    }


    override fun forbiddenSlide(): Boolean {
        return false
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Stored as an AppCompatActivity because onViewCreated calls setSupportActionBar and
        // onClick uses supportFragmentManager; a different host type fails this cast.
        activity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the share menu item never
        // appears.
        setHasOptionsMenu(true)
        // Paired with stopSDK in onDestroyView.
        ShareSDK.initSDK(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater!!.inflate(R.menu.menu_news_share,menu)
        m = menu
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val tm = CoreApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing telephony service or a SecurityException both leave deviceId as an empty
        // string.
        deviceId = try { tm?.deviceId ?: "" } catch (e: SecurityException) { "" }

        // Initialised here because onViewCreated sends the first OnairCollect event right after
        // the view is created.
        OnairCollect.init(activity)
        return inflater!!.inflate(R.layout.fragment_news_detail, container, false)
    }

    val rootView: CoordinatorLayout by lazy {
        view?.findViewById<View>(R.id.root_view) as CoordinatorLayout
    }

    /**
     * The presenter talks back to this fragment through DetailViewProxy; onClick calls it directly
     * for favourite and like.
     */
    private val presenter: DetailPresenter by lazy {
        DetailPresenter(DetailViewProxy(this))
    }

    /**
     * Comment loading, sending and child page setup go through this wrapper around the same
     * presenter.
     */
    private val preProxy: DetailProxy by lazy {
        DetailProxy(presenter)
    }

    private val title: TextView by lazy {
        view?.findViewById<View>(R.id.title_view) as TextView
    }

    private val toolBar: Toolbar by lazy {
        view?.findViewById<View>(R.id.toolbar) as Toolbar
    }

    /**
     * Inflated once and reused as the comment dialog's content, which holds the edit, send and
     * cancel views.
     */
    private val sayContentView: View by lazy {
        View.inflate(context, R.layout.dialog_comment, null)
    }

    private val sendView: TextView by lazy {
        sayContentView.findViewById<View>(R.id.send_view) as TextView
    }

    private val cancelView: TextView by lazy {
        (sayContentView.findViewById<View>(R.id.cancel_view) as TextView)
    }

    private val sayView: TextView by lazy{
        view?.findViewById<View>(R.id.say_view) as TextView
    }

    /**
     * The steps run in this order so the toolbar is the action bar before the menu is shown, the
     * dialog has content before listeners attach, and the icons reflect the stored flags before
     * clicks can change them.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        activity!!.setSupportActionBar(toolBar)
        toolBar.title = ""
        toolBar.setNavigationIcon(R.drawable.back_arrow)
        toolBar.setNavigationOnClickListener { dismiss() }
        title.visibility = View.GONE
        commentDialog.setContentView(sayContentView)
        sendView.setOnClickListener(this)
        cancelView.setOnClickListener(this)
        sayView.setOnClickListener(this)
        getEditView().addTextChangedListener(this)
        // A praise or collection flag equal to ApiConstant.SUCCESS shows the pressed icon; any
        // other value shows the plain one.
        if (newsData.isPraise == ApiConstant.SUCCESS) {
            getPlusView().imageResource = R.mipmap.plus_press
        } else {
            getPlusView().imageResource = R.mipmap.plus
        }

        if (newsData.iscollection == ApiConstant.SUCCESS) {
            getFavoriteView().imageResource = R.mipmap.favorite_press
        } else {
            getFavoriteView().imageResource = R.mipmap.favorite
        }
        preProxy.setUpChildFragments(this)
        getViewPager().addOnPageChangeListener(this)
        getFavoriteView().setOnClickListener(this)
        getPlusView().setOnClickListener(this)
        getCommentView().setOnClickListener(this)
        // Set here so the shared adapter already forwards taps to onItemClick when openShareDialog
        // first shows it.
        adapter.setItemOnClickListener(this)

        // Loads comments once the views exist, then logs a view event of type "1".
        preProxy.requestCommentData(activity!!)

        // -------------------------OnAir行为接口------------------
        setOnairData("1")
    }

    /**
     * Favourite and like go to the presenter; comment sending goes through preProxy, which reads
     * comments from this fragment.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.comment_view -> {// 进入评论列表页
                // Page 1 is the comment list, and onPageSelected then shows the title.
                getViewPager().currentItem = 1
            }

            R.id.cancel_view -> {// 取消
                commentDialog.dismiss()
            }

            R.id.send_view -> {// 评论内容请求 分发
                preProxy.sendComments(activity!!)
            }

            R.id.say_view -> {// 点击进入评论
                // Logged-in users get the comment dialog; others get a LoginFragment dialog shown
                // with tag "4".
                if (hasLogin) {
                    commentDialog.show()
                } else {
                    val fi = LoginFragment.getInstance(2)
                    fi.show(activity!!.supportFragmentManager,"4")
                }
            }

            R.id.favorite_view -> {
                // Toggles based on the collection flag in newsData; only the add path logs event
                // "4".
                if (newsData.iscollection == ApiConstant.SUCCESS) {
                    presenter.cancelFavourite(activity!!)
                } else {
                    setOnairData("4")
                    presenter.favoriteNewsData(activity!!)
                }
            }
            R.id.plus_view -> {
                setOnairData("5")
                presenter.likeNews(activity!!)
            }
        }
    }

    companion object {

        /**
         * Bundle keys here must match the newsData and type getters, "新闻类型" and "type".
         */
        fun getInstance(news: News, type :Int): NewsDetailFragment {

            val fragment = NewsDetailFragment()
            val b = Bundle()
            b.putSerializable("新闻类型", news)
            b.putInt("type",type)
            fragment.arguments = b
            return fragment
        }
    }




    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the share item is handled here; other items go to the superclass.
        return when(item!!.itemId){
            R.id.share ->{
                openShareDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val shareDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(context)
    }

    private val adapter: ShareAdapter by lazy {
        ShareAdapter(mutableListOf(),shareMedias)
    }

    private fun openShareDialog() {
        // A new RecyclerView is inflated on each call, while the dialog and the adapter, with its
        // click listener, are reused.
        val shareRv = View.inflate(context, R.layout.share_view,null)
        shareDialog.setContentView(shareRv)
            if ((shareRv as RecyclerView).layoutManager == null){
                // Four icons per row.
                shareRv.layoutManager = GridLayoutManager(context,4)
            }
        shareRv.adapter = adapter
        shareDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // 设置OnAir行为数据
    private fun setOnairData(type: String) {
        // type：OnAir行为类型；title：标题；actionTime：事件发生时间；url：内容地址；userId：用户id（未登录时用设备id）
        val  data = JSONObject()

        // Event types used: "1" on open, "4" on favouriting and "5" on liking.
        data.put("type",type)
        data.put("title",newsData.newsTitle)
        // Local time formatted to the second, in the "yyyy-MM-dd HH:mm:ss" pattern.
        data.put("actionTime",SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        data.put("url",newsData.newsHttp)
        // The stored user ID is sent when present; otherwise the device id is sent, which may
        // itself be empty.
        if (userId.isNotEmpty()){
            data.put("userId",userId)
        }else{
            data.put("userId",deviceId)
        }
        OnairCollect.getBehaviorMessage(data)
    }

    override fun onDestroyView() {
        // Stops ShareSDK when the view is torn down, matching initSDK in onCreate.
        super.onDestroyView()
        // 停止ShareSDK
        ShareSDK.stopSDK()
    }
}
