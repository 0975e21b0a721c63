/*
 * Handles taps on news items. It logs an analytics event, then opens either a feature dialog or a
 * news detail dialog for the tapped item. For audio or video items it stops the shared player
 * first.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.v7.app.AppCompatActivity
import android.view.View
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.detail.NewsDetailFragment
import cn.tortaren.www.chinanews.feature.FeatureFragment
import cn.tortaren.www.chinanews.tabs.fragment.model.News
import com.umeng.analytics.MobclickAgent
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener

/**
 * Item click listener
 */
class TabsPresenterSetItemOnClickListenerClosure internal constructor(private val activity: AppCompatActivity) : ItemOnClickListener {

    override fun <T> onItemClick(t: T, position: Int) {

        MobclickAgent.onEvent(activity, "newsDetail")

        // The item must be a News; anything else throws ClassCastException here, after the event
        // has already been logged.
        val news = t as News

        // Feature items open from their newsHttp value alone and never touch the player.
        if (news.isFeatureResource == ApiConstant.SUCCESS) { // feature data
            FeatureFragment.getInstance(news.newsHttp).show(activity.supportFragmentManager, "10")
        } else {

            // Uses the non-short-circuit or, so both flags are read; if either equals "1", the
            // shared player is stopped and its view tag cleared.
            if ((news.isAudioResource == "1") or (news.isVideoResource == "1")) {
                // The !! requires a player to exist whenever an audio or video item is tapped.
                NewsActivity.player!!.stopPlay()
                NewsActivity.player!!.playerView.tag = null
                // Hides the control view and removes the container padding only when the host is a
                // NewsActivity.
                if (activity is NewsActivity) {
                    activity.controlView.visibility = View.GONE
                    activity.containerView.setPadding(0, 0, 0, 0)
                }
            }
            NewsDetailFragment.getInstance(news, 1).show(activity.supportFragmentManager, "2")
        }
    }
}
