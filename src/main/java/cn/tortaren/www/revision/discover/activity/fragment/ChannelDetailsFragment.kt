/*
 * List fragment that shows one channel's Subscribe04List, chosen by an id passed as a fragment
 * argument. When the base list fragment asks for a page, setDefault hands the id and the page to
 * the view model. The presenter then fills rv_list, and tapping an item starts SubChannelActivity.
 */
package cn.tortaren.www.revision.discover.activity.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.Subscribe04List
import cn.tortaren.www.revision.discover.activity.SubChannelActivity

import org.jetbrains.anko.startActivity

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

@SuppressLint("ValidFragment")
class ChannelDetailsFragment() : CriListFragment<Subscribe04List, ChannelDetailsContract.Presenter, ChannelDetailsViewModel>(), ChannelDetailsContract.View {

    /**
     * The id is stored in the arguments Bundle rather than in a field, so it survives when the
     * fragment is recreated through the empty constructor.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    /**
     * Read lazily from the arguments, so it throws if the fragment was created without an id
     * argument.
     */
    val id: String by lazy { arguments!!.getString("id")!! }

    private var dialog: DialogInterface? = null
    val TAG = "DiscoverListFragment"

    /**
     * Builds a new fragment that carries this fragment's id, which requires this instance's
     * arguments to be set already.
     */
    fun newInstance():ChannelDetailsFragment{
        return ChannelDetailsFragment(id)
    }
    override fun setLoadPage(mPage: String) {}

    override fun gotoSubChannel() {
        activity!!.startActivity<SubChannelActivity>( )
    }

    override fun getViewModelClass(): Class<ChannelDetailsViewModel> {
        return ChannelDetailsViewModel::class.java
    }

    override val rv_list: RecyclerView by lazy { mRecyclerView }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Returning false leaves loading of the next page allowed.
     */
    override fun forbiddenLoadNextPage(): Boolean {
        return false
    }

    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        mViewModel.setRequest(id,mPage)
        Log.e(TAG, "setDefault")
    }

    override fun getNoNetWorkResId() = R.mipmap.no_wifi

    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG,"onViewCreated")
    }
}
