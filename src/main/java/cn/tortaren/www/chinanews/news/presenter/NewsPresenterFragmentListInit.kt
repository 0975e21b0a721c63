/*
 * Supplies a new, empty list of XFragment on every call, for any place that expects a no-argument
 * factory.
 */
package cn.tortaren.www.chinanews.news.presenter

import www.crionline.cn.crilibrary.fragment.XFragment

internal object NewsPresenterFragmentListInit : () -> ArrayList<XFragment> {
    override fun invoke(): ArrayList<XFragment> = arrayListOf()
}
