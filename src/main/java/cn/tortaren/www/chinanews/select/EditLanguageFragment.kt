/*
 * Shows a two-column vertical grid for editing languages in a slide fragment that uses its own
 * layout. onViewCreated sets up the grid, then passes the activity and RecyclerView to
 * EditLanguageProxy, which wraps a presenter built on a view proxy of this fragment.
 */
package cn.tortaren.www.chinanews.select

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.select.presenter.EditLanguagePresenter
import cn.tortaren.www.chinanews.select.proxy.EditLanguageProxy
import cn.tortaren.www.chinanews.select.proxy.EditLanguageViewProxy

import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.crionline.cn.crilibrary.fragment.view.XView

class EditLanguageFragment:XSlideFragment(){
    /**
     * The first read must come after the view exists, as in onViewCreated; before that, the null
     * result fails the cast.
     */
    private val rv:RecyclerView by lazy{view?.findViewById<View>(R.id.rv) as RecyclerView}
    private val editLanguageViewProxy by lazy { EditLanguageViewProxy(this as XView) }
    private val editLanguageProxy by lazy { EditLanguageProxy(EditLanguagePresenter(editLanguageViewProxy)) }

    override fun forbiddenSlide(): Boolean= false
    override fun titleText(): Int = R.string.language
    override fun isUseBehavior(): Boolean = false
    override fun styleResId(): Int =R.style.SlideTheme
    override fun isUseRecycleView(): Boolean =false
    /**
     * Supplies the layout that holds R.id.rv, since isUseRecycleView is false.
     */
    override fun customViewId(): Int = R.layout.f_edit_language

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {  }
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv.layoutManager=GridLayoutManager(activity,2,GridLayoutManager.VERTICAL,false)
        rv.setHasFixedSize(true)
        rv.itemAnimator=DefaultItemAnimator()
        // activity!! throws if the fragment is detached. The layout settings above are applied
        // before data is requested.
        editLanguageProxy.requestLanData(activity!!,rv)
    }
    companion object {
        fun getInstance():EditLanguageFragment=EditLanguageFragment()
    }
}
