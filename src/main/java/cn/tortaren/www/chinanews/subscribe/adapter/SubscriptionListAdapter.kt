/*
 * Builds the subscribed-topic feed: an optional header row with create and search buttons at
 * adapter position 0, one row per MySubListData item, and a trailing loading row while more data
 * may come. getItemViewType turns an adapter position into a data index by subtracting one when
 * showHeader is set, then picks the row type from the item's content. onCreateViewHolder nests a
 * type-specific layout inside a shared base item layout, and onBindViewHolder fills the common
 * text, counts and time before the type-specific part. Clicks go to listener objects that receive
 * the item, this adapter, the holder and the data index, which gives them the IFavorite,
 * ISubscription and IPraise callbacks held here.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.constraint.ConstraintLayout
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
import cn.tortaren.www.chinanews.login.LoginActivity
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

import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

import www.tortaren.cn.library.language.isLogin

/**
 * Runs the block only on Android 5.0 (API 21) or later; on older versions it does nothing.
 */
fun supportL(code: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        code.invoke()
    }
}


/**
 * publishTime is a string of epoch milliseconds, and toLong throws NumberFormatException for
 * anything else. Year and day are compared as formatted strings in the default time zone, so a
 * post from earlier today shows as HH:mm and one from another day of this year as MM/dd.
 */
@SuppressLint("SimpleDateFormat")
fun listTimeTranslate(publishTime: String): String {
    val myDate = Date(publishTime.toLong())
    val currentDate = Date(System.currentTimeMillis())
    val sdf1 = SimpleDateFormat("yyyy-MM-dd")
    val sdf2 = SimpleDateFormat("yyyy")
    // Other year: full date; this year but not today: month/day; today: time only
    val format = if (sdf2.format(myDate)!=sdf2.format(currentDate)) {
        SimpleDateFormat("yyyy/MM/dd")
    } else {
        if (sdf1.format(myDate)!=sdf1.format(currentDate)) {
            SimpleDateFormat("MM/dd")
        } else {
            SimpleDateFormat("HH:mm")
        }
    }
    return format.format(Date(publishTime.toLong()))
}


/**
 * isDetail switches the common binding: the topic icon, name and source are hidden, the alternate
 * source view is shown, and the time loses its left margin.
 */
class SubscriptionListAdapter(var context: Context, internal var isDetail: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Indexed by data index; with showHeader set, adapter position = data index + 1.
     */
    var mData = ArrayList<MySubListData>()
    /**
     * Set once no more pages exist; the loading row then drops out of the count.
     */
    var isLoadAll = false
    internal var mFav: IFavorite? = null
    internal var mSub: ISubscription? = null
    internal var mPraise: IPraise? = null
    private var mPicturePop: PicturePop? = null
    internal var mCollectPop: CollectionPop? = null
    private var mSnapHelper: SnapHelper? = null
    var showHeader = true
    /**
     * Header and loading rows are added around the items. For example, 10 items with a header, not
     * all loaded, gives 12; with isLoadAll it gives 11, the header being the only extra row;
     * without a header and not all loaded it gives 11. An empty list shows no rows, not even the
     * header, until isLoadAll is set; then the header alone is counted if showHeader is on.
     */
    override fun getItemCount(): Int {
        return if (showHeader && mData.size > 0 && !isLoadAll) {
            mData.size + 2
        } else if ((showHeader && isLoadAll) || (mData.size > 0 && !isLoadAll)) {
            mData.size + 1
        } else {
            mData.size
        }
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        val ITEM_FLAG_PICTURE = 0x01
        val ITEM_FLAG_TEXT = 0x02
        val ITEM_FLAG_VIDEO = 0x03
        val ITEM_FLAG_RECOMMEND = 0x04
        val ITEM_FLAG_MANUSCRIPT = 0x05
        val ITEM_FLAG_COVER = 0x06
        val ITEM_FLAG_MORE = 0x07
        val ITEM_FLAG_HEADER = 0x08
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val base = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_base, parent, false)
        val layout = base.findViewById<RelativeLayout>(R.id.item_sub_content)
        // The text holder wraps the shared base layout. Type-specific layouts below are inflated
        // into its item_sub_content area with attachToRoot true, so their views are looked up
        // through the returned content root.
        val textHolder = TextViewHolder(base)
        textHolder.mTextComment = base.findViewById(R.id.item_sub_comment)
        textHolder.mImageIcon = base.findViewById(R.id.item_sub_icon)
        textHolder.mTextSign = base.findViewById(R.id.item_sub_sign)
        if (viewType == ITEM_FLAG_HEADER) {
            val header = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_list_header, parent, false)
            return HeaderViewHolder(header)
        } else if (viewType == ITEM_FLAG_TEXT) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_text, layout, true)
            textHolder.mTextContent = view.findViewById(R.id.item_sub_text_content)
            return textHolder
        } else if (viewType == ITEM_FLAG_PICTURE) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_picture, layout, true)
            textHolder.mTextContent = view.findViewById(R.id.item_sub_picture_text)
            textHolder.mPictureImage = view.findViewById(R.id.item_sub_picture_image)
            return textHolder
        } else if (viewType == ITEM_FLAG_VIDEO) {
            // video items only use the base layout
            return textHolder
        } else if (viewType == ITEM_FLAG_RECOMMEND) {
            val recommend =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_recommend, parent, false)
            return RecommendViewHolder(
                recommend
            )
        } else if (viewType == ITEM_FLAG_MANUSCRIPT) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_manuscript, layout, true)
            textHolder.mImageManu = view.findViewById(R.id.item_sub_manu_picture)
            return textHolder
        } else if (viewType == ITEM_FLAG_COVER) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_picture, layout, true)
            textHolder.mTextContent = view.findViewById(R.id.item_sub_picture_text)
            textHolder.mPictureImage = view.findViewById(R.id.item_sub_picture_image)
            return textHolder
        } else if (viewType == ITEM_FLAG_MORE) {
            val more = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_loading, parent, false)
            return LoadMoreViewHolder(more)
        }
        // Any other type falls back to the plain base text row.
        return textHolder
    }

    /**
     * The nullable views are set only by onCreateViewHolder, for the types whose layout holds
     * them, so most binding code reaches them through safe calls.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImageIcon: SimpleDraweeView? = null
        var mTextComment: DrawableTextView? = null
        var mTextSign: DrawableTextView? = null
        var mImageCollection: ImageView = itemView.findViewById(R.id.item_sub_right)
        var mTextName: TextView = itemView.findViewById(R.id.item_sub_name)
        var mTextTime: TextView = itemView.findViewById(R.id.item_sub_time)
        var mTextSource: TextView = itemView.findViewById(R.id.item_sub_source)
        var mTextContent: TextView? = null
        var mTextSourceD: TextView = itemView.findViewById(R.id.item_sub_source_d)
        var mPictureImage: CusGridView? = null
        var mCoverVideo: SampleCoverVideo? = null
        var mImageManu: SimpleDraweeView? = null
    }

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mRecyclerView: RecyclerView = itemView.findViewById(R.id.item_sub_rec_recycler)
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mButtonCreate: TextView = itemView.findViewById(R.id.sub_create)
        var mButtonSearch: TextView = itemView.findViewById(R.id.sub_search)
    }

    /**
     * Creating a topic needs login, and a user who is not logged in is sent to LoginActivity
     * instead; search opens without a check.
     */
    private fun bindHeaderViewHolder(holder: HeaderViewHolder) {
        holder.mButtonCreate.setOnClickListener {
            if (!isLogin) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            context.startActivity(Intent(context, CreateSubjectActivity::class.java))
        }
        holder.mButtonSearch.setOnClickListener {
            context.startActivity(Intent(context, SearchSubjectActivity::class.java))
        }
    }

    private fun bindMoreViewHolder(holder: LoadMoreViewHolder) {
        holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
    }

    @SuppressLint("SetTextI18n")
    private fun bindTextViewHolder(data: MySubListData, holder: TextViewHolder) {
        val params = holder.mTextTime.layoutParams as ConstraintLayout.LayoutParams
        if (isDetail) {
            params.leftMargin = 0
            holder.mTextTime.layoutParams = params
        } else {
            params.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.item_sub_padding)
            holder.mTextTime.layoutParams = params
        }
        holder.mTextSourceD.text = data.source
        holder.mTextSource.text = data.source
        holder.mTextName.text = data.subscribeTopicNewsVo.topicName
        holder.mImageIcon?.setImageURI(data.subscribeTopicNewsVo.topicUrl)
        holder.mTextContent?.text = StringRegex(data.contentAbstract).toString()
        // The praise and comment counts show a text label for "0", "9999+" above 9999 (e.g.
        // "12345"), and the number as given otherwise; toInt throws on a non-numeric count.
        holder.mTextSign?.text = if (data.praiseCount == "0") "赞"
            else if (data.praiseCount.toInt() > 9999) "9999+" else data.praiseCount
        holder.mTextComment?.text = if (data.commentCount == "0") "评论"
            else if (data.commentCount.toInt() > 9999) "9999+" else data.commentCount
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
        // Header rows shift data by one: with showHeader, adapter position 3 binds mData[2].
        var newPosition = position
        if (showHeader && position >= 1) {
            newPosition -= 1
        }
        val data = mData[newPosition]
        if (holder is TextViewHolder) {
            bindTextViewHolder(data, holder)
            // Listeners are recreated on every bind, so a recycled holder always acts on the item
            // it currently shows.
            holder.itemView.setOnClickListener(ItemClickListener(data, this, holder, newPosition))
            holder.itemView.setOnLongClickListener(ItemLongClickListener(data, this, holder, newPosition))
            holder.mImageCollection.setOnClickListener(CollectionClickListener(data, this, holder, newPosition))
            holder.mTextComment?.setOnClickListener(CommentClickListener(data, this, holder, newPosition))
            holder.mImageIcon?.setOnClickListener(IconClickListener(data, this, holder, newPosition))
            holder.mTextName.setOnClickListener(NameClickListener(data, this, holder, newPosition))
            holder.mTextTime.setOnClickListener(TimeClickListener(data, this, holder, newPosition))

            // shared with the sign listener so it can flip the praise state
            val isSigned = Ref.BooleanRef()
            // Only an isPraise of "1" counts as praised; any other value shows the unpraised icon.
            isSigned.element = data.isPraise == "1"
            if (isSigned.element) {
                // mTextSign is set for every TextViewHolder in onCreateViewHolder, so the
                // assertion holds here.
                sign(holder.mTextSign!!, R.drawable.sub_sign)
            } else {
                sign(holder.mTextSign!!, R.drawable.sub_unsign)
            }
            holder.mTextSign?.setOnClickListener(SignClickListener(data, isSigned, this, holder, newPosition))
        }
        // The type is recomputed from the data index converted back to an adapter position, which
        // equals position for every row that reaches this point.
        val newViewType = getItemViewType(if (showHeader) newPosition + 1 else newPosition)
        if (newViewType == ITEM_FLAG_TEXT) {
            // text items need nothing beyond the common binding
        } else if (newViewType == ITEM_FLAG_PICTURE) {
            if (holder is TextViewHolder) {
                val list: Array<CoverData>
                val numColumns: Int
                val imgSize: Int
                if (data.imgUrls.size == 2) {
                    numColumns = 2 // two images in two columns
                    list = data.imgUrls.toTypedArray()
                    imgSize = list.size
                } else if (data.imgUrls.size < 3) { // a single image in one column
                    list = data.imgUrls.subList(0, 1).toTypedArray()
                    imgSize = list.size
                    numColumns = 1
                } else if (data.imgUrls.size < 6) { // 3-5 images: show the first three
                    list = data.imgUrls.subList(0, 3).toTypedArray()
                    imgSize = list.size
                    numColumns = 3
                } else if (data.imgUrls.size < 9) {
                    list = data.imgUrls.subList(0, 6).toTypedArray()
                    imgSize = list.size
                    numColumns = 3
                } else {
                    list = data.imgUrls.subList(0, 9).toTypedArray()
                    imgSize = list.size
                    numColumns = 3
                }
                bindPictureViewHolder(list, imgSize, holder, numColumns)
            }
        } else if (newViewType == ITEM_FLAG_VIDEO) {
            if (holder is TextViewHolder) {
                // Video rows only hide the player's back button; the safe calls skip this when
                // mCoverVideo is null.
                holder.mCoverVideo?.backButton?.visibility = View.GONE
            }
        } else if (newViewType == ITEM_FLAG_RECOMMEND) {
            if (holder is RecommendViewHolder) {
                holder.mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // num 3 selects the narrower recommendation cells of SubscriptionGirdAdapter.
                val adapter = SubscriptionGirdAdapter(context, 3)
                adapter.mData = data.recommendVo
                holder.mRecyclerView.adapter = adapter
                // mSub must be set through setOnSubscriptionListener before a recommendation row
                // binds, or this assertion throws.
                adapter.setOnSubscriptionListener(mSub!!)

                // attachToRecyclerView installs the SnapHelper as the fling listener, so this
                // block runs only the first time a recycled RecyclerView is bound. Later binds
                // keep that snap helper and just swap in the adapter set above.
                if (holder.mRecyclerView.onFlingListener == null) {
                    val layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    holder.mRecyclerView.layoutManager = layoutManager
                    holder.mRecyclerView.adapter = adapter
                    // mSnapHelper keeps only the most recently created helper.
                    mSnapHelper = AdapterLinearHelper()
                    mSnapHelper!!.attachToRecyclerView(holder.mRecyclerView)
                    if (adapter.mData.size > 0) {
                        holder.mRecyclerView.scrollToPosition(0)
                    }
                }
            }
        } else if (newViewType == ITEM_FLAG_MANUSCRIPT) {
            // Manuscript images are drawn square.
            if (holder is TextViewHolder) holder.mImageManu?.aspectRatio = 1F
        } else if (newViewType == ITEM_FLAG_COVER) {
            if (holder is TextViewHolder) {
                val list = arrayOf(data.cover)
                val numColumns = 1
                val imgSize = 1
                bindPictureViewHolder(list, imgSize, holder, numColumns)
            }
        }
    }

    /**
     * Tapping an image opens PictureActivity with the whole array shown in the grid and the index
     * that was tapped.
     */
    @SuppressLint("InflateParams")
    private fun bindPictureViewHolder(imgs: Array<CoverData>, imgSize: Int, holder: TextViewHolder, numColumns: Int) {
        holder.mPictureImage?.numColumns = numColumns
        holder.mPictureImage?.adapter = PictureAdapter(context, imgSize, imgs)
        holder.mPictureImage?.setOnItemClickListener { _, _, position, _ ->
            context.startActivity(
                Intent(context, PictureActivity::class.java)
                    .putExtra(Intents.IMAGE_LIST, imgs)
                    .putExtra(Intents.POSITION, position)
            )
        }
    }

    /**
     * Position 0 is the header, and the position just past the last item is the loading row. Any
     * other row is typed by content in priority order: recommendations, then a cover with a
     * non-empty origin, then a first image with a non-empty origin, else text.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && showHeader) {
            return ITEM_FLAG_HEADER
        }
        if (position == (if (showHeader) mData.size + 1 else mData.size)) {
            return ITEM_FLAG_MORE
        }
        var newPosition = position
        if (showHeader && position >= 1) {
            newPosition -= 1
        }
        val data = mData[newPosition]
        when {
            data.recommendVo.isNotEmpty() -> {
                return ITEM_FLAG_RECOMMEND
            }
            data.cover.origin.isNotEmpty() -> {
                return ITEM_FLAG_COVER
            }
            data.imgUrls.isNotEmpty() && data.imgUrls[0].origin.isNotEmpty() -> {
                return ITEM_FLAG_PICTURE
            }
            data.cover.origin.isEmpty() && data.imgUrls.isEmpty() -> {
                return ITEM_FLAG_TEXT
            }
            else -> {
                return ITEM_FLAG_TEXT
            }
        }
    }

    /**
     * setCompoundDrawables draws the drawable with its current bounds, so the bounds are first set
     * from its minimum size; the icon goes on the left.
     */
    internal fun sign(view: TextView, resId: Int) {
        val drawable = context.resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * position is a data index and -1 is ignored. The refresh targets the adapter position, e.g.
     * index 4 with a header → notifyItemChanged(5).
     */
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

    /**
     * The listener setters may be called in any order; during binding, only mSub is asserted
     * non-null.
     */
    fun setOnPraiseListener(s: IPraise) {
        mPraise = s
    }
}
