/*
 * Shows a radar of news found near the user, fetched each time the fragment becomes visible.
 * Visibility, through setUserVisibleHint or onResume, starts location lookup. onReceiveLocation
 * writes the first fix into the shared DiscoveryParameter, stops lookup and requests the discovery
 * list on the io thread. Results are handled on the main thread: they fill the RadarLayout, and
 * tapping an item opens NewsDetailActivity.
 */
package cn.tortaren.www.chinanews.explore

import android.os.Bundle
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.DiscoveryParameter
import cn.tortaren.www.chinanews.entity.DiscoveryNewsList
import cn.tortaren.www.chinanews.entity.EventData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.chinanews.widget.RadarLayout
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivityForResult
import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

/**
 * Explore
 */
class ExploreFragment : CriFragment(), BDLocationListener {
  
  /**
   * One parameter object is built on first use and reused for every request; each location fix
   * overwrites its lat and lng.
   */
  private val mDiscoveryParameter: DiscoveryParameter by lazy {
    DiscoveryParameter()
  }
  
  private val mDisposables = CompositeDisposable()
  
  private val locationUtil: LocationUtil by lazy {
    // Built on first access with activity!!, so that access must happen while the fragment is
    // attached; this fragment receives the location callbacks.
    LocationUtil(activity!!, this)
  }
  
  override fun onReceiveLocation(location: BDLocation?) {
    mDiscoveryParameter.apply {
      // A null location throws here; coordinates are stored as strings, so a latitude of 39.9 is
      // sent as "39.9".
      lat = location!!.latitude.toString()
      lng = location.longitude.toString()
    }
    // Stopping after the first fix means each startLocation call leads to exactly one discovery
    // request.
    locationUtil.stopLocation()
    mDisposables.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
      .discoveryNewsList(mDiscoveryParameter)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer<DiscoveryNewsList> { list ->
        if (view!!.findViewById<RadarLayout>(R.id.radarLayout) != null) {
          view!!.findViewById<RadarLayout>(R.id.radarLayout).apply {
            // voList must be an ArrayList at runtime, or this cast throws ClassCastException.
            setData(list.voList as ArrayList<News>)
          }
          view!!.findViewById<RadarLayout>(R.id.radarLayout)
            .setOnItemClickListener(object : RadarLayout.ItemClickListener {
              override fun onItemClick(position: Int, data: News) {
                // Overwrites fields on the same News object the radar holds before it is passed on
                // as "newsData".
                data.apply {
                  newsType = ""
                  menuId = ""
                  event = EventData("", "", "", "", "", "", "")
                  language = "zh"
                }
                // Launched from the host activity with request code 1, so the result goes to the
                // activity rather than to this fragment.
                activity!!.startActivityForResult<NewsDetailActivity>(1, "newsData" to data)
              }
            })
        }
      }, Consumer<Throwable> { e ->
        if (view!!.findViewById<RadarLayout>(R.id.radarLayout) != null) {
          // On a failed request the radar is cleared, provided the view still contains it.
          view!!.findViewById<RadarLayout>(R.id.radarLayout).emptyData()
        }
      }, Action {
        if (view!!.findViewById<RadarLayout>(R.id.radarLayout) != null) {
          view!!.findViewById<RadarLayout>(R.id.radarLayout).emptyData()
        }
      }))
  }
  
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Covers the case where the fragment becomes the visible page while already resumed.
    if (isVisibleToUser && isResumed) {
      locationUtil.startLocation()
    }
  }
  
  override fun onResume() {
    super.onResume()
    // Covers returning to the screen while this fragment is the visible page; hidden pages do not
    // start location.
    if (userVisibleHint) {
      locationUtil.startLocation()
    }
  }
  
  override fun onPause() {
    locationUtil.stopLocation()
    super.onPause()
  }
  
  override fun onDestroyView() {
    mDisposables.clear()
    super.onDestroyView()
  }
  
  override fun designUiWithXml(): Int {
    return R.layout.fragment_explore
  }
  
  override fun getFragmentTag(): String {
    return "exploreFragment"
  }
  
  companion object {
    /**
     * Stores menuId in the fragment arguments under "menuId".
     */
    fun getFragmentInstance(menuId: String): ExploreFragment {
      val fragment = ExploreFragment()
      val bundle = Bundle()
      bundle.putString("menuId", menuId)
      fragment.arguments = bundle
      return fragment
    }
  }
}
