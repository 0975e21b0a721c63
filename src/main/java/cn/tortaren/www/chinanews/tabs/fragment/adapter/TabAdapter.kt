/*
 * Renders a news list made of a header carousel of featured items and ordinary news rows, on top
 * of XAdapter, which receives the banner list and the row list separately. The creator overrides
 * build the holders, changeBannerSize sizes the carousel, and setUpData fills each row. Image
 * heights come from the item's "width:height" scale string and the screen width, with fixed ratios
 * when the string is empty. The carousel holder keeps its page counter and caption in step with
 * the selected page, and a tap on a page shows a feature or detail fragment.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.detail.NewsDetailFragment
import cn.tortaren.www.chinanews.feature.FeatureFragment
import cn.tortaren.www.chinanews.tabs.fragment.model.News

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.helper.Phoenix

import org.jetbrains.anko.textColor

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder
import www.crionline.cn.crilibrary.application.CoreApp

class TabAdapter(bannerData: MutableList<News>, newsData: MutableList<News>) : XAdapter<News>(bannerData, newsData) {

    /**
     * Holds the most recently created carousel holder; each call to bannerViewHolderCreator
     * replaces it.
     */
    var bannerHolder: BannerViewHolder? = null

    /**
     * Every content position gets the same layout, so all rows share one view type regardless of
     * their data.
     */
    override fun validateItemViewType(position: Int): Int {
        return R.layout.d_single_image
    }

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        bannerHolder = BannerViewHolder(itemView, bannerData)
        return bannerHolder as BannerViewHolder
    }

    /**
     * Only BannerViewHolder instances are resized, using the News stored under R.id.data on the
     * item view. For a 1080px-wide screen and scale "16:9", the height is 1080 * 9 / 16 = 607.5,
     * truncated to 607. An empty scale gives 1080 * 3 / 4 = 810. If the scale cannot be split or
     * parsed, the exception is caught and the carousel keeps its current layout params.
     */
    override fun <T> changeBannerSize(holder: BannerHolder<T>) {
        val convertHolder = holder
        if (convertHolder is BannerViewHolder) {
            val data = convertHolder.itemView.getTag(R.id.data) as News

            try {

                // scale is given as "width:height"
                if (data.scale.isNotEmpty()) {
                    val px = (CoreApp.instance.resources.displayMetrics.widthPixels * data.scale.split(":")[1].toFloat() / data.scale.split(":")[0].toFloat()).toInt()
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
                    convertHolder.bannerView.layoutParams = params

                } else {
                    val px = CoreApp.instance.resources.displayMetrics.widthPixels * 3 / 4
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
                    convertHolder.bannerView.layoutParams = params
                }
            } catch (e: Exception) {
            }

        }
    }

    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        return ContentViewHolder(itemView)
    }

    /**
     * Each ApiConstant.SUCCESS flag below shows one indicator icon and any other value hides it,
     * so a recycled row never keeps a stale icon.
     */
    override fun <T> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        val convertHolder = holder
        if (convertHolder is ContentViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val data = t as News

            // The row position is read from a tag on the item view rather than passed in, and it
            // only drives the label color.
            val position = convertHolder.itemView.getTag(R.id.position) as Int
            if (data.isVideoResource == ApiConstant.SUCCESS) {
                convertHolder.videoImage.visibility = View.VISIBLE
            } else {
                convertHolder.videoImage.visibility = View.GONE
            }

            if (data.isAudioResource == ApiConstant.SUCCESS) {
                convertHolder.voiceImage.visibility = View.VISIBLE
            } else {
                convertHolder.voiceImage.visibility = View.GONE
            }

            if (data.isImageResource == ApiConstant.SUCCESS) {
                convertHolder.pictureImage.visibility = View.VISIBLE
            } else {
                convertHolder.pictureImage.visibility = View.GONE
            }

            if (data.isRelated == ApiConstant.SUCCESS) {
                convertHolder.clipImage.visibility = View.VISIBLE
            } else {
                convertHolder.clipImage.visibility = View.GONE
            }

            if (data.sourceFlag == ApiConstant.SUCCESS) {
                convertHolder.logoView.visibility = View.VISIBLE
            } else {
                convertHolder.logoView.visibility = View.GONE
            }

            // Any picNum other than "0", including an empty one, shows the image frame and loads
            // the first URL, so picUrlList must then have at least one entry.
            if (data.picNum != "0") {
                convertHolder.imageView.visibility = View.VISIBLE
                Phoenix.with(convertHolder.newsImage)
                        .load(data.picUrlList[0])

                try {
                    // The image width is a fraction of the screen width. With 1080px, percentage
                    // "0.3" and scale "4:3", the width is 324 and the height is 324 * 3 / 4 = 243.
                    // Without a scale, the height is 324 * 2 / 3 = 216. A parse failure leaves the
                    // previous size in place.
                    if (data.scale.isNotEmpty()) {
                        val wight = (CoreApp.instance.resources.displayMetrics.widthPixels * data.percentage.toFloat()).toInt()
                        val height = (wight * data.scale.split(":")[1].toFloat() / data.scale.split(":")[0].toFloat()).toInt()
                        val params =
                                FrameLayout.LayoutParams(wight, height)

                        convertHolder.newsImage.layoutParams = params

                    } else {
                        val wight = (CoreApp.instance.resources.displayMetrics.widthPixels * data.percentage.toFloat()).toInt()
                        val height = (wight * 2 / 3)
                        val params =
                                FrameLayout.LayoutParams(wight, height)

                        convertHolder.newsImage.layoutParams = params
                    }
                } catch (e: Exception) {
                }
            } else {
                convertHolder.imageView.visibility = View.GONE
            }

            convertHolder.newsTitle.text = data.newsTitle

            // An empty source hides the label. Otherwise the label takes a color chosen by row
            // position.
            if (data.newsFrom == "") {
                convertHolder.newsLanguage.visibility = View.GONE
            } else {
                convertHolder.newsLanguage.visibility = View.VISIBLE
                convertHolder.newsLanguage.text = data.newsFrom
                changeNewsLanguageColor(convertHolder.newsLanguage, position)
            }

            // Keeps only the text before the first space, so newsTime must contain a space; for "A
            // B" the label shows "A".
            convertHolder.timeView.text = data.newsTime.substring(0, data.newsTime.indexOf(" "))

        }
    }

    /**
     * Colors cycle every six rows. For example, position 7 gives 7 % 6 = 1, so the row uses
     * color_2. The same color tints both the text and the start drawable.
     */
    private fun changeNewsLanguageColor(view: TextView, position: Int) {
        val drawableRes = when (position % 6) {
            0 -> {
                R.color.color_1
            }
            1 -> {
                R.color.color_2
            }
            2 -> {
                R.color.color_3
            }
            3 -> {
                R.color.color_4
            }
            4 -> {
                R.color.color_5
            }
            5 -> {
                R.color.color_6
            }
            else -> {
                0
            }
        }

        val color = ContextCompat.getColor(view.context, drawableRes)
        view.textColor = color

        // mutate() gives this label its own drawable state, so setColor does not recolor other
        // views that load the same drawable resource.
        val drawableStart = ContextCompat.getDrawable(view.context, R.drawable.language_line_view)!!.mutate() as GradientDrawable
        drawableStart.setColor(color)
        val drawables = TextViewCompat.getCompoundDrawablesRelative(view)
        // Only the start drawable is replaced; the top, end and bottom drawables already on the
        // view are passed back unchanged.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, drawableStart, drawables[1], drawables[2], drawables[3])

    }

    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    /**
     * Expects a non-null, non-empty list that is actually an ArrayList of News, because the init
     * block casts it and reads element 0.
     */
    inner class BannerViewHolder(itemView: View?, bannerData: List<Any>?) : BannerHolder<News>(itemView, bannerData!!) {

        private var imageView: SimpleDraweeView? = null

        init {

            // With a single item, the bottom bar is hidden and manual paging is turned off, since
            // there is nothing to page to.
            if (bannerData!!.size == 1) {
                llBottom.visibility = View.GONE
            } else {
                llBottom.visibility = View.VISIBLE
            }

            bannerView.setManualPageable(if (bannerData.size == 1) false else true)
            // The counter starts at the first page, for example "1/5", and onPageSelected keeps it
            // current afterwards.
            numView.text = "1/${bannerData.size}"
            @Suppress("UNCHECKED_CAST")
            titleView.text = (bannerData as ArrayList<News>)[0].newsTitle
        }

        /**
         * Inflates a fresh image view on every call and stores it in imageView, which
         * setUpBannerImageData then configures. That method therefore acts on the view most
         * recently created here.
         */
        override fun createBannerImageView(context: Context?): View {

            imageView = View.inflate(itemView!!.context, R.layout.d_banner_view, null) as SimpleDraweeView
            return imageView as SimpleDraweeView
        }

        override fun <T> setUpBannerImageData(context: Context?, position: Int, data: T) {
            @Suppress("UNCHECKED_CAST")
            val d = data as News

            // The aspect ratio is width over height, the inverse of the height formula in
            // changeBannerSize. For example, "16:9" gives about 1.78.
            if (d.scale.isNotEmpty()) {
                imageView!!.aspectRatio = d.scale.split(":")[0].toFloat() / d.scale.split(":")[1].toFloat()
            }

            if (d.picUrlList.isNotEmpty()) {
                Phoenix.with(imageView).load(d.picUrlList[0])
            }

            // The context must be a NewsActivity. A tap does nothing while the banner list or the
            // item's link is empty. Feature items ("1") show a FeatureFragment from the link, and
            // all others show a NewsDetailFragment for the item.
            imageView!!.setOnClickListener {
                val activity = context as NewsActivity
                if (bannerData!!.isNotEmpty() && d.newsHttp.isNotEmpty()) {
                    if (d.isFeatureResource == "1") {
                        FeatureFragment.getInstance(d.newsHttp).show(activity.supportFragmentManager, "10")
                    } else {
                        NewsDetailFragment.getInstance(d, 1).show(activity.supportFragmentManager, "2")
                    }
                }
            }
        }

        /**
         * Positions are zero-based, so selecting position 2 of five items shows "3/5" along with
         * that item's title.
         */
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            numView.text = "${position + 1}/${bannerData!!.size}"
            titleView.text = (bannerData!![position] as News).newsTitle

        }

    }

    /**
     * Each view property uses a lazy delegate: its initializer runs on first read and the result
     * is cached for the life of the holder.
     */
    private class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {

        val newsImage: SimpleDraweeView by lazy(TabAdapterContentViewHolderNewsImageClosure2(itemView))
        val newsTitle: TextView by lazy(TabAdapterContentViewHolderNewsTitleClosure2(itemView))
        val newsLanguage: TextView by lazy(TabAdapterContentViewHolderNewsLanguageClosure2(itemView))
        val pictureImage: AppCompatImageView by lazy(TabAdapterContentViewHolderPictureImageClosure2(itemView))
        val videoImage: AppCompatImageView by lazy(TabAdapterContentViewHolderVideoImageClosure2(itemView))
        val voiceImage: AppCompatImageView by lazy(TabAdapterContentViewHolderVoiceImageClosure2(itemView))
        val clipImage: AppCompatImageView by lazy(TabAdapterContentViewHolderClipImageClosure2(itemView))
        val timeView: TextView by lazy(TabAdapterContentViewHolderTimeViewClosure2(itemView))
        val logoView: AppCompatImageView by lazy(TabAdapterContentViewHolderLogoViewClosure2(itemView))
        val imageView: FrameLayout by lazy(TabAdapterContentViewHolderImageViewClosure2(itemView))

    }
}
