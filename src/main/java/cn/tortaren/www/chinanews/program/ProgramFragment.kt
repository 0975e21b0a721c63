/*
 * Lists the programs of one menu: menuId comes from arguments written by getFragmentInstance. It
 * is used as the fragment tag and is sent with each page index to ProgramViewModel for both the
 * first load and later pages. A tapped program opens RadioPlayerActivity with the list and
 * position.
 */
package cn.tortaren.www.chinanews.program

import android.os.Bundle

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesList
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import org.jetbrains.anko.support.v4.startActivity

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

/**
 * 电台一个栏目(menuId)的节目列表，点击节目打开播放页
 */
class ProgramFragment : CriListFragment<LivesList, ProgramContract.Presenter, ProgramViewModel>(), ProgramContract.View {

    companion object {
        /**
         * Use this factory to create the fragment, because the lazy menuId expects the "menuId"
         * argument it stores.
         */
        fun getFragmentInstance(menuId: String): ProgramFragment {
            val fragment = ProgramFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first use; the fragment must have arguments, or this throws.
     */
    private val menuId: String by lazy { arguments!!.getString("menuId") }

    override fun getFragmentTag(): String = menuId

    override fun getViewModelClass(): Class<ProgramViewModel> = ProgramViewModel::class.java

    /**
     * First loads and later pages make the same request, varying only by page index.
     */
    override fun setDefault(indexOfPage: String) {
        mViewModel.setParameter(menuId, indexOfPage)
    }

    override fun setLoadPage(indexOfPage: String) {
        mViewModel.setParameter(menuId, indexOfPage)
    }

    override fun getEmptyUIResId(): Int = R.mipmap.no_content

    override fun getLoadUIResId(): Int = R.drawable.tab_news

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // The extras carry the whole program list and the tapped index, for the player to start
        // from.
        startActivity<RadioPlayerActivity>("programData" to voList, "chooseProgramPosition" to position)
    }
}
