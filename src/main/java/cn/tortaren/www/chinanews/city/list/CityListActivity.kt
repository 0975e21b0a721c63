/*
 * Lets the user pick a city from an expandable list and sends the choice back to the caller with
 * result code 5. A header row above the list shows the device's current city. That city is looked
 * up only after the runtime location permissions are granted, and tapping the header asks again.
 * The "menuId" extra is forwarded through the view model to the repository that loads the list.
 * The presenter then fills the list and calls setCheckCityListener so that group and child clicks
 * close the screen with the chosen id and name.
 */
package cn.tortaren.www.chinanews.city.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.CITY_LIST_CODE
import cn.tortaren.www.chinanews.entity.CityData
import cn.tortaren.www.chinanews.entity.CityList
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Constant

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_city.*

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.language.locationCityName
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class CityListActivity : CriCoreActivity<CityList, CityListContract.Presenter, CityListViewModel>(),
        BDLocationListener,
        CityListContract.View {

    /**
     * Inflated in onCreate. mCurrentCityView dereferences it with !!, so that lazy must not be
     * read before the header is inflated.
     */
    private var headerView: View? = null
    /**
     * Built lazily on first use. This activity is passed for both arguments, and because it
     * implements BDLocationListener, fixes arrive in onReceiveLocation.
     */
    private val locationUtil: LocationUtil by lazy {
        LocationUtil(this, this)
    }

    /**
     * Read once from the launching intent. The presenter uses both extras to build the adapter and
     * to find which group to expand.
     */
    override val mCityId: String by lazy {
        intent.getStringExtra("mCityId")
    }
    override val mCityName: String by lazy {
        intent.getStringExtra("mCity")
    }

    override val mListView: ExpandableListView by lazy {
        findViewById<ExpandableListView>(R.id.elv_city)
    }

    private val mCurrentCityView: TextView by lazy {
        headerView!!.findViewById<View>(R.id.tv_city_name) as TextView
    }

    /**
     * Any message containing "Failed to connect" is replaced by the localized no-network text.
     * Other messages are shown as they are, on the same red Snackbar.
     */
    override fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            val snack = Snackbar.make(root_view, getString(R.string.no_net), Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        } else {
            val snack = Snackbar.make(root_view, message, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }
    }

    /**
     * Returning true consumes a group click, and returning false lets ExpandableListView toggle
     * the group. So a group whose cStr is null or empty is picked directly. A group with, for
     * example, two children just expands or collapses.
     */
    override fun setCheckCityListener(mData: List<CityData>) {
        mListView.setOnGroupClickListener { p0, p1, p2, p3 ->
            // 有子列表就不能点击
            if (mData[p2].cStr.isNullOrEmpty()) {
                // Puts the chosen id and name into this activity's own launch intent and returns
                // that intent as the result. It also stores the name and id in the shared
                // locationCityName and Constant.city_menu_id.
                intent.putExtra("mCityId", mData[p2].pId)
                intent.putExtra("mCity", mData[p2].pStr)
                locationCityName = mData[p2].pStr
                Constant.city_menu_id = mData[p2].pId
                setResult(CITY_LIST_CODE, intent)
                finish()
                true
            } else {
                false
            }
        }
        // p2 is the group position and p3 is the child position inside it. A fresh Intent carries
        // that child's id and name back with result code 5.
        mListView.setOnChildClickListener { p0, p1, p2, p3, p4 ->
            val data = Intent()
            data.putExtra("mCityId", mData[p2].cStr[p3].id)
            data.putExtra("mCity", mData[p2].cStr[p3].cCityName)
            setResult(CITY_LIST_CODE, data)
            finish()
            true
        }
    }

    val TAG = "CityListActivity"

    override fun getViewModelClass(): Class<CityListViewModel> = CityListViewModel::class.java
    override fun useUiModel() = false
    override fun isOpenCache(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        toolbar.title = ""
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_white)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // The header is added to the list here. Its TextView is then used as the current-city
        // label.
        headerView = layoutInflater.inflate(R.layout.city_list_item_header, null, false)
        mListView.addHeaderView(headerView)
        // This placeholder stays until onReceiveLocation writes the city. A tap resets it and
        // starts the permission and location sequence again.
        mCurrentCityView.text = "正在定位"
        requestPermissions()
        mCurrentCityView.setOnClickListener {
            mCurrentCityView.text = "正在定位"
            requestPermissions()
        }
    }

    /**
     * RxPermissions emits one combined boolean, which is true only when every requested permission
     * is granted. Location starts only in that case, so a denial leaves the placeholder text in
     * the header.
     */
    private fun requestPermissions() {
        RxPermissions(this)
                .request(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                )
                .subscribe { granted ->
                    if (granted) {
                        locationUtil.startLocation()
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates when the screen is destroyed.
        locationUtil.stopLocation()
    }

    override fun setRequestParameter() {
        super.setRequestParameter()
        // Forwards the "menuId" extra to the view model, which stores it on the repository used
        // for the list request.
        mViewModel.setParameter(intent.getStringExtra("menuId"))
    }

    override fun onReceiveLocation(p0: BDLocation?) {
        // Stopping on the first callback makes each lookup one-shot. A new lookup needs another
        // tap on the header.
        locationUtil.stopLocation()
        mCurrentCityView.text = p0!!.city
        Intent()
    }

    override fun designUiWithXml(): Int = R.layout.activity_city


}
