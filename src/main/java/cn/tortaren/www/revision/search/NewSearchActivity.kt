/*
 * Sets up the search screen. It inflates activity_new_search and supplies its view model class.
 * The contract's presenter calls back setStatusColor and showFragment, which tint the status bar
 * and place the search fragment in fl_search. In onCreate, the toolbar and its title are coloured
 * in one of two ways: the theme switch is checked first, and otherwise the app language picks
 * between a white toolbar with grey text and the themed toolbar colour with white text.
 */
package cn.tortaren.www.revision.search

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v7.widget.Toolbar
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Utils
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class NewSearchActivity : CriCoreActivity<TangramList, NewSearchContract.Presenter, NewSearchViewModel>(), NewSearchContract.View {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatusColor() {
        //设置状态栏颜色
      Utils().setStatusColor(this)
    }

    override fun showFragment() {
        // Places a newly created search fragment in the fl_search container unless one is already
        // there; commit schedules the change rather than running it at once.
        if (supportFragmentManager.findFragmentById(R.id.fl_search) != null) return
        val fragment = NewSearchFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_search, fragment).show(fragment).commit()
    }

    override fun getViewModelClass(): Class<NewSearchViewModel> = NewSearchViewModel::class.java

    override fun designUiWithXml(): Int = R.layout.activity_new_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置toolbar 主题颜色
        if (ThemeUtil.isOpenTheme()) {
            findViewById<Toolbar>(R.id.toolbar_search).setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
            findViewById<TextView>(R.id.tv_search).setTextColor(Color.WHITE)
        }else{

            // The language check ignores case, so "ZH" also matches; any other value, including a
            // regional tag such as "zh-cn", takes the themed colour below.
            if (mAppLanguage.toLowerCase() == "zh" ){
                findViewById<Toolbar>(R.id.toolbar_search).setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_search).setTextColor(Color.parseColor("#666666"))
            }else{
                findViewById<Toolbar>(R.id.toolbar_search).setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
                findViewById<TextView>(R.id.tv_search).setTextColor(Color.WHITE)
            }
        }
    }

}
