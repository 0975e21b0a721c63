/*
 * Shows an about page inside a slide fragment. It supplies the layout, title and style resources
 * and returns false for the recycler view and behavior options. When the view is created, it fills
 * in the app's version name from the package manager and makes the licence text show a
 * ProtocolFragment under the tag "13".
 */
package cn.tortaren.www.chinanews.about

import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.protocol.ProtocolFragment
import www.crionline.cn.crilibrary.fragment.XSlideFragment

class AboutFragment : XSlideFragment() {

    companion object {
        fun getInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    /**
     * Looked up on first use, so it may only be read after the fragment's view exists, as in
     * onViewCreated.
     */
    private val licence: TextView by lazy {
        view?.findViewById<View>(R.id.licence) as TextView
    }

    private val versionView: TextView by lazy {
        view?.findViewById<View>(R.id.version) as TextView
    }


    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        TODO("not implemented")
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: AppCompatActivity = this.activity!!
        val packageManager: PackageManager = activity.packageManager
        // Flag 0 asks for the basic package info, which already includes the versionName shown
        // here.
        versionView.text = packageManager.getPackageInfo(activity.packageName, 0).versionName
        licence.setOnClickListener {
            ProtocolFragment.getInstance().show(fragmentManager,"13")
        }
    }

    override fun isUseRecycleView(): Boolean {
        return false
    }

    override fun isUseBehavior(): Boolean {
        return false
    }

    override fun titleText(): Int {
        return R.string.about
    }

    override fun forbiddenSlide(): Boolean {
        return false
    }

    override fun customViewId(): Int {
        return R.layout.fragment_about
    }

    override fun styleResId(): Int {
        return R.style.SlideTheme
    }
}
