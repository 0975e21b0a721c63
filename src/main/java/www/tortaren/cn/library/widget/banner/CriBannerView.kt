/*
 * Shows an image carousel inside a ConstraintLayout: a ViewPager of Fresco image views with a
 * title, plus either dot/line indicators or an "n/total" label. bindData pads the image and title
 * lists with a copy of the last item in front and the first item at the end, and onPageSelected
 * jumps off those copies without animation so swiping seems endless. The setters only store values
 * or edit one shared ConstraintSet, and start builds the views and applies that set, so bindData
 * and the setters must run before start. An Rx timer advances the pager every three seconds and
 * pauses while the view is detached.
 */
package www.tortaren.cn.library.widget.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.support.annotation.IdRes
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.constraint.Guideline
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

/**
 * Listens to its own ViewPager, because init registers this object as the pager's page change
 * listener.
 */
class CriBannerView : ConstraintLayout, ViewPager.OnPageChangeListener {
	override fun onPageScrollStateChanged(state: Int) {
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	@SuppressLint("SetTextI18n")
	override fun onPageSelected(position: Int) {


		// Only dot/line mode fills the indicator list, so an empty list means number mode.
		// Positions are in the padded list: with images A,B,C the pages are C,A,B,C,A and mCount
		// is 3.
		if (!mIndicatorList.isEmpty()) {
			when (position) {
				//当前显示第一张  这时应该切换到图片的最大值
				0 -> {
					// Page 0 is the copy of the last image. The pager jumps without animation to
					// mCount (3 in the example) to show the real one, and the last indicator is
					// lit.
					mViewPage.setCurrentItem(mCount, false)
					mIndicatorList.last().isSelected = true
					mIndicatorList.first().isSelected = false
					choosePosition = mCount
				}
				mCount + 1 -> {
					// Page mCount+1 (4 in the example) is the copy of the first image, so the
					// pager jumps to page 1 and the first indicator is lit.
					mViewPage.setCurrentItem(1, false)
					mIndicatorList.last().isSelected = false
					mIndicatorList[0].isSelected = true
					choosePosition = 0

				}
				else -> {

					// Real pages 1..mCount map to indicator index position-1, so page 2 lights
					// indicator 1.
					mIndicatorList.forEachIndexed({ index, view ->
						view.isSelected = index == position - 1
						choosePosition = position - 1
					})
				}
			}
		} else {
			when (position) {
				//当前显示第一张  这时应该切换到图片的最大值
				0 -> {
					mViewPage.setCurrentItem(mCount, false)
					if (isShowNumberIndicator) mNumberIndicatorView.text = "$mCount/$mCount" else mNumberIndicatorView.text = ""
					choosePosition = mCount
				}
				mCount + 1 -> {
					mViewPage.setCurrentItem(1, false)
					if (isShowNumberIndicator) mNumberIndicatorView.text = "1/$mCount" else mNumberIndicatorView.text = ""
					choosePosition = 1
				}
				else -> {
					// A padded position equals the 1-based real index, so page 2 of three shows
					// "2/3".
					if (isShowNumberIndicator) mNumberIndicatorView.text = "$position/$mCount" else mNumberIndicatorView.text = ""
					choosePosition = position - 1

				}
			}
		}
		// The title is read at the same padded position. mBannerTitles must therefore have at
		// least as many entries as there are pages.
		mTitleView.text = mBannerTitles[position]
		// currentItem is read after any jump above, so the callback gets a 0-based real index. For
		// example, after a jump from page 0 to page 3 it receives 2.
		pageChangeListener.invoke(mViewPage.currentItem-1)
	}


	constructor(context: Context?) : super(context) {
		// Each constructor forces a non-null context and builds the pager and title at once.
		init(context!!)
	}


	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
		init(context!!)
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context!!)
	}

	/**
	 * Only the maximum changes here; the minimum of two lines set in init stays as it is.
	 */
	fun setTitleLines(lines: Int): CriBannerView {
		mTitleView.maxLines = lines
		return this
	}


	private var isShowNumberIndicator: Boolean = false


	
	lateinit var mViewPage: ViewPager
	/**
	 * Fixed child ids 1 to 4, plus 5 for the guideline, are the ids every ConstraintSet call
	 * refers to, so they must stay distinct.
	 */
	@IdRes
	private val mViewPagerId: Int = 1
	private val mTitleViewId: Int = 2
	private val mLinearViewId = 3
	private val mNumberIndicatorViewId = 4

	/**
	 * initIndicator uses the negative of this state id to mean "not selected".
	 */
	private val mEnable: Int = android.R.attr.state_selected  //选中状态


	private lateinit var mPageAdapter: BannerPageAdapter			//viewpager的adapter


	private lateinit var mTitleView: TextView //底部的textview
	private lateinit var mLinear: LinearLayout //包裹指示器的线性布局
	private lateinit var mNumberIndicatorView: TextView //数字指示器

	/**
	 * Collects all constraints until start applies them to this layout.
	 */
	private val mConstraintSet: ConstraintSet by lazy { ConstraintSet() }		//约束布局的约束


	private var mContext: Context? = null

	private val mBannerTitles: ArrayList<String> by lazy { ArrayList<String>() }		//底部的标题的集合

	private val mBannerImages: ArrayList<String> by lazy { ArrayList<String>() }		//图片地址的集合

	private val mImageViewList: MutableList<SimpleDraweeView> by lazy { ArrayList<SimpleDraweeView>() }        // 存放图片的容器

	/**
	 * Number of real images, not counting the two padding copies. The indicator count and the
	 * wrap-around targets are derived from it.
	 */
	private var mCount: Int = 0                        //图片的真实数量

	private val mIndicatorList: MutableList<View> by lazy { ArrayList<View>() }        // 存放指示器的容器


	/**
	 * Width-to-height ratio given to each image view; the default works out to about 1.333.
	 */
	private var mAspectRatio: Float = 1 / 0.75f
	/**
	 * These are color resource ids, resolved with ContextCompat.getColor when the indicators are
	 * built.
	 */
	private var mUnSelectedColor: Int = android.R.color.darker_gray
	private var mSelectedColor: Int = android.R.color.white
	private var mIndicatorType: IndicatorType = IndicatorType.BOTTOM_CIRCLE
	/**
	 * These sizes are converted from dp to pixels when stored. The corner radius instead stays in
	 * dp and is converted in initIndicator.
	 */
	private var mDefaultCirCleIndicatorSize = context.dip(3)
	private var mDefaultLineWidth = context.dip(16)
	private var mDefaultLineHeight = context.dip(2)
	private var mDefaultCornerRadius = 4


	/**
	 * Holds the timer subscription; it is null until autoPlay or resumePlay first subscribes.
	 */
	private var mDisposable: Disposable? = null

	private var choosePosition: Int = 0


	/**
	 * 位置监听
	 */
	private lateinit var pageChangeListener: (Int) -> Unit

	private fun init(mContext: Context) {
		removeAllViews()

		// The clone is taken from the layout just emptied, so the set starts with no constraints.
		// The pager is then pinned to all four parent edges.
		mConstraintSet.clone(this)        //克隆约束布局
		mViewPage = ViewPager(mContext)
		mViewPage.id = mViewPagerId
		mViewPage.addOnPageChangeListener(this)   //添加页面改变监听
		addView(mViewPage)

		mTitleView = TextView(mContext)
		mTitleView.id = mTitleViewId
		// START and CENTER_VERTICAL are bit flags, so adding them combines both.
		mTitleView.gravity = Gravity.START + Gravity.CENTER_VERTICAL

		mTitleView.setPadding(context.dip(8), 0, context.dip(8), 0)
		mTitleView.textColor = ContextCompat.getColor(mContext, android.R.color.white)
		mTitleView.maxLines = 2
		mTitleView.minLines = 2
		mTitleView.ellipsize = TextUtils.TruncateAt.END
		addView(mTitleView)

		//设置约束
		mConstraintSet.connect(mViewPage.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
		mConstraintSet.connect(mViewPage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
		mConstraintSet.connect(mViewPage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
		mConstraintSet.connect(mViewPage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
		mViewPage.setPageTransformer(true, DepthPageTransformer())
		// An empty listener is installed so the lateinit callback exists before any page can be
		// selected.
		setPageChangeListener { }


	}

	fun setPagerTrans(flag: Boolean, transformer: ViewPager.PageTransformer) {
		// Replaces the DepthPageTransformer set in init. The flag is passed as ViewPager's
		// reverse-drawing-order argument.
		mViewPage.setPageTransformer(flag, transformer)
	}


	/**
	 * 填充数据
	 * 最开始时必须调用此方法填充图片和标题
	 */
	fun bindData(mBannerTitles: List<String>, mBannerImages: List<String>): CriBannerView {
		// Only stores data; start creates the views. With more than one image, [A,B,C] becomes
		// [C,A,B,C,A], and titles are padded the same way, so both lists need the same length and
		// order. A single or empty list is stored unchanged.
		this.mBannerImages.clear()
		this.mBannerTitles.clear()
		mImageViewList.clear()
		mCount = mBannerImages.size
		if (mCount > 1) {
			this.mBannerImages.add(mBannerImages.last())
			this.mBannerImages.addAll(mBannerImages)
			this.mBannerImages.add(mBannerImages.first())

			this.mBannerTitles.add(mBannerTitles.last())
			this.mBannerTitles.addAll(mBannerTitles)
			this.mBannerTitles.add(mBannerTitles.first())
		} else {
			this.mBannerImages.addAll(mBannerImages)
			this.mBannerTitles.addAll(mBannerTitles)
		}


		return this
	}

	fun setBannerTitleTextSize(mTextSize: Int): CriBannerView {

		// The value is converted to float for TextView.setTextSize, which reads it in sp.
		mTitleView.setTextSize(mTextSize * 1.0f)
		return this
	}

	fun setIsShowNumberIndicator(isShowNumberIndicator: Boolean): CriBannerView {
		// Matters only in number mode, where it is read when the label is created and on each page
		// change.
		this.isShowNumberIndicator = isShowNumberIndicator
		return this
	}

	fun setImageAspectRatio(mAspectRatio: Float): CriBannerView {
		this.mAspectRatio = mAspectRatio
		// The set receives the reciprocal, so 1.333 gives "0.75". It takes effect only when start
		// applies the set.
		mConstraintSet.setDimensionRatio(mViewPagerId, (1 / this.mAspectRatio).toString())
		return this
	}


	fun setCirCleIndicatorSize(mCirCleIndicatorSize: Int): CriBannerView {
		// Converted from dp here. Only indicators built afterwards, by start or
		// upDataImageAndTitle, use the new size.
		mDefaultCirCleIndicatorSize = context.dip(mCirCleIndicatorSize)
		return this
	}

	fun setLineIndicatorSize(mLineWidth: Int, mLineHeight: Int, mCornerRadius: Int): CriBannerView {
		mDefaultLineWidth = context.dip(mLineWidth)
		mDefaultLineHeight = context.dip(mLineHeight)
		mDefaultCornerRadius = mCornerRadius
		return this
	}

	fun setIndicatorType(mIndicatorType: IndicatorType): CriBannerView {
		this.mIndicatorType = mIndicatorType
		return this
	}

	fun setIndicatorColor(unSelectedColor: Int = 0, selectedColor: Int = 0): CriBannerView {
		// Zero keeps the current color, so either argument can be omitted. The values are color
		// resource ids, not ARGB values.
		if (unSelectedColor != 0) mUnSelectedColor = unSelectedColor
		if (selectedColor != 0) mSelectedColor = selectedColor
		return this
	}


	private val mObservable: Observable<*> by lazy {
		// Emits every three seconds on the main thread, so the pager is moved on the UI thread.
		// Each subscription starts its own timer.
		Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
	}   //时间观察者 计时器

	/**
	 * 自动播放
	 */
	fun autoPlay(): CriBannerView {

		// Subscribes only while no subscription is stored. Once one exists, even a disposed one,
		// this call does nothing; resumePlay restarts the timer.
		if (mDisposable == null) {
			mDisposable = mObservable.subscribe({
				val currentItem: Int = mViewPage.currentItem
				if (currentItem == 0)
					// From the leading copy the pager goes to the last padded index, and from the
					// trailing copy back to page 1. Otherwise it advances one page with animation,
					// and onPageSelected then moves off any copy. With C,A,B,C,A, page 3 goes to
					// 4, which onPageSelected turns into 1.
					mViewPage.setCurrentItem(mBannerImages.lastIndex)
				else if (currentItem == mBannerImages.lastIndex)
					mViewPage.setCurrentItem(1)
				else
					mViewPage.setCurrentItem(currentItem + 1)
			})
		}
		return this
	}

	fun stopPlay() {
		// Disposes only when a subscription exists and is still live. The field keeps the disposed
		// object.
		if (mDisposable != null && !mDisposable!!.isDisposed) mDisposable!!.dispose()
	}

	private var mPlayOnAttach: Boolean = false

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Restarts the timer only if it was running at detach time. The flag is cleared so a later
		// attach does not restart it again.
		if (mPlayOnAttach) {
			mPlayOnAttach = false
			resumePlay()
		}
	}

	override fun onDetachedFromWindow() {
		// Read before stopPlay, because stopping disposes the subscription.
		mPlayOnAttach = mDisposable != null && !mDisposable!!.isDisposed
		stopPlay()
		super.onDetachedFromWindow()
	}

	fun resumePlay() {
		// Any running timer is disposed first so two timers never advance the pager at once.
		stopPlay()
		mDisposable = mObservable.subscribe({
			val currentItem: Int = mViewPage.currentItem
			if (currentItem == 0)
				mViewPage.setCurrentItem(mBannerImages.lastIndex)
			else if (currentItem == mBannerImages.lastIndex)
				mViewPage.setCurrentItem(1)
			else
				mViewPage.setCurrentItem(currentItem + 1)
		})
	}


	/**
	 * Receives the 0-based real image index; BannerPageAdapter maps padded pages to it.
	 */
	private var mItemOnClick: (Int) -> Unit = {}
	fun setItemOnClickListener(mItemOnClick: (Int) -> Unit): CriBannerView {
		this.mItemOnClick = mItemOnClick
		return this
	}


	/**
	 * 初始化指示器环境  圆点或线
	 */
	private fun layoutCircleOrLine(style: IndicatorType) {
		//线性布局
		mLinear = LinearLayout(context)
		// The title and the indicator row are both pinned to the parent's start, end and bottom.
		// Their bottom margins decide which of them sits higher.
		mLinear.id = mLinearViewId
		mLinear.orientation = LinearLayout.HORIZONTAL
		mLinear.gravity = Gravity.CENTER
		addView(mLinear)


		//设置约束
		mConstraintSet.connect(mTitleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
		mConstraintSet.connect(mTitleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
		mConstraintSet.connect(mTitleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)


		mConstraintSet.connect(mLinear.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
		mConstraintSet.connect(mLinear.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
		mConstraintSet.connect(mLinear.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

		mConstraintSet.constrainMaxHeight(mTitleView.id, context.dip(24))
		mConstraintSet.constrainWidth(mTitleView.id, ConstraintSet.WRAP_CONTENT)

		mConstraintSet.constrainMaxHeight(mLinear.id, context.dip(36))
		mConstraintSet.constrainWidth(mLinear.id, ConstraintSet.WRAP_CONTENT)

		when (style) {
			IndicatorType.BOTTOM_CIRCLE,
			IndicatorType.BOTTOM_LINE -> {
				// In the bottom styles the title is 24dp above the bottom edge and the indicators
				// are 8dp above it, so the indicators sit below the title.
				mConstraintSet.setMargin(mTitleView.id, ConstraintSet.BOTTOM, context.dip(24))
				mConstraintSet.setMargin(mLinear.id, ConstraintSet.BOTTOM, context.dip(8))
			}
			IndicatorType.TOP_CIRCLE,
			IndicatorType.TOP_LINE -> {
				// The top styles swap this: indicators 24dp up and the title 4dp, so the
				// indicators sit above the title.
				mConstraintSet.setMargin(mLinear.id, ConstraintSet.BOTTOM, context.dip(24))
				mConstraintSet.setMargin(mTitleView.id, ConstraintSet.BOTTOM, context.dip(4))
			}
			else -> {
			}
		}


		//初始化指示器
		initIndicatorCirCleOrLine(style)

	}

	/**
	 * 初始化圆点指示器
	 */
	private fun initIndicatorCirCleOrLine(style: IndicatorType) {
		(0..mCount - 1).mapTo(mIndicatorList) {
			// Runs mCount times, and mapTo appends each new view to mIndicatorList. No indicator
			// is created for the padding copies.
			val indicator = View(context)
			mLinear.addView(indicator)
			// After addView into a LinearLayout the view carries LinearLayout.LayoutParams, which
			// is why this cast holds.
			val params: LinearLayout.LayoutParams = indicator.layoutParams as LinearLayout.LayoutParams
			params.marginEnd = context.dip(3)
			params.marginStart = context.dip(3)
			when (style) {
				IndicatorType.BOTTOM_CIRCLE,
				IndicatorType.TOP_CIRCLE -> {
					//决定了圆点的大小
					params.width = mDefaultCirCleIndicatorSize
					params.height = mDefaultCirCleIndicatorSize
					// Every indicator gets a weight of 1 and 3dp margins on both sides.
					params.weight = 1f
					indicator.layoutParams = params
					initIndicator(indicator, true)

				}

				IndicatorType.BOTTOM_LINE,
				IndicatorType.TOP_LINE -> {
					params.width = mDefaultLineWidth
					params.height = mDefaultLineHeight
					params.weight = 1f
					indicator.layoutParams = params
					initIndicator(indicator, false)
				}
				else -> {}
			}
			indicator
		}

	}

	/**
	 * 初始化数字指示器
	 */
	private fun layoutNumberIndicator() {
		try {
			// On the first call the lateinit field is unassigned and reading it throws. The catch
			// swallows that, so an earlier label is removed only when one exists.
			removeView(mNumberIndicatorView)
		} catch(e: Exception) {
		}
		mTitleView.gravity = Gravity.START + Gravity.CENTER_VERTICAL
		mNumberIndicatorView = TextView(context)
		mNumberIndicatorView.id = mNumberIndicatorViewId
		mNumberIndicatorView.gravity = Gravity.CENTER
		mNumberIndicatorView.textColor = ContextCompat.getColor(context, android.R.color.white)
		mNumberIndicatorView.visibility = if (isShowNumberIndicator) View.VISIBLE else View.INVISIBLE

		// Fails when bindData supplied no image, since the label shows a total.
		if (mCount == 0) throw RuntimeException("请设置数据源")

		if (isShowNumberIndicator) mNumberIndicatorView.text = "1/$mCount" else mNumberIndicatorView.text = ""
		val guideline = Guideline(context)
		// The guideline takes id 5, one past the number label.
		guideline.id = mNumberIndicatorViewId + 1
		addView(guideline)
		addView(mNumberIndicatorView)


		mConstraintSet.connect(mTitleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
		mConstraintSet.connect(mTitleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
		mConstraintSet.connect(mTitleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
		// The title fills the bottom 48dp with a 48dp end margin. The label occupies that gap,
		// placed between the title's end and the parent's end and aligned to the title's top and
		// bottom.
		mConstraintSet.constrainHeight(mTitleView.id, context.dip(48))
		mConstraintSet.setMargin(mTitleView.id, ConstraintSet.END, context.dip(48))

		mConstraintSet.connect(mNumberIndicatorView.id, ConstraintSet.BOTTOM, mTitleView.id, ConstraintSet.BOTTOM)
		mConstraintSet.connect(mNumberIndicatorView.id, ConstraintSet.TOP, mTitleView.id, ConstraintSet.TOP)
		mConstraintSet.connect(mNumberIndicatorView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
		mConstraintSet.connect(mNumberIndicatorView.id, ConstraintSet.START, mTitleView.id, ConstraintSet.END)
		mConstraintSet.constrainHeight(mNumberIndicatorView.id, context.dip(48))
	}


	fun start(): CriBannerView {
		// bindData and the setters must come first, because their values are read here.
		when (mIndicatorType) {
			IndicatorType.BOTTOM_CIRCLE,
			IndicatorType.TOP_CIRCLE,
			IndicatorType.TOP_LINE,
			IndicatorType.BOTTOM_LINE ->
				layoutCircleOrLine(mIndicatorType)    //init小圆点环境

			IndicatorType.RIGHT_NUMBER ->
				layoutNumberIndicator()
		}

		// Applies every constraint gathered so far. Changes made to the set after this call have
		// no effect unless it is applied again.
		mConstraintSet.applyTo(this)

		// Creates one image view per padded entry, all with the same aspect ratio.
		mBannerImages.forEachIndexed { index, s ->

			val mImageView = SimpleDraweeView(context)
			if (index != 0 || index != mCount + 1) mImageView.setImageURI(s)

			mImageView.setAspectRatio(mAspectRatio)

			mImageViewList.add(mImageView)
		}


		//引用图片适配器
		mPageAdapter = BannerPageAdapter(mImageViewList)
		// The adapter holds these views directly, and its init also wires each view's click
		// handler.
		mViewPage.adapter = mPageAdapter


		if (!mIndicatorList.isEmpty())
			// Lights the first indicator, since every indicator starts unselected.
			mIndicatorList[0].isSelected = true

		// Starts on padded page 1, the first real image.
		mViewPage.setCurrentItem(1)

		return this
	}


	/**
	 * Replaces the data after start. It pads unconditionally, so first() and last() throw on an
	 * empty list. It rebuilds every image view, and it rebuilds indicators only in dot/line mode.
	 */
	fun upDataImageAndTitle(mBannerTitles: List<String>, mBannerImages: List<String>) {
		this.mBannerImages.clear()
		this.mBannerTitles.clear()
		this.mBannerTitles.add(mBannerTitles.last())
		this.mBannerTitles.addAll(mBannerTitles)
		this.mBannerTitles.add(mBannerTitles.first())
		this.mBannerImages.add(mBannerImages.last())
		this.mBannerImages.addAll(mBannerImages)
		this.mBannerImages.add(mBannerImages.first())
		// The parameter shadows the field here, so mCount gets the real count, not the padded one.
		mCount = mBannerImages.size
		mImageViewList.clear()
		this.mBannerImages.forEach { s ->
			val mImageView = SimpleDraweeView(context)
			mImageView.setImageURI(s)
			mImageView.setAspectRatio(mAspectRatio)
			mImageViewList.add(mImageView)
		}
		if (!mIndicatorList.isEmpty()) {
			mLinear.removeAllViews()
			mIndicatorList.clear()
			initIndicatorCirCleOrLine(mIndicatorType)
		}
		mPageAdapter = BannerPageAdapter(mImageViewList)
		// A fresh adapter replaces the old one, and the pager then jumps without animation to the
		// first real image.
		mViewPage.adapter = mPageAdapter
		mPageAdapter.notifyDataSetChanged()
		mViewPage.setCurrentItem(1, false)


	}


	/**
	 * 动态生成动态选择器
	 */
	private fun initIndicator(mIndicatorView: View, mIsCircle: Boolean) {

		// Builds two same-sized shapes, one per color, and wraps them in a selector keyed on the
		// selected state. Toggling isSelected on the view then swaps the color.
		val mNotSelectedDrawable = GradientDrawable()
		val mSelectedDrawable = GradientDrawable()


		//设置动态颜色
		if (mIsCircle) {
			mNotSelectedDrawable.setSize(mDefaultCirCleIndicatorSize, mDefaultCirCleIndicatorSize)
			mSelectedDrawable.setSize(mDefaultCirCleIndicatorSize, mDefaultCirCleIndicatorSize)
			mNotSelectedDrawable.shape = GradientDrawable.OVAL
			mSelectedDrawable.shape = GradientDrawable.OVAL
		} else {
			mNotSelectedDrawable.setSize(mDefaultLineWidth, mDefaultLineHeight)
			// The corner radius is stored in dp and converted to pixels here; the default of 4
			// gives 4dp.
			mNotSelectedDrawable.setCornerRadius(context.dip(mDefaultCornerRadius).toFloat())
			mSelectedDrawable.setSize(mDefaultLineWidth, mDefaultLineHeight)
			mSelectedDrawable.setCornerRadius(context.dip(mDefaultCornerRadius).toFloat())
			mNotSelectedDrawable.shape = GradientDrawable.RECTANGLE
			mSelectedDrawable.shape = GradientDrawable.RECTANGLE

		}


		mSelectedDrawable.setColor(ContextCompat.getColor(context, mSelectedColor))
		mNotSelectedDrawable.setColor(ContextCompat.getColor(context, mUnSelectedColor))

		val drawable = StateListDrawable()
		// States are matched in order: not-selected first, then selected, then an empty set that
		// matches anything else as a fallback.
		val notSelected = intArrayOf(-mEnable)
		drawable.addState(notSelected, mNotSelectedDrawable)
		val selected = intArrayOf(mEnable)
		drawable.addState(selected, mSelectedDrawable)
		val normal = IntArray(0)
		drawable.addState(normal, mNotSelectedDrawable)
		mIndicatorView.background = drawable
	}

	fun setPageChangeListener(listenter: (Int) -> Unit): CriBannerView {
		// Replaces the page callback, which receives the 0-based real index.
		this.pageChangeListener = listenter
		return this
	}


	/**
	 * Serves pre-built views. Each page's key object is the view itself, so isViewFromObject
	 * compares them directly. destroyItem removes that same view, so it can be added again later.
	 */
	private inner class BannerPageAdapter(private val mChildViewList: List<SimpleDraweeView>) : PagerAdapter() {

		override fun isViewFromObject(view: View, `object`: Any): Boolean {
			return view == `object`
		}

		override fun getCount(): Int {
			return mChildViewList.size
		}

		override fun instantiateItem(container: ViewGroup, position: Int): Any {
			container.addView(mChildViewList[position])
			return mChildViewList[position]
		}

		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			container.removeView(mChildViewList[position])
		}

		/**
		 * 设置点击事件
		 */
		init {
			// Padded indices are mapped to real 1-based ones before one is subtracted. With mCount
			// 3, view 0 (the copy of the last image) reports 2 and view 4 (the copy of the first)
			// reports 0. The local var shadows the lambda parameter.
			mChildViewList.forEachIndexed { index, simpleDraweeView ->
				var index = index
				if (index == 0) {
					index = mCount
				} else if (index == mCount + 1) {
					index = 1
				}
				simpleDraweeView.setOnClickListener { mItemOnClick.invoke(index - 1) }
			}
		}
	}
}
