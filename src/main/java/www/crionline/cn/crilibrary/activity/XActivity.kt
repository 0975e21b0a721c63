/*
 * Base activity that switches fragments inside one container and routes back presses to the
 * visible fragments. changeFragment remembers the last shown fragment, hides it and then adds or
 * shows the target, so added fragments are reused instead of recreated. onBackPressed lets a
 * visible XTabFragment handle the press and otherwise runs the default back behaviour.
 */
package www.crionline.cn.crilibrary.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.view.WindowManager

import www.crionline.cn.crilibrary.activity.view.XQYView
import www.crionline.cn.crilibrary.fragment.XTabFragment
import www.crionline.cn.crilibrary.utils.IS_DEBUG

abstract class XActivity : AppCompatActivity(), XQYView {

    /**
     * Last fragment passed to changeFragment; it stays null until the first switch, which only
     * adds the target.
     */
    private var preFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener {
            preFragment = supportFragmentManager.fragments.lastOrNull { it != null && it.isAdded && !it.isHidden }
        }
    }

    /**
     * Makes the status and navigation bars transparent and lays the content out behind them.
     */
    private fun translateStateBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // Lets content extend beneath the system bars while keeping layout insets stable.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun changeFragment(target: Fragment, layoutId: Int, fragmentTag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        if (null != preFragment) {
            if (preFragment !== target) {
                if (!target.isAdded) {
                    transaction.hide(preFragment).add(layoutId, target, fragmentTag)
                } else {
                    transaction.hide(preFragment).show(target)
                }
            }
        } else {
            transaction.add(layoutId, target, fragmentTag)
        }
        // Each switch is pushed onto the back stack, so the default back press can reverse it.
        transaction.addToBackStack(null)
        // Commits even after state is saved, so the change may be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss()
        preFragment = target
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        if (IS_DEBUG) Log.e(XActivity::class.java.simpleName, fragments.size.toString())
        var handledByTab = false
        fragments.forEach {
            // Null entries are skipped; the default back handling runs once unless a visible
            // XTabFragment handles the press.
            if (it != null && it.isVisible) {
                if (it is XTabFragment) {
                    it.onBackClick()
                    handledByTab = true
                } else {
                    if (IS_DEBUG) Log.e(XActivity::class.java.simpleName, "onBackPressed")
                }
            }
        }
        if (!handledByTab) super.onBackPressed()
    }

}
