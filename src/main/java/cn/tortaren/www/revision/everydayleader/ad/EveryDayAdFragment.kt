/*
 * Shows one advertisement image and opens its link in WebActivity when the page is tapped. The ad
 * arrives as a serialized NewRecommend that the secondary constructor stores in the fragment
 * arguments, and mData reads it back lazily. onViewCreated loads the first detail's picture into
 * iv_ad and, when isGray is set, turns it grayscale. The remaining overrides give CriCoreFragment
 * the view model class, log tag and layout.
 */
package cn.tortaren.www.revision.everydayleader.ad

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.util.Log
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.data.NewRecommend
import cn.tortaren.www.revision.data.TangramList
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.startActivity
import www.tortaren.cn.library.language.isGray
import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

/**
 * 每日广告页
 */
@SuppressLint("ValidFragment")
class EveryDayAdFragment() : CriCoreFragment<TangramList, EveryDayAdContract.Presenter, EveryDayAdViewModel>(), EveryDayAdContract.View {

    constructor(mData: NewRecommend) : this() {
        // Kept in arguments rather than a field so a fragment re-created through the empty
        // constructor still finds the item under the "mData" key.
        arguments = Bundle().apply { putSerializable("mData", mData) }
    }

    /**
     * Throws if the fragment was built without the secondary constructor, because arguments is
     * then null.
     */
    val mData: NewRecommend by lazy { arguments!!.getSerializable("mData") as NewRecommend }

    val TAG = "EveryDayAdFragment"

    private val filter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix()
        // Saturation 0 removes all color, so the filter renders the image in grayscale.
        matrix.setSaturation(0.0F)
        ColorMatrixColorFilter(matrix)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isGray) {
            val ivAd:SimpleDraweeView = view!!.findViewById(R.id.iv_ad)
            ivAd.colorFilter = filter
        }

        val ivAd:SimpleDraweeView = view!!.findViewById(R.id.iv_ad)
        // Only the first entry of details is shown; a null or empty details list throws here.
        ivAd.setImageURI(mData.details!![0].cPicUrl)

        // The listener sits on the fragment's root view, so a tap anywhere on the page opens the
        // link.
        view.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                // cUrl must be non-null or the tap throws; the page title is passed as an empty
                // string.
                context!!.startActivity<WebActivity>("webUrl" to mData.details!![0].cUrl!!, "webName" to "")
            }

        })

    }

    /**
     * 获取当前 View 的 ViewModel Class 对象
     * @return 对应ViewModel的Class对象
     */
    override fun getViewModelClass(): Class<EveryDayAdViewModel> {
        return EveryDayAdViewModel::class.java
    }

    /**
     * 获取当前Fragment的Tag便于Log识别Fragment
     * @return 便于Log识别Fragment
     */
    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * 设置请求参数
     */
    override fun setRequestParameter() {
        Log.e(TAG, "setRequestParameter()")
    }

    /**
     * 配置页面UI
     * @return 资源文件（Xml）Id
     */
    override fun designUiWithXml(): Int {
        return R.layout.fragment_everyday_ad
    }

}
