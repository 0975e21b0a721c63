/*
 * Declares the MVP pair for the city list. The View exposes the current city id and name, the list
 * widget, click wiring and error display. The Presenter turns a loaded CityList into an
 * ElvCityAdapter and installs it on the list. It then hands the same voList to the view for click
 * handling and expands the group holding the current city. Request failures reach the view through
 * showErrMessage.
 */
package cn.tortaren.www.chinanews.city.list

import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

import cn.tortaren.www.chinanews.adapter.city.ElvCityAdapter
import cn.tortaren.www.chinanews.entity.CityData
import cn.tortaren.www.chinanews.entity.CityList

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class CityListContract {

    interface View: CriBaseView<Presenter> {
        val mCityId: String
        val mListView: ExpandableListView
        val mCityName: String
        fun setCheckCityListener(mData: List<CityData>)
        fun showErrMessage(message: String)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, CityList> {
        override fun onCreate() {
        }

        override fun onRequest(entity: CityList, mDataTag: DataTag) {

            // Requires voList to be non-null. The adapter gets the current city name and id, and
            // the same list later drives click handling.
            adapter = ElvCityAdapter(mView.mCityName, entity.voList!!, mView.mCityId)
            mView.mListView.setAdapter(adapter)
            // 点击事件
            mView.setCheckCityListener(entity.voList)
            // 遍历所有的子分类，拿到位置后直接跳过
            for (i in 0 until entity.voList.size) {
                // Groups whose cStr is null or empty are skipped. The return stops the scan at the
                // first match, so at most one group is expanded. For example, a match at group 3,
                // child 0 expands and selects group 3, and later groups are never checked.
                if (!entity.voList[i].cStr.isNullOrEmpty()) {
                    for (j in 0 until entity.voList[i].cStr.size) {
                        if (entity.voList[i].cStr[j].cCityName == mView.mCityId) {
                            mView.mListView.expandGroup(i)
                            mView.mListView.setSelectedGroup(i)
                            return
                        }
                    }
                }
            }
        }

        private var adapter: ExpandableListAdapter? = null

        override fun onFail(e: Throwable) {
            // Passes the exception message to the view, or the exception's text when it has no
            // message.
            mView.showErrMessage(e.message ?: e.toString())
        }
        override fun onDestroy() {

        }

        override fun onSuccess() {

        }


    }
}
