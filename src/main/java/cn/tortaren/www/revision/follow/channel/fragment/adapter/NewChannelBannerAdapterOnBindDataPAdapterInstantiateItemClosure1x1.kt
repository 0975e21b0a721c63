package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.view.View

import cn.tortaren.www.chinanews.R

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Once a banner page is laid out, gives its picture the height that matches the banner's ratio.
 */
internal class NewChannelBannerAdapterOnBindDataPAdapterInstantiateItemClosure1x1(private val pagerAdapter: NewChannelBannerAdapterOnBindDataPAdapterClosure,
                                                                                   private val view: View) : Runnable {
    override fun run() {
        val image = view.findViewById<SimpleDraweeView>(R.id.iv_home_head)
        if (image.width > 0) {
            image.layoutParams = image.layoutParams.apply { height = (image.width / pagerAdapter.adapter.mRatio).toInt() }
        }
    }
}
