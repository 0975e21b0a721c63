/*
 * A tap builds a PicturePop over all of the item's images, starting at the tapped index. It passes
 * the tapped cell's PhotoView info, which the pop receives together with the holder's picture
 * view. The pop is stored on the adapter as mPicturePop. On API 21 and above, the status bar turns
 * black before the pop shows, and the dismiss listener sets it to the theme's detail toolbar
 * colour rather than to whatever colour was there before.
 */
package cn.tortaren.www.revision.recommend

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.CoverData
import cn.tortaren.www.chinanews.subscribe.pop.PicturePop
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ThemeUtil

/**
 * A tap on a picture of a news item opens the pictures full screen at that picture (black status
 * bar while open).
 */
class PictureItemClickListener(private val adapter: NewSubscriptionListAdapter,
                               private val imgs: Array<CoverData>,
                               private val holder: NewSubscriptionListAdapter.TextViewHolder) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val activity = adapter.context as Activity
        // Each grid cell must contain a PhotoView with id item_picture_picture1, or findViewById
        // returns null and the cast throws.
        val pagerInfo = (view.findViewById<View>(R.id.item_picture_picture1) as PhotoView).info
        // The layout is inflated with no parent, so the layout params of its root element are not
        // applied.
        val dragLayout = LayoutInflater.from(activity).inflate(R.layout.fragment_pic_pager, null)
        val pop = PicturePop(dragLayout, activity, pagerInfo, imgs, holder.mPictureImage, position, false)
        adapter.mPicturePop = pop

        // A focusable PopupWindow takes key events, so the back key dismisses it and the dismiss
        // listener then runs.
        pop.isFocusable = true
        pop.setOnDismissListener {
            //修改状态栏颜色，5.0以上可用
            if (Build.VERSION.SDK_INT >= 21) {
                // Color.parseColor throws IllegalArgumentException if the theme colour string is
                // malformed, and the status bar would then keep its black colour.
                activity.window.statusBarColor = Color.parseColor(ThemeUtil.sp_detail_toolbar_bg)
            }
        }
        //修改状态栏颜色，5.0以上可用
        if (Build.VERSION.SDK_INT >= 21) {
            activity.window.statusBarColor = Color.parseColor("#000000")
        }

        // Shown centred over the activity's decor view, not over the item, so the pop covers the
        // whole screen.
        pop.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
