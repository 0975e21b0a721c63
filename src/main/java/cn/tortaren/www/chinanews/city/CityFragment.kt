/*
 * Shows a two-page pager whose first page holds city news for the device's location and whose
 * second holds a channel page, both keyed by the menuId argument. Each resume starts a location
 * request unless it directly follows a city pick. The location callback stops the request, labels
 * the city header and builds a fresh adapter with both pages. Tapping the city header opens a city
 * list for a result, which changes the city on the existing news page without locating again,
 * while page selection keeps the two header tabs' colours in step.
 */
package cn.tortaren.www.chinanews.city

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.View
import android.content.Intent
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.city.list.CityListActivity
import cn.tortaren.www.chinanews.city.news.CityNewsFragment
import cn.tortaren.www.chinanews.constants.CITY_LIST_CODE
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import kotlinx.android.synthetic.main.fragment_city.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

/**
 * function:地市新闻Fragment
 */
class CityFragment: CriFragment(), BDLocationListener, View.OnClickListener, ViewPager.OnPageChangeListener {

    private var adapter: MyViewPagerAdapter? = null
    /**
     * Set by onActivityResult and cleared at the end of onResume, so only the next resume after a
     * city pick skips locating; otherwise the new fix would replace the chosen city.
     */
    var isActivityResult = false
    /**
     * Read lazily, so it throws if the fragment lacks the arguments bundle that
     * getFragmentInstance supplies.
     */
    private val mMenuId by lazy { arguments!!.getString("menuId") }
    // 地市新闻
    private var mCityNewsFragment: CityNewsFragment? = null

    /**
     * Set when the city list is opened; nothing here reads it.
     */
    var isStartActivity = false

    /**
     * 定位工具
     */
    private val locationUtil by lazy { LocationUtil(activity!!, this) }

    override fun designUiWithXml(): Int = R.layout.fragment_city

    override fun getFragmentTag(): String = mMenuId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置初始颜色
        tvCity.textColor = resources.getColor(R.color.locatiton_text_choose)
        llCity.backgroundColor = resources.getColor(R.color.locatiton_choose)
        tvAll.textColor = Color.BLACK
        tvAll.backgroundColor = resources.getColor(R.color.Grey_200)
        // viewPager设置
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(this)
        llCity.setOnClickListener(this)
        tvAll.setOnClickListener(this)
        Log.e("---","    menuId")
    }

    override fun onResume() {
        super.onResume()
        if (!isActivityResult) {
            // The loading view stays up until onReceiveLocation hides it.
            load_view.visibility = View.VISIBLE
            tvCity.text = "正在定位"
            locationUtil.startLocation()
        }
        isActivityResult = false
    }

    override fun onPause() {
        super.onPause()
        // Stops updates while hidden; the next resume starts a new request.
        locationUtil.stopLocation()
    }

    override fun onReceiveLocation(location: BDLocation?) {
        // One fix is enough, since each callback builds a new adapter.
        locationUtil.stopLocation()

        // 没有定位到城市
        if (location!!.locType == 63 ||
                location.locType == 62 ||
                location.locType == 0 ||
                location.locType == 67) {
            tvCity.text = "定位失败"
        } else {// 定位到城市
            tvCity.text = location.city
        }
        // Runs on both branches, so a failed location still builds the news page with whatever
        // province, city and address the callback carries.
        mCityNewsFragment = CityNewsFragment.getFragmentInstance(mMenuId, location.province, location.city, location.addrStr)
        val list = arrayListOf<Fragment>(mCityNewsFragment!!,NewChannelFragment.getFragmentInstance(mMenuId))
        // A new adapter per fix drops earlier page instances, including any city picked on them.
        adapter = MyViewPagerAdapter(childFragmentManager, list)
        viewPager.adapter = adapter
        load_view.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        when (view) {
            llCity -> {
                // Does nothing until the first location has built the news page, since the list is
                // given its current city.
                if (mCityNewsFragment != null){
                    isStartActivity = true
                    startActivityForResult(AnkoInternals.createIntent(activity, CityListActivity::class.java,
                            arrayOf("menuId" to mMenuId, "mCity" to mCityNewsFragment!!.cityName,
                                    "mCityId" to mCityNewsFragment!!.cityName)), CITY_LIST_CODE)
                }
            }
            tvAll -> {
                // Only switches the page; the colour change happens in onPageSelected.
                viewPager.currentItem = 1
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Position 0 highlights the city header and 1 the "all" tab, matching the colours set in
     * onViewCreated; other positions change nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                tvCity.textColor = resources.getColor(R.color.locatiton_text_choose)
                llCity.backgroundColor = resources.getColor(R.color.locatiton_choose)
                tvAll.textColor = Color.BLACK
                tvAll.backgroundColor = resources.getColor(R.color.Grey_200)
            }
            1 -> {
                tvAll.textColor = resources.getColor(R.color.locatiton_text_choose)
                tvAll.backgroundColor = resources.getColor(R.color.locatiton_choose)
                tvCity.textColor = Color.BLACK
                llCity.backgroundColor = resources.getColor(R.color.Grey_200)
            }
        }
    }

    inner class MyViewPagerAdapter(fm: FragmentManager,
                                   private var fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Returns the instances held in the list, so each page keeps fields such as cityName
            // while the adapter lives.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city list must also return CITY_LIST_CODE as its result code; any other result
        // leaves locating on for the next resume.
        if (requestCode==CITY_LIST_CODE && resultCode==CITY_LIST_CODE){
            isActivityResult = true
            // 返回数据
            if (mCityNewsFragment!=null) {
                val cityName = data!!.getStringExtra("mCity")
                mCityNewsFragment!!.cityName = cityName
                // A missing id becomes an empty string instead of keeping the previous one.
                if (data.hasExtra("mCityId"))
                    mCityNewsFragment!!.cityId = data.getStringExtra("mCityId")
                else
                    mCityNewsFragment!!.cityId = ""
                tvCity.text = mCityNewsFragment!!.cityName
                // Jumps back to the news page so the new city shows.
                viewPager.currentItem = 0
                }

        }
    }


    companion object {

        // 获取地市新闻Fragment实例方法
        fun getFragmentInstance(menuId:String) =
                CityFragment().apply {
                    // mMenuId reads this value back, and getFragmentTag returns it.
                    arguments = Bundle().apply {
                        putString("menuId", menuId)
                    }
                }
    }

    fun changeCityList(position: Int){
        // Positions follow the adapter list order: 0 city news, 1 the channel page.
        viewPager.currentItem = position
    }

}
