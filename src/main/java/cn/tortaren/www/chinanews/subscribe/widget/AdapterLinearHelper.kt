package cn.tortaren.www.chinanews.subscribe.widget

import android.support.v7.widget.LinearSnapHelper

/**
 * 横向列表滑动停止时让一个条目居中
 */
class AdapterLinearHelper : LinearSnapHelper()
