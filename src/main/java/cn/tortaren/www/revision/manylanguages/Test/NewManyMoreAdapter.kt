/*
 * Binds each NewNewsContent item to one item_many_languages row, showing only the first entry of
 * its returnEntrie list. onBindData fills the title, time, source and headline text and hands the
 * entry's backgroundPic to setControllerListener. That method loads the picture with Fresco and,
 * once it arrives, resizes the view to half the screen width (from getScreenWidth) with a height
 * that keeps the picture's aspect ratio. Tapping a row opens NewsDetailActivity with that first
 * entry.
 */
package cn.tortaren.www.revision.manylanguages.Test

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.data.NewNewsContent

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import kotlinx.android.synthetic.main.item_many_languages.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class NewManyMoreAdapter(layoutHelper: LayoutHelper, mData: List<NewNewsContent>) : AppBaseAdapter<List<NewNewsContent>>(mData, layoutHelper){
    val TAG = "NewManyAdapter"
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_many_languages
    }

    /**
     * No per-holder setup is done here; every view is filled in onBindData.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // An item with an empty returnEntrie list gets no text, image or click listener here; a
        // null list throws through the !! operator.
        if(mData!![position].returnEntrie!!.size != 0) {
            Log.e(TAG, mData.toString())
            val picAddress = mData!![position].returnEntrie!![0].backgroundPic
            // 显示图片
            if (picAddress != null){
                val mImageView = holder.itemView.iv_item_manylanguage
                // The target width is half the screen's pixel width, for example 540 on a
                // 1080-pixel-wide screen.
                setControllerListener(mImageView, picAddress, getScreenWidth(ChinaNewsApp.mInstance) / 2)
            }
            Log.e(TAG,picAddress.toString())
            holder.itemView.tv_language_title.text = mData!![position].featureName
            // 显示时间
            holder.itemView.tv_time_manylanguage.text = TimeUtil.getTimeFormatText(mData!![position].returnEntrie!![0].newsTime)
            // 显示来源
            holder.itemView.tv_source.text = mData!![position].returnEntrie!![0].newsFrom
            // 显示新闻标题
            holder.itemView.tv_news_title.text = mData!![position].returnEntrie!![0].newsContent
            // 监听新闻被点击
            holder.itemView.setOnClickListener {
                // This overwrites the shared entry's newsFrom with featureName before it is sent,
                // so a later rebind of this row shows featureName in tv_source.
                mData!![position].returnEntrie!![0].newsFrom = mData!![position].featureName
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to mData!![position].returnEntrie!![0])
            }
        }
    }


    /**
     * The view's size is only set once the final image has loaded, because the picture's real
     * dimensions are needed to work out the height.
     */
    fun setControllerListener(simpleDraweeView: SimpleDraweeView, imagePath: String, imageWidth: Int) {

        val layoutParams = simpleDraweeView.layoutParams

        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                // With no image info there are no dimensions to scale from, so the view keeps its
                // current size.
                imageInfo ?: return

                val imageHeight = imageInfo.height
                val imageWidthActual = imageInfo.width

                layoutParams.width = imageWidth
                // The height keeps the image's aspect ratio: an 800x600 picture at width 540 gives
                // 540 * 600 / 800 = 405.
                layoutParams.height = (imageWidth * imageHeight).toFloat().div(imageWidthActual).toInt()

                simpleDraweeView.layoutParams = layoutParams
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                Log.d("TAG", "Intermediate image received")
            }

            override fun onFailure(id: String?, throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        val draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(imagePath))
                .build()
        simpleDraweeView.controller = draweeController
    }

    /**
     * Reads the width in pixels from the default display's metrics.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
}
