/*
 * Lets the user pick a city. A header row shows the device's located city, and below it an
 * expandable list of cities comes from the presenter. On creation the activity inflates the header
 * and asks for location permissions. Once they are granted, it starts LocationUtil, whose first
 * callback shows the city and sets result code 5. When the presenter fills the list it calls
 * setCheckCityListener. A group tap then returns the chosen id and name under the same code and
 * finishes.
 */
package cn.tortaren.www.chinanews.city.menu

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.CHANNEL_CITY_LIST_CODE
import cn.tortaren.www.chinanews.entity.MenuCityData
import cn.tortaren.www.chinanews.entity.MenuCityList
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_menu_city.*
import www.tortaren.cn.library.language.locationCityName
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * 选择城市
 */
class MenuCityListActivity :
    CriCoreActivity<MenuCityList, MenuCityListContract.Presenter, MenuCityListViewModel>(),
    BDLocationListener, MenuCityListContract.View {
    /**
     * Must be assigned in onCreate before mCurrentCityView is first read, because that lazy
     * accessor dereferences it with !!.
     */
    private var headerView: View? = null

    /**
     * Built on first use, normally after permission is granted; onDestroy's stopLocation call also
     * creates it if location never started.
     */
    private val locationUtil: LocationUtil by lazy { LocationUtil(this, this) }

    /**
     * City name passed in by the launching intent's "mCity" extra; the presenter hands it to the
     * list adapter.
     */
    override val mCityName: String by lazy { intent.getStringExtra("mCity") }

    /**
     * Resolved lazily so the lookup happens only after the layout has been set.
     */
    override val mListView: ExpandableListView by lazy { findViewById<ExpandableListView>(R.id.elv_city) }

    private val mCurrentCityView: TextView by lazy {
        headerView!!.findViewById<TextView>(R.id.tv_city_name)
    }

    override fun getViewModelClass(): Class<MenuCityListViewModel> {
        return MenuCityListViewModel::class.java
    }

    override fun useUiModel(): Boolean = false


    /**
     * A message containing "Failed to connect" is replaced by the no_net string; any other text is
     * shown as is, and both cases use a short red snackbar on root_view.
     */
    override fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            val snackbar = Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.root_view), getString(R.string
                    .no_net), Snackbar
                    .LENGTH_SHORT
            )
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val snackbar =
                Snackbar.make(findViewById<CoordinatorLayout>(R.id.root_view), message, Snackbar
                    .LENGTH_SHORT)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // Inflated without a parent and then added as a list header, so it scrolls together with
        // the city groups.
        headerView = layoutInflater.inflate(R.layout.menu_city_list_item_header, null, false)
        mListView.run {
            addHeaderView(headerView)
        }
        // Placeholder shown until onReceiveLocation writes the located city; it stays if
        // permission is denied.
        mCurrentCityView.text = "正在定位"
        requestPermissions()
        // Tapping the header resets the placeholder and runs the whole permission-and-locate
        // sequence again.
        mCurrentCityView.setOnClickListener {
            mCurrentCityView.text = "正在定位"
            requestPermissions()
        }

    }

    private fun setToolbar() {
        //实现沉浸状态栏
        ThemeUtil.changeStatusBarColor(this)
        toolbar.setTitle("")
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_white)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun requestPermissions() {
        //动态获取权限
        val rxPermissions = RxPermissions(this)
        // Emits a single true only when both permissions are granted; on false nothing
        // happens.
        rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe { aBoolean ->
                if (aBoolean)
                    locationUtil.startLocation()
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates when the screen closes.
        locationUtil.stopLocation()
    }

    override fun onReceiveLocation(p0: BDLocation?) {
        // Stopping right away makes each request a one-shot fix.
        locationUtil.stopLocation()
        mCurrentCityView.text = p0!!.city
        val mIntent = Intent()
        mIntent.putExtra("mCity", p0.city)
        // Sets a result but leaves the activity open; a later list tap replaces this result with
        // its own intent.
        setResult(CHANNEL_CITY_LIST_CODE, mIntent)

    }

    /**
     * mData is the same list the adapter was built from, so groupPosition indexes it directly.
     */
    override fun setCheckCityListener(mData: List<MenuCityData>) {
        mListView.setOnGroupClickListener { elv, v, groupPosition, id ->
            intent.putExtra("mCityId", mData[groupPosition].cMenuId)
            intent.putExtra("mCity", mData[groupPosition].cMenuName)
            locationCityName = mData[groupPosition].cMenuName
            setResult(CHANNEL_CITY_LIST_CODE, intent)
            finish()

            // Returning true consumes the click, so the group does not expand.
            return@setOnGroupClickListener true
        }
    }


    override fun isOpenCache(): Boolean {
        return false
    }

    override fun designUiWithXml(): Int = R.layout.activity_menu_city
}
