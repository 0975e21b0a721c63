/*
 * Forwards every DetailView member to the wrapped view through Kotlin class delegation.
 */
package cn.tortaren.www.chinanews.detail.proxy

import cn.tortaren.www.chinanews.detail.view.DetailView

class DetailViewProxy(detailView: DetailView) : DetailView by detailView
