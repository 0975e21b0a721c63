/*
 * Base RecyclerView holder that shows a paging banner: while it is built, it hands the banner its
 * data list and a page holder creator, and it registers itself as the page change listener. Each
 * page holder makes its view and binds its data through the two abstract methods, so a subclass
 * only supplies the page view and how one item is drawn into it.
 */
package www.crionline.cn.crilibrary.adapter.holder

import android.content.Context
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import org.jetbrains.anko.find
import www.crionline.cn.crilibrary.R

abstract class BannerHolder<T>(itemView: View?, bannerData: List<*>) : RecyclerView.ViewHolder(itemView),
        ViewPager.OnPageChangeListener {

    /**
     * Views are found by id in itemView only on first use, but init reads bannerView during
     * construction, so itemView must be non-null and must hold R.id.banner_view.
     */
    val bannerView by lazy { itemView!!.find<ConvenientBanner<Any>>(R.id.banner_view) }
    val titleView by lazy { itemView!!.find<TextView>(R.id.title_view) }
    val llBottom by lazy { itemView!!.find<LinearLayout>(R.id.ll_bottom) }
    val llMain by lazy { itemView!!.find<LinearLayout>(R.id.ll_main) }
    val numView by lazy { itemView!!.find<TextView>(R.id.num_view) }

    abstract fun createBannerImageView(context: Context?): View
    abstract fun <T> setUpBannerImageData(context: Context?, position: Int, data: T)

    init {
        val mHolderCreator = BannerHolderCreator()
        bannerView.setPages(mHolderCreator, bannerData)
        bannerView.setOnPageChangeListener(this)
    }

    inner class BannerHolder_2<T> : Holder<T> {
        override fun createView(context: Context?): View {
            return createBannerImageView(context)
        }

        override fun UpdateUI(context: Context?, position: Int, data: T) {
            setUpBannerImageData(context, position,data)
        }
    }

    /**
     * The banner calls this to get a new page holder that is tied to this outer holder.
     */
    private inner class BannerHolderCreator : CBViewHolderCreator<BannerHolder_2<T>> {
        override fun createHolder(): BannerHolder_2<T> {
            return BannerHolder_2()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }
}
