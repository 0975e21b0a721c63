/*
 * Item-click listener that opens a full-screen PicturePop over the window's decor view, starting
 * at the clicked position and using the image array held in imgs. On API 21 and above, the status
 * bar turns black while the pop is shown and goes back to the theme's detail-toolbar color on
 * dismiss.
 */
package cn.tortaren.www.chinanews.subscribe.comment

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
import java.util.concurrent.atomic.AtomicReference

internal class SubjectCommentActivityInitViewAndEventsInlinedWithLambda2(private val imgs: AtomicReference<Array<CoverData>?>,
                                                 private val activity: SubjectCommentActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The clicked item must contain item_picture_picture1 as a PhotoView, or this cast throws;
        // its info is passed to the pop.
        val pagerInfo = (view.findViewById<View>(R.id.item_picture_picture1) as PhotoView).info
        val dragLayout = LayoutInflater.from(activity).inflate(R.layout.fragment_pic_pager, null)
        // imgs must hold an array before any click, because a null value makes this line throw.
        val pop = PicturePop(dragLayout, activity, pagerInfo, imgs.get()!!, activity.mPictureImage, position, false)

        pop.isFocusable = true
        pop.setOnDismissListener {
            //修改状态栏颜色，5.0以上可用
            if (Build.VERSION.SDK_INT >= 21) {
                val window = activity.window
                window.statusBarColor = Color.parseColor(ThemeUtil.sp_detail_toolbar_bg)
            }
        }
        //修改状态栏颜色，5.0以上可用
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity.window
            window.statusBarColor = Color.parseColor("#000000")
        }

        pop.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }

}
