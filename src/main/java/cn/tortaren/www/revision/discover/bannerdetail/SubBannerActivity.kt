/*
 * Sub-banner screen built on CriCoreActivity: it supplies the layout id, the view model class and
 * the views that SubBannerContract.View requires. Each view is found by id on first access, so it
 * must only be read after the layout from designUiWithXml is in place. menuData and menuID come
 * from the launching Intent the first time they are read. init makes the back row close the
 * screen.
 */
package cn.tortaren.www.revision.discover.bannerdetail

import android.annotation.TargetApi
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.base.Utils
import cn.tortaren.www.revision.data.Menu03Vo
import cn.tortaren.www.revision.data.SubBanner

import com.facebook.drawee.view.SimpleDraweeView

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class SubBannerActivity : CriCoreActivity<SubBanner, SubBannerContract.Presenter, SubBannerViewModel>(), SubBannerContract.View {
    /**
     * Returns this same activity; lazy only defers handing out the reference.
     */
    override val mActivity: SubBannerActivity by lazy {
        this
    }
    override val mBack: LinearLayout by lazy { findViewById<LinearLayout>(R.id.iv_back) }
    override val rvSubBanner: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_sub_banner) }
    override val backImage: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.iv_discover_sub_banner_base) }
    override val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_discover_sub_banner_name) }
    override val tvDetail: TextView by lazy { findViewById<TextView>(R.id.tv_discover_sub_banner_detail) }

    /**
     * Throws on first read if the Intent lacks the extra or holds a different type; note menuID
     * reads the key "menuId".
     */
    val menuData by lazy { intent.getSerializableExtra("menuData") as Menu03Vo }
    val menuID by lazy { intent.getSerializableExtra("menuId") as String }
    val TAG = "SubBannerActivity"
    override fun designUiWithXml(): Int {
        return R.layout.activity_sub_channel
    }

    override fun init() {
        // Looks the view up again rather than reading mBack, attaching to the same view id without
        // forcing the lazy property.
        findViewById<LinearLayout>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The log line below still runs, since finish only schedules the activity to
                // close.
                finish()
                Log.e(TAG, "点了退出")
            }
        })
    }

    /**
     * Marked Lollipop-only, so the status bar colouring must not be reached on older API levels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatusColor() {
        Utils().setStatusColor(this)
    }

    override fun getViewModelClass(): Class<SubBannerViewModel>
        = SubBannerViewModel::class.java

    override fun setRequestParameter() {
        super.setRequestParameter()
    }

    override fun showFragment() {

    }

    override fun onResume() {
        super.onResume()
    }
}
