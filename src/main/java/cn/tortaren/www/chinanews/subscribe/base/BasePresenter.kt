/*
 * Generic presenter contract: attach a view with bindView and detach it with unBindView; the in
 * variance lets a presenter typed for a supertype view accept subtype views.
 */
package cn.tortaren.www.chinanews.subscribe.base

interface BasePresenter<in T> {
    fun bindView(view: T)

    fun unBindView()
}
