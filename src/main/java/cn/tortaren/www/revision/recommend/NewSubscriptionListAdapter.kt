/*
 * Provides two helpers: NewsupportL runs a block only on API 21 or later, and NewlistTimeTranslate
 * formats a millisecond timestamp string according to how near it is to now.
 */
package cn.tortaren.www.revision.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SnapHelper
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ShareStatisticsParameter
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.subscribe.adapter.PictureAdapter
import cn.tortaren.www.chinanews.subscribe.adapter.listTimeTranslate
import cn.tortaren.www.chinanews.subscribe.base.IFavorite
import cn.tortaren.www.chinanews.subscribe.base.IPraise
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity
import cn.tortaren.www.chinanews.subscribe.extension.StringRegex
import cn.tortaren.www.chinanews.subscribe.model.CoverData
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.pop.CollectionPop
import cn.tortaren.www.chinanews.subscribe.pop.PicturePop
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity
import cn.tortaren.www.chinanews.subscribe.widget.AdapterLinearHelper
import cn.tortaren.www.chinanews.subscribe.widget.CusGridView
import cn.tortaren.www.chinanews.subscribe.widget.DrawableTextView
import cn.tortaren.www.chinanews.subscribe.widget.SampleCoverVideo
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.oslibrary.ShareCallback

fun NewsupportL(code: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 21) {
        code.invoke()
    }
}

@SuppressLint("SimpleDateFormat")
fun NewlistTimeTranslate(publishTime: String): String {


    val mData = Date(publishTime.toLong())
    val mCurdate = Date(System.currentTimeMillis())

    val mMD: SimpleDateFormat
    val mHM = SimpleDateFormat("HH:mm")
    val mYMD = SimpleDateFormat("yyyy-MM-dd")
    val mYear = SimpleDateFormat("yyyy")

    val String1 = mYear.format(mData)
    val String2 = mYear.format(mCurdate)

    // Another year prints yyyy/MM/dd, another day of this year prints MM/dd, and today prints
    // HH:mm, all in the device time zone.
    mMD = if (String1 != String2) {
        SimpleDateFormat("yyyy/MM/dd")
    } else {
        if (mYMD.format(mData) != mYMD.format(mCurdate)) {
            SimpleDateFormat("MM/dd")
        } else {
            mHM
        }
    }
    return mMD.format(Date(publishTime.toLong()))
}


class NewSubscriptionListAdapter(
    var context: Context,
    internal var isDetail: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ShareCallback {

    companion object {
        val ITEM_FLAG_PICTURE = 1
        val ITEM_FLAG_TEXT = 2
        val ITEM_FLAG_VIDEO = 3
        val ITEM_FLAG_RECOMMEND = 4
        val ITEM_FLAG_MANUSCRIPT = 5
        val ITEM_FLAG_COVER = 6
        val ITEM_FLAG_MORE = 7
        val ITEM_FLAG_HEADER = 8
    }

    var mData: ArrayList<MySubListData> = ArrayList()
    private var mSnapHelper: SnapHelper? = null
    internal var mSub: ISubscription? = null
    internal var mFav: IFavorite? = null
    internal var mPraise: IPraise? = null
    internal var mCollectPop: CollectionPop? = null
    internal var mPicturePop: PicturePop? = null
    var showHeader = false
    var isLoadAll = false

    override fun getItemCount(): Int {
        return if (showHeader && mData.size > 0 && !isLoadAll) {
            mData.size + 2
        } else if ((showHeader && isLoadAll) || (mData.size > 0 && !isLoadAll)) {
            mData.size + 1
        } else {
            mData.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_new_sub_base, parent, false
        )
        //加载进内容视图
        val mLayout = view.findViewById<RelativeLayout>(R.id.item_sub_content)
        val mHolder = TextViewHolder(view)
        mHolder.mTextComment = view.findViewById(R.id.item_sub_comment)
        mHolder.mImageIcon = view.findViewById(R.id.item_sub_icon)
        mHolder.mTextSign = view.findViewById(R.id.item_sub_sign)
        when (viewType) {
            ITEM_FLAG_HEADER -> {
                val headerView = LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_sub_list_header, parent, false
                )
                return HeaderViewHolder(headerView)
            }
            ITEM_FLAG_TEXT -> {
                val mLayoutContent = LayoutInflater.from(context).inflate(R.layout.item_sub_text, mLayout, true)
                val mTextContent = mLayoutContent.findViewById<TextView>(R.id.item_sub_text_content)
                mHolder.mTextContent = mTextContent
                return mHolder
            }
            ITEM_FLAG_PICTURE -> {
                val mLayoutContent = LayoutInflater.from(context).inflate(R.layout.item_sub_picture, mLayout, true)
                val mTextContent = mLayoutContent.findViewById<TextView>(R.id.item_sub_picture_text)
                mHolder.mTextContent = mTextContent
                val mImages = mLayoutContent.findViewById<CusGridView>(R.id.item_sub_picture_image)
                mHolder.mPictureImage = mImages
                return mHolder
            }
            ITEM_FLAG_VIDEO -> {
                return mHolder
            }
            ITEM_FLAG_RECOMMEND -> {
                val recommendView = LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_sub_recommend, parent, false
                )
                return RecommendViewHolder(recommendView)
            }
            ITEM_FLAG_MANUSCRIPT -> {
                val mLayoutContent = LayoutInflater.from(context).inflate(R.layout.item_sub_manuscript, mLayout, true)
                val manImage = mLayoutContent.findViewById<SimpleDraweeView>(R.id.item_sub_manu_picture)
                mHolder.mImageManu = manImage
                return mHolder
            }
            ITEM_FLAG_COVER -> {
                val mLayoutContent = LayoutInflater.from(context).inflate(R.layout.item_sub_picture, mLayout, true)
                val mTextContent = mLayoutContent.findViewById<TextView>(R.id.item_sub_picture_text)
                mHolder.mTextContent = mTextContent
                val mImages = mLayoutContent.findViewById<CusGridView>(R.id.item_sub_picture_image)
                mHolder.mPictureImage = mImages
                return mHolder
            }
            ITEM_FLAG_MORE -> {
                val moreView = LayoutInflater.from(parent?.context).inflate(
                    R.layout.adapter_loading_chinese, parent, false
                )
                return LoadMoreViewHolder(moreView)
            }
        }
        return mHolder
    }

    // 设置 Header 的 ViewHolder 的事件
    private fun bindHeaderViewHolder(holder: HeaderViewHolder) {
        holder.mButtonCreate.setOnClickListener {
            if (!isLogin) {
                // 未登陆
                context.startActivity<NewLoginActivity>()
                return@setOnClickListener
            }
            context.startActivity(Intent(context, CreateSubjectActivity::class.java))
        }

        holder.mButtonSearch.setOnClickListener {
            context.startActivity(Intent(context, SearchSubjectActivity::class.java))
        }
    }

    // 设置 More ViewHolder 的事件
    private fun bindMoreViewHolder(holder: LoadMoreViewHolder) {
        holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
    }

    @SuppressLint("SetTextI18n")
    private fun bindTextViewHolder(data: MySubListData, holder: TextViewHolder) {
        val mParams = holder.mTextTime.layoutParams as ConstraintLayout.LayoutParams
        if (isDetail) {
            mParams.leftMargin = 0
            holder.mTextTime.layoutParams = mParams
        } else {
            mParams.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.item_sub_padding)
            holder.mTextTime.layoutParams = mParams
        }
        holder.mTextSourceD.text = data.source
        holder.mTextSource.text = data.source
        holder.mTextName.text = data.subscribeTopicNewsVo.topicName
        holder.mImageIcon?.setImageURI(data.subscribeTopicNewsVo.topicUrl)
        holder.mTextContent?.text = "${data.contentAbstract.StringRegex()}"
        holder.mTextSign?.text =
            if (data.praiseCount == "0") "赞" else {
                if (Integer.parseInt(data.praiseCount) > 9999) "9999+" else data.praiseCount
            }
        holder.mTextComment?.text =
            if (data.commentCount == "0") "评论" else {
                if (Integer.parseInt(data.commentCount) > 9999) "9999+" else data.commentCount
            }
        holder.mTextTime.text = listTimeTranslate(data.publishTime)
        if (isDetail) {
            holder.mImageIcon?.visibility = View.GONE
            holder.mTextName.visibility = View.GONE
            holder.mTextSource.visibility = View.GONE
            holder.mTextSourceD.visibility = View.VISIBLE
        } else {
            holder.mImageIcon?.visibility = View.VISIBLE
            holder.mTextName.visibility = View.VISIBLE
            holder.mTextSource.visibility = View.VISIBLE
            holder.mTextSourceD.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is HeaderViewHolder) {
            bindHeaderViewHolder(holder)
            return
        } else if (holder is LoadMoreViewHolder) {
            bindMoreViewHolder(holder)
            return
        }
        val mPosition = if (showHeader && position >= 1) {
            position - 1
        } else {
            position
        }
        val mNewsData = mData[mPosition]
        if (holder is TextViewHolder) {
            bindTextViewHolder(mNewsData, holder)
            /**
             *  Click item event
             *
             */
            holder.itemView.setOnClickListener(ItemClickListener(mNewsData, this, holder, mPosition))
            // Long click item event
            holder.itemView.setOnLongClickListener(ItemLongClickListener(mNewsData, this, holder, mPosition))
            //  Collection Event
            holder.mImageCollection.setOnClickListener(CollectionClickListener(mNewsData, this, holder, mPosition))
            //  CommentClickListener comment evevt
            holder.mTextComment?.setOnClickListener(CommentClickListener(mNewsData, this, holder, mPosition))
            //  Icon Click
            holder.mImageIcon?.setOnClickListener(IconClickListener(mNewsData, this, holder, mPosition))
            //  Name Click
            holder.mTextName.setOnClickListener(NameClickListener(mNewsData, this, holder, mPosition))
            //  Time Click
            holder.mTextTime.setOnClickListener(TimeClickListener(mNewsData, this, holder, mPosition))
            //  点赞事件
            val isPraise = Ref.BooleanRef()
            isPraise.element = (mNewsData.isPraise == "1")
            if (mNewsData.isPraise == "1") {
                holder.mTextSign!!.sign(R.drawable.sub_sign)
            } else {
                holder.mTextSign!!.sign(R.drawable.sub_unsign)
            }
            holder.mTextSign?.setOnClickListener(SignClickListener(mNewsData, isPraise, this, holder, mPosition))
            holder.tvShare.setOnClickListener(ShareClickListener(mNewsData, this, holder, mPosition))
        }
        val itemViewType = getItemViewType(if (showHeader) mPosition + 1 else mPosition)
        when (itemViewType) {
            ITEM_FLAG_PICTURE -> {
                if (holder is TextViewHolder) {
                    val imgs: Array<CoverData>
                    val imgSize: Int
                    val numColumns: Int
                    when {
                        mNewsData.imgUrls.size == 2 -> {
                            numColumns = 2
                            imgs = mNewsData.imgUrls.toTypedArray()
                            imgSize = 2
                        }
                        mNewsData.imgUrls.size < 3 -> {
                            numColumns = 1
                            imgs = mNewsData.imgUrls.subList(0, 1).toTypedArray()
                            imgSize = 1
                        }
                        mNewsData.imgUrls.size < 6 -> {
                            numColumns = 3
                            imgs = mNewsData.imgUrls.subList(0, 3).toTypedArray()
                            imgSize = 3
                        }
                        mNewsData.imgUrls.size < 9 -> {
                            numColumns = 3
                            imgs = mNewsData.imgUrls.subList(0, 6).toTypedArray()
                            imgSize = 6
                        }
                        else -> {
                            numColumns = 3
                            imgs = mNewsData.imgUrls.subList(0, 9).toTypedArray()
                            imgSize = 9
                        }
                    }
                    bindPictureViewHolder(imgs, imgSize, holder, numColumns)
                }
            }
            ITEM_FLAG_VIDEO -> {
                if (holder is TextViewHolder) {
                    holder.mCoverVideo?.backButton?.visibility = View.GONE
                }
            }
            ITEM_FLAG_RECOMMEND -> {
                if (holder is RecommendViewHolder) {
                    holder.mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                    val adapter = NewSubscriptionGirdAdapter(context, 3)
                    adapter.mData = mNewsData.recommendVo
                    holder.mRecyclerView.adapter = adapter
                    adapter.setOnSubscriptionListener(mSub!!)
                    if (mSnapHelper == null) {
                        val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        holder.mRecyclerView.layoutManager = linearLayout
                        holder.mRecyclerView.adapter = adapter
                        mSnapHelper = AdapterLinearHelper()
                        mSnapHelper!!.attachToRecyclerView(holder.mRecyclerView)
                        if (adapter.mData.size > 0) {
                            holder.mRecyclerView.scrollToPosition(0)
                        }
                    }
                }
            }
            ITEM_FLAG_MANUSCRIPT -> {
                if (holder is TextViewHolder) {
                    holder.mImageManu?.setAspectRatio(1f)
                }
            }
            ITEM_FLAG_COVER -> {
                if (holder is TextViewHolder) {
                    val imgs = Array<CoverData>(1) { mNewsData.cover }
                    bindPictureViewHolder(imgs, 1, holder, 1)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun bindPictureViewHolder(
        imgs: Array<CoverData>,
        imgSize: Int,
        holder: TextViewHolder,
        numColumns: Int
    ) {
        holder.mPictureImage?.numColumns = numColumns
        val adapter = PictureAdapter(context, imgSize, imgs)
        holder.mPictureImage?.adapter = adapter
        holder.mPictureImage?.onItemClickListener = PictureItemClickListener(this, imgs, holder)
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && showHeader) {
            return ITEM_FLAG_HEADER
        }
        if (position == if (showHeader) mData.size + 1 else mData.size) {
            return ITEM_FLAG_MORE
        }
        val mPosition = if (showHeader && position >= 1) {
            position - 1
        } else {
            position
        }
        val data = mData[mPosition]
        return if (data.cover.origin.isNotEmpty()) {
            ITEM_FLAG_COVER
        } else if (data.imgUrls.isNotEmpty() && data.imgUrls[0].origin.isNotEmpty()) {
            ITEM_FLAG_PICTURE
        } else if (data.cover.origin.isEmpty() && data.imgUrls.isEmpty()) {
            ITEM_FLAG_TEXT
        } else {
            ITEM_FLAG_TEXT
        }
    }


    internal fun TextView.sign(resId: Int) {
        val drawable = this@NewSubscriptionListAdapter.context.resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(drawable, null, null, null)
    }


    fun setNewItemStatus(position: Int, itemData: MySubListData) {
        if (position == -1) return
        mData[position] = itemData
        notifyItemChanged(if (showHeader) position + 1 else position)
    }

    fun setOnSubscriptionListener(s: ISubscription) {
        mSub = s
    }

    fun setOnFavoriteListener(f: IFavorite) {
        mFav = f
    }

    fun setOnPraiseListener(s: IPraise) {
        mPraise = s
    }


    private val shareMedias: List<Int> by lazy { ShareMediasInit() }
    private val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(context) }
    private val adapter: ShareAdapter by lazy { ShareAdapter(shareMedias) }
    val mNewsData: News by lazy { NewsDataInit() }
    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy { ShareStatisticsParameterInit() }

    internal fun openShareDialog(data: MySubListData, holder: TextViewHolder) {
        val view: View = View.inflate(context, R.layout.share_view, null)
        shareDialog.setContentView(view)
        val rv: RecyclerView = view.findViewById(R.id.share_rv)
        val cancel: TextView = view.findViewById(R.id.cancelView)
        val line: View = view.findViewById(R.id.lineView)
        line.visibility = View.GONE

        cancel.setOnClickListener {
            shareDialog.dismiss()
        }
        if (rv.layoutManager == null) rv.layoutManager = GridLayoutManager(context, 4)
        rv.adapter = adapter
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var msp: Platform.ShareParams? = null
                lateinit var mPlatform: String
                when {
                    position == shareMedias.size - 1 -> {
                        context.startActivity<ComplainActivity>("newsData" to mNewsData)
                        return
                    }
                    shareMedias[position] == R.mipmap.facebook -> {
                        msp = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }
                    shareMedias[position] == R.mipmap.twitter -> {
                        msp = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }
                    shareMedias[position] == R.mipmap.google -> {
                        msp = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }
                    shareMedias[position] == R.mipmap.sina -> {
                        msp = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }
                    shareMedias[position] == R.mipmap.wechat -> {
                        msp = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        msp.shareType = Platform.SHARE_WEBPAGE
                    }
                    shareMedias[position] == R.mipmap.circle -> {
                        msp = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        msp.shareType = Platform.SHARE_WEBPAGE
                    }
                    shareMedias[position] == R.mipmap.qq -> {
                        msp = Platform.ShareParams()
                        mPlatform = QQ.NAME
                    }
                }
                shareNews(msp!!, mPlatform, data)
            }
        })
        shareDialog.show()
    }

    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, data: MySubListData) {
        val testURL = "http://192.168.200.51:8080/portal/sub_share/bak_themedantiao.html?id=${data.newsId}"
        val releaseURL = "http://portal-share.example:8080/portal/sub_share/bak_themedantiao.html?id=${data.newsId}"
        msp.setTitle(data.subscribeTopicNewsVo.topicName)
        msp.setTitleUrl(releaseURL)
        msp.setText("ChinaNews多语种客户端")
        msp.setUrl(releaseURL)
        if (data.subscribeTopicNewsVo.topicUrl.isNotEmpty()) msp.setImageUrl(data.subscribeTopicNewsVo.topicUrl) else {
            msp.setImageUrl("http://images-host.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        }
        msp.setSite("ChinaNews多语种客户端")
        msp.setSiteUrl(data.url)
        if (mPlatform == SinaWeibo.NAME) {
            msp.setText("$releaseURL 本文来自#ChinaNews多语种新闻客户端#")
            msp.setUrl("")
            msp.setSite("#ChinaNews多语种客户端#")
        }
        msp.setImageUrl("http://images-host.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png")
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    internal fun shareStatistics(data: MySubListData) {
        mShareStatisticsParameter.c_article_id = data.subscribeTopicNewsVo.topicName
        mShareStatisticsParameter.c_news_http = data.subscribeTopicNewsVo.topicUrl
        mShareStatisticsParameter.c_title = data.subscribeTopicNewsVo.topicIntro

        BaseApp.instance
            .retrofit.create(ChinaNewsService::class.java).shareStatistics(mShareStatisticsParameter)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShareStatisticsConsumer())
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextContent: TextView? = null
        var mImageCollection = itemView.findViewById<ImageView>(R.id.item_sub_right)!!
        var mPictureImage: CusGridView? = null
        var mTextName = itemView.findViewById<TextView>(R.id.item_sub_name)!!
        var mTextTime = itemView.findViewById<TextView>(R.id.item_sub_time)!!
        var mTextSign: DrawableTextView? = null
        var mTextComment: DrawableTextView? = null
        var mImageIcon: SimpleDraweeView? = null
        var mImageManu: SimpleDraweeView? = null
        var mTextSource = itemView.findViewById<TextView>(R.id.item_sub_source)!!
        var mTextSourceD = itemView.findViewById<TextView>(R.id.item_sub_source_d)!!
        var tvShare = itemView.findViewById<TextView>(R.id.item_sub_share)!!
        var mCoverVideo: SampleCoverVideo? = null
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mButtonCreate = itemView.findViewById<TextView>(R.id.sub_create)!!
        var mButtonSearch = itemView.findViewById<TextView>(R.id.sub_search)!!
    }

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mRecyclerView = itemView.findViewById<RecyclerView>(R.id.item_sub_rec_recycler)!!
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun shareSuccess(mPlatformName: String) {

    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {

    }

    override fun shareCancel(mPlatformName: String) {
    }

    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }
}
