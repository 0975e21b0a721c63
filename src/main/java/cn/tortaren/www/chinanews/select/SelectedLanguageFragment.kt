/*
 * Lets the user pick languages in a slide fragment that uses the base class's RecyclerView instead
 * of a custom layout. Calls go only through LanguageProxy, which wraps a presenter built on a view
 * proxy of this fragment. Data is requested once the view is created, and the selection is
 * submitted when the confirm menu item is tapped.
 */
package cn.tortaren.www.chinanews.select

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.select.presenter.LanguagePresenter
import cn.tortaren.www.chinanews.select.proxy.LanViewProxy
import cn.tortaren.www.chinanews.select.proxy.LanguageProxy
import cn.tortaren.www.chinanews.select.view.SelectLanguageView

import www.crionline.cn.crilibrary.fragment.XSlideFragment

class SelectedLanguageFragment:XSlideFragment(),SelectLanguageView{

    override var fragment:SelectedLanguageFragment = this
    override fun forbiddenSlide(): Boolean =true
    override fun titleText(): Int = R.string.language
    override fun isUseBehavior(): Boolean =false
    override fun styleResId(): Int = R.style.SlideTheme
    override fun isUseRecycleView(): Boolean =true
    override fun customViewId(): Int =0
    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {  }

    private val lanViewProxy by lazy { LanViewProxy(this) }
    private val languagePresenter by lazy { LanguagePresenter(lanViewProxy) }
    private val languageProxy by lazy { LanguageProxy(languagePresenter) }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // inflater!! throws if the framework passes null. The confirm item handled below comes
        // from this menu.
        inflater!!.inflate(R.menu.menu_language_select,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item!! throws on null. Any item other than confirm falls back to the base handling.
        return if(item!!.itemId==R.id.confirm){
            languageProxy.selectUserLanguage(activity!!)
            true
        }else{
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike EditLanguageFragment, no RecyclerView is passed here; activity!! throws if the
        // fragment is detached.
        languageProxy.requestLanData(activity!!)
    }
    companion object {
        fun getInstance():SelectedLanguageFragment=SelectedLanguageFragment()
    }
}
