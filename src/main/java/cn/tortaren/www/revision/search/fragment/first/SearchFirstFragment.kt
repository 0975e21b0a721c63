/*
 * Hosts the first search screen. It gives the base fragment its layout, tag and view-model class,
 * and exposes the history widgets to the presenter. Each widget is looked up on first access and
 * then cached. It must only be read once the fragment's view exists, because view!! throws while
 * the view is null.
 */
package cn.tortaren.www.revision.search.fragment.first

import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.widget.TagGroup
import cn.tortaren.www.revision.data.TangramList

import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

class SearchFirstFragment : CriCoreFragment<TangramList, SearchFirstContract.Presenter, SearchFirstViewModel>(),
    SearchFirstContract.View {
    override val tvMoreHistory by lazy { view!!.findViewById<TextView>(R.id.tv_more_history) }

    override val mTagGroup by lazy {
        view!!.findViewById<TagGroup>(R.id.tag_group_search)
    }

    override fun search(body: SearchBody) {
    }

    override fun setRequestParameter() {
    }

    override fun designUiWithXml(): Int {
        return R.layout.fragment_search1
    }

    override fun getFragmentTag(): String {
        return "SearchFirstFragment"
    }

    override fun getViewModelClass(): Class<SearchFirstViewModel> {
        return SearchFirstViewModel::class.java
    }
}
