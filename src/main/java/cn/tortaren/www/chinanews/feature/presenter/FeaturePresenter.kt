/*
 * Loads a feature's news entries through ApiRequest and shows them in the fragment's RecyclerView.
 * Index 0 installs a fresh FeatureAdapter, and other indices append to it, so page 0 must load
 * first. One request body is reused, and its id and index are overwritten on each call.
 */
package cn.tortaren.www.chinanews.feature.presenter

import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.FeatureBody
import cn.tortaren.www.chinanews.feature.adapter.FeatureAdapter
import cn.tortaren.www.chinanews.feature.view.FeatureView
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsContentList
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList

import www.crionline.cn.crilibrary.api.observer.ApiObserver

class FeaturePresenter(var featureView: FeatureView):Feature {

    private val body by lazy {
        FeatureBody()
    }

    /**
     * Set only by an index-0 response, so reading it earlier throws.
     */
    lateinit var adapter: FeatureAdapter

    private val data by lazy {
        ArrayList<String>()
    }

    override fun initData(activity: AppCompatActivity,newId: String,index: Int) {
        body.feature_id = newId
        body.index = index
        // The cast requires a NewsActivity, whose root view is handed to the observer.
        ApiRequest.getInstance().getFeatureList(object : ApiObserver<NewsList>(activity,(activity as NewsActivity).getRootView()){

            override fun requestFinish() {

            }

            override fun onNext(t: NewsList) {
                super.onNext(t)
                if (index == 0) {
                    adapter = FeatureAdapter(t.voList[0].returnEntrie)
                    featureView.mContext.recyclerView.adapter = adapter
                } else {
                    // Only the first voList group's entries are used, and + builds a new combined
                    // list before the redraw.
                    adapter.newsData = adapter.newsData + t.voList[0].returnEntrie
                    adapter.notifyDataSetChanged()
                }
                featureView.mContext.refreshView.isRefreshing = false
            }

        },body, ApiConstant.FEATURE_ID)
    }


}
