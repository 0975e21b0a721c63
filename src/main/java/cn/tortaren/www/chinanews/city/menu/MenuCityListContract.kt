/*
 * Pairs the city-picker view with its presenter. The presenter is injected per activity with the
 * view and receives the repository's callbacks. A successful response builds an ElvMenuCityAdapter
 * from voList and the current city name, attaches it to the view's list, and passes the same list
 * back for click handling. Failures are routed to showErrMessage.
 */
package cn.tortaren.www.chinanews.city.menu

import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import cn.tortaren.www.chinanews.adapter.city.ElvMenuCityAdapter
import cn.tortaren.www.chinanews.entity.MenuCityData
import cn.tortaren.www.chinanews.entity.MenuCityList
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class MenuCityListContract {
    interface View : CriBaseView<Presenter> {
        fun showErrMessage(message: String)

        fun setCheckCityListener(mData: List<MenuCityData>)

        val mCityName: String

        val mListView: ExpandableListView

    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) :
        CriBasePresenter<View, MenuCityList> {
        /**
         * Replaced by a new adapter on every successful response.
         */
        private var adapter: ExpandableListAdapter? = null

        override fun onFail(e: Throwable) {
            // The raw message is passed on, so the view can match "Failed to connect"; a null
            // message falls back to the exception's description.
            mView.showErrMessage(e.message ?: e.toString())
            e.printStackTrace()
        }

        override fun onRequest(entity: MenuCityList, mDataTag: DataTag) {
            // voList must be non-null.
            adapter = ElvMenuCityAdapter(mView.mCityName, entity.voList!!)
            mView.mListView.setAdapter(adapter)
            mView.setCheckCityListener(entity.voList)
        }

        override fun onCreate() {

        }

        override fun onDestroy() {

        }

        override fun onSuccess() {

        }

    }
}
