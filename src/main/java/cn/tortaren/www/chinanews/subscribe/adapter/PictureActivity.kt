/*
 * Shows full-screen pages of CoverData images from the Intents.IMAGE_LIST extra, starting at
 * Intents.POSITION. Each page inflates a zoomable PhotoView inside a ScrollDismissLayout; a tap or
 * a dismissing drag finishes the activity. A page listener and the initial setup both write the
 * "n/total" counter.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.CoverData
import cn.tortaren.www.chinanews.subscribe.widget.MultiTouchViewPager
import cn.tortaren.www.chinanews.subscribe.widget.ScrollDismissLayout
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView

import com.squareup.picasso.Picasso

/**
 * 全屏翻看专题新闻的图片：Intents.IMAGE_LIST的图片从Intents.POSITION开始，
 * 图片可缩放，点击或上下拖动关闭
 */
class PictureActivity : AppCompatActivity() {

    /**
     * The extra must be an array whose elements are all CoverData; any other element throws when
     * the list is first read.
     */
    private val images: List<CoverData> by lazy {
        (intent.getSerializableExtra(Intents.IMAGE_LIST) as Array<*>).map { it as CoverData }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_pic_pager)
        val numView = findViewById<TextView>(R.id.pop_pic_text)
        // The shared pager layout's save button is hidden.
        findViewById<View>(R.id.pop_pic_save).visibility = View.GONE
        val viewPager = findViewById<MultiTouchViewPager>(R.id.viewpager)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@PictureActivity).inflate(R.layout.item_pic_pager, container, false)
                val photoView = view.findViewById<PhotoView>(R.id.photoView)
                // Prefers the original image and falls back to the thumbnail when the origin is
                // empty.
                val key = if (!TextUtils.isEmpty(images[position].origin)) images[position].origin else images[position].thumbnail
                // When both are empty nothing loads; otherwise a failed load shows the placeholder
                // drawable.
                if (!TextUtils.isEmpty(key)) {
                    Picasso.with(this@PictureActivity).load(key).error(R.drawable.sub_pic_nine).into(photoView)
                }
                photoView.enable()
                // A plain tap on the photo closes the viewer.
                photoView.setOnClickListener { finish() }
                // Only a completed dismiss drag acts; touch and release progress callbacks are
                // ignored.
                view.findViewById<ScrollDismissLayout>(R.id.pic_pager_root).setDragDismissListener(object : ScrollDismissLayout.IDragDismiss {
                    override fun dismiss(dx: Int, dy: Int) {
                        finish()
                    }

                    override fun touch(touch: Float, offset: Float) {
                    }

                    override fun release(offset: Float) {
                    }
                })
                container.addView(view)
                return view
            }

            // Removes the root view that instantiateItem returned for this page.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            // Each page is identified by its own inflated root view.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based: page index 2 of 6 reads "3/6".
                numView.text = "${position + 1}/${images.size}"
            }
        })
        // When position is 0 the page is already current and onPageSelected does not fire, so the
        // counter is set here as well.
        val position = intent.getIntExtra(Intents.POSITION, 0)
        viewPager.currentItem = position
        numView.text = "${position + 1}/${images.size}"
    }
}
