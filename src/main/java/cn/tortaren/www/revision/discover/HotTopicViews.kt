package cn.tortaren.www.revision.discover

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import com.facebook.drawee.view.SimpleDraweeView

/*
 * The views of a hot-topic item (item_home_hottopic), as the discover page's holders look them up.
 */

internal fun lookupImageView(view: View): SimpleDraweeView = view.findViewById<View>(R.id.hot_selection_image_view) as SimpleDraweeView

internal fun lookupBottomTextView(view: View): TextView = view.findViewById<View>(R.id.tv_home_hottopic) as TextView

internal fun lookupCenterTextView(view: View): TextView = view.findViewById<View>(R.id.tv_hometopic_name) as TextView

internal fun lookupCenterFrameLayout(view: View): FrameLayout = view.findViewById<View>(R.id.fl_home_hottopic) as FrameLayout
