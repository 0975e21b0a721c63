/*
 * The View exposes the activity and its widgets, and the activity-scoped Presenter, injected with
 * that view, builds the pager when data arrives. onCreate only wires the exit button. onRequest
 * turns each recommendation into a fragment, sets a new fragment adapter on the pager, sizes the
 * dot navigator to the page count and binds the MagicIndicator to the pager. onSuccess and onFail
 * do nothing, so a failed request leaves the pager as it was.
 */
package cn.tortaren.www.revision.everydayleader

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.tortaren.www.revision.base.ScaleCircleNavigator
import cn.tortaren.www.revision.data.RecommendData
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import www.tortaren.cn.library.adapter.AppFragmentAdapter
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * The daily editor's pick: one pager page per recommendation of the day (cType "ad" → ad page,
 * "subject" → subject grid, anything else → news page), page dots below, and an exit button.
 */
class EveryDayLeaderContract {

    interface View : CriBaseView<Presenter> {
        val rootView: RelativeLayout
        val scaleCircleNavigator: ScaleCircleNavigator
        val context: Activity
        val mFragmentManager: FragmentManager
        val commonNavigator: CommonNavigator
        val vpEverydayLeader: ViewPager
        val magicIndicator: MagicIndicator
        val ivEverydayLeaderExit: ImageView
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, RecommendData> {

        /**
         * Kept across requests and cleared first, so a later response replaces the pages instead
         * of adding to them.
         */
        private val mFragments = arrayListOf<Fragment>()

        override fun onCreate() {
            // the activity sets its layout after the base onCreate that calls this: wire the exit once it is there
            mView.context.window.decorView.post { mView.ivEverydayLeaderExit.setOnClickListener { mView.context.finish() } }
        }

        override fun onRequest(entity: RecommendData, mDataTag: DataTag) {
            mFragments.clear()
            // A null voList leaves the list empty: an empty pager and zero dots.
            entity.voList?.forEach {
                when (it.cType) {
                    "ad" -> mFragments.add(EveryDayAdFragment(it))
                    "subject" -> mFragments.add(EverydaySubjectFragment(it))
                    else -> mFragments.add(EveryDayNewsFragment(it))
                }
            }
            mView.vpEverydayLeader.adapter = AppFragmentAdapter(null, mFragments, mView.mFragmentManager)
            // The count is set before the navigator is attached, so the dots measure to the page
            // count from the start.
            mView.scaleCircleNavigator.circleCount = mFragments.size
            mView.magicIndicator.navigator = mView.scaleCircleNavigator
            // Binding forwards the pager's page events to the indicator, which passes them on to
            // the navigator so the large dot follows the selected page.
            ViewPagerHelper.bind(mView.magicIndicator, mView.vpEverydayLeader)
        }

        override fun onSuccess() {
        }

        override fun onFail(e: Throwable) {
        }
    }
}
