/*
 * Shows full-screen pages of images from the intent's URL array, starting at the "index" extra.
 * Each page inflates a zoomable PhotoView that Picasso loads and that finishes the activity when
 * clicked. A page listener and the initial setup both call showNumber, which writes the position
 * counter and the optional caption for that page.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.widget.MultiTouchViewPager
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView

import com.squareup.picasso.Picasso

/**
 * 全屏翻看新闻中的图片：imgs从index开始，下方显示序号和imgsTitle中这张图片的说明，点击图片关闭
 */
class NewsImagesActivity : AppCompatActivity() {

    /**
     * The "imgs" extra must be present and be an array; each element becomes its string form, and
     * an empty string leaves that page without an image.
     */
    private val imgs: Array<String> by lazy {
        (intent.getSerializableExtra("imgs") as Array<*>).map { it.toString() }.toTypedArray()
    }

    /**
     * Captions are optional and keyed by page position; a missing or differently typed extra gives
     * an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private val imgsTitle: Map<Int, String> by lazy {
        (intent.getSerializableExtra("imgsTitle") as? Map<Int, String>) ?: emptyMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_pic_pager)
        // The save button in the shared pager layout is hidden here.
        findViewById<View>(R.id.pop_pic_save).visibility = View.GONE
        val numView = findViewById<TextView>(R.id.pop_pic_text)
        val viewPager = findViewById<MultiTouchViewPager>(R.id.viewpager)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imgs.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@NewsImagesActivity).inflate(R.layout.item_pic_pager, container, false)
                val photoView = view.findViewById<PhotoView>(R.id.photoView)
                // Empty URLs are skipped, so the page shows a blank PhotoView instead of loading.
                if (imgs[position].isNotEmpty()) {
                    Picasso.with(this@NewsImagesActivity).load(imgs[position]).into(photoView)
                }
                photoView.enable()
                photoView.setOnClickListener { finish() }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            // Each page is identified by its own inflated root view, which instantiateItem returns
            // and destroyItem removes.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showNumber(numView, position)
            }
        })
        val index = intent.getIntExtra("index", 0)
        // When index is 0 the page is already current, so onPageSelected does not fire; the next
        // call sets the counter for the first page shown.
        viewPager.currentItem = index
        showNumber(numView, index)
    }

    private fun showNumber(numView: TextView, position: Int) {
        // Positions are zero-based, so position 2 of 5 images with caption "A" reads "3/5  A"; a
        // position without a caption just ends with spaces.
        numView.text = "${position + 1}/${imgs.size}  ${imgsTitle[position] ?: ""}"
    }
}
