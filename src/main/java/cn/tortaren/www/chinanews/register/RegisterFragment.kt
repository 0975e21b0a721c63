/*
 * Runs the register or password-recovery flow as three pages in a ViewPager: email, then code,
 * then password. getInstance stores the mode in the arguments. The mode is read lazily, passed to
 * every page and used to pick the title. The pager adapter is attached in onViewCreated, once the
 * view that holds the pager exists.
 */
package cn.tortaren.www.chinanews.register

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.register.fragment.CodeFragment
import cn.tortaren.www.chinanews.register.fragment.EmailFragment
import cn.tortaren.www.chinanews.register.fragment.PsdFragment

import www.crionline.cn.crilibrary.adapter.XFragmentAdapter
import www.crionline.cn.crilibrary.fragment.XSlideFragment

class RegisterFragment : XSlideFragment() {

    private val registerOrFind by lazy { arguments.getInt("注册或找回密码") }
    /**
     * The pager is looked up once, on first access, and the cast throws if the view does not exist
     * yet.
     */
    val viewPager by lazy { view?.findViewById<View>(R.id.view_pager) as ViewPager }
    private var canBack = false
    private var mPosition = 1 // back presses are handled only while this is odd

    /**
     * Index 0, the email page, is the page from which onBackClick leaves.
     */
    val fragments by lazy {
        listOf<Fragment>(
            EmailFragment.getInstance(registerOrFind),
            CodeFragment.getInstance(registerOrFind),
            PsdFragment.getInstance(registerOrFind)
        )
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        TODO("not implemented")
    }

    /**
     * Since mPosition starts at 1 and rises on every call, calls 1, 3 and 5 act, while calls 2 and
     * 4 are only counted. A call that acts leaves when on page 0 and otherwise moves back one
     * page.
     */
    override fun onBackClick() {
        if (mPosition % 2 != 0) {
            if (viewPager.currentItem == 0) {
                super.onBackClick()
            } else {
                viewPager.currentItem = viewPager.currentItem - 1
            }
        }
        mPosition++
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewPager.adapter = XFragmentAdapter(fragments, childFragmentManager)
    }

    override fun isUseRecycleView() = false

    override fun isUseBehavior() = false

    override fun titleText() = if (registerOrFind == 0) R.string.register else R.string.find_pass

    override fun forbiddenSlide() = true

    override fun customViewId() = R.layout.view_pager

    override fun styleResId() = R.style.SlideTheme

    companion object {
        fun getInstance(registerOrFind: Int) = RegisterFragment().apply {
            arguments = Bundle().apply {
                putInt("注册或找回密码", registerOrFind)//0 注册   1 找回密码
            }
        }
    }

}
