/*
 * The recommendation travels as a serializable argument, so it is still there when the system
 * recreates the fragment through the empty constructor, and it is read lazily on first use.
 * onViewCreated shows the first detail's picture and grays it when the app-wide isGray flag is on.
 * A tap on the page opens WebActivity with that detail's URL and title.
 */
package cn.tortaren.www.revision.everydayleader.news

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
 * 每日新闻页: the picture of the day's news; a tap opens the news page.
 */
@SuppressLint("ValidFragment")
class EveryDayNewsFragment() : CriCoreFragment<TangramList, EveryDayNewsContract.Presenter, EveryDayNewsViewModel>(), EveryDayNewsContract.View {

    constructor(mData: NewRecommend) : this() {
        arguments = Bundle().apply { putSerializable("mData", mData) }
    }

    /**
     * Both the picture and the tap use details[0]; null arguments, a null details list or an empty
     * one makes the lookup throw.
     */
    val mData: NewRecommend by lazy { arguments!!.getSerializable("mData") as NewRecommend }

    val TAG = "EveryDayNewsFragment"

    private val filter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix()
        // Saturation 0 turns every colour into its gray level; the filter is built once, the first
        // time isGray needs it.
        matrix.setSaturation(0.0F)
        ColorMatrixColorFilter(matrix)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivNews: SimpleDraweeView = view.findViewById(R.id.iv_ad)
        if (isGray) {
            ivNews.colorFilter = filter
        }
        ivNews.setImageURI(mData.details!![0].cPicUrl)

        view.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                // A null cUrl throws here; a null title is sent as an empty string.
                context!!.startActivity<WebActivity>("webUrl" to mData.details!![0].cUrl!!, "webName" to (mData.details!![0].cTitle ?: ""))
            }

        })

    }

    override fun getViewModelClass(): Class<EveryDayNewsViewModel> {
        return EveryDayNewsViewModel::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun setRequestParameter() {
        Log.e(TAG, "setRequestParameter()")
    }

    override fun designUiWithXml(): Int {
        // The fragment_everyday_ad layout must hold iv_ad, which onViewCreated looks up.
        return R.layout.fragment_everyday_ad
    }

}
