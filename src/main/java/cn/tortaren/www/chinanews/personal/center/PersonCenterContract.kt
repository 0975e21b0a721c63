/*
 * Defines the personal-center screen's view and presenter. The view exposes its widgets plus hooks
 * for navigation, errors and extra requests. The presenter wires header clicks, fills in the
 * profile from the library's user globals, and builds the menu list when menu data arrives.
 * `onRequest` creates the adapter that `getLevelIntegral` later uses to toggle the red point, so a
 * message-count result that arrives before the menu is silently ignored.
 */
package cn.tortaren.www.chinanews.personal.center

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.personal.CenterMenuAdapter
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.entity.MessageList
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.entity.PersonalMenuData

import com.facebook.drawee.view.SimpleDraweeView

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userSex
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 *
 * Description:个人中心MVP接口定义
 *
 */
class PersonCenterContract {

    /**
     *  View 接口定义
     */
    interface View : CriBaseView<Presenter> {

        val mParent:android.view.View

        val mNicknameView: TextView

        val mUserFaceView: SimpleDraweeView

        val mRecyclerView: RecyclerView

        val mLevelView: TextView

        val mIntegralView: TextView

        val mSexView: ImageView

        val mLevelLayout: LinearLayout

        val mIntegralLayout: LinearLayout

        /**
         * Called with a menu item's `cTagName` when a row in the menu list is clicked.
         */
        fun goToActivity(tagName: String)

        /**
         * Called with the clicked header widget itself, so the implementation must pick the
         * destination by comparing against its own widget fields.
         */
        fun goToActivity(view: android.view.View)

        fun showErrMessage(message: String)

        /**
         * `onResponse` may receive results of different types from one call; `getLevelIntegral`
         * tells them apart with type checks on `LevelIntegralData` and `MessageList`.
         */
        fun requestData(onResponse: ((Any) -> Unit), onSuccess: (Int) -> Unit, onFail: ((Int, Throwable) -> Unit))

    }

    /**
     *  Presenter 定义
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: cn.tortaren.www.chinanews.personal.center.PersonCenterContract.View) : CriBasePresenter<cn.tortaren.www.chinanews.personal.center.PersonCenterContract.View, PersonalMenu> {

        /**
         * Each of the four header widgets passes itself to `goToActivity`, so clicks on these
         * widgets go through the view, not the presenter.
         */
        override fun onCreate() {
            mView.mNicknameView.setOnClickListener { mView.goToActivity(mView.mNicknameView) }
            mView.mUserFaceView.setOnClickListener { mView.goToActivity(mView.mUserFaceView) }
            mView.mLevelLayout.setOnClickListener { mView.goToActivity(mView.mLevelLayout) }
            mView.mIntegralLayout.setOnClickListener { mView.goToActivity(mView.mIntegralLayout) }
        }

        /**
         * Reads `userSex`, `nickName` and `avatarUrl` as they are when called, so it must be
         * called again to show changed profile data.
         */
        fun initUserInfo() {
            // "0" shows the woman icon and "1" the man icon; any other value, including an empty
            // string, hides the icon with `GONE`.
            when (userSex) {
                "0" -> {
                    mView.mSexView.setImageResource(R.mipmap.woman_icon)
                    mView.mSexView.visibility = android.view.View.VISIBLE
                }
                "1" -> {
                    mView.mSexView.setImageResource(R.mipmap.man_icon)
                    mView.mSexView.visibility = android.view.View.VISIBLE
                }
                else -> mView.mSexView.visibility = android.view.View.GONE
            }

            mView.mNicknameView.text = nickName
            // An empty URL falls back to the bundled `default_avatar` rather than loading nothing.
            if (avatarUrl.isEmpty()) {
                mView.mUserFaceView.setActualImageResource(R.mipmap.default_avatar)
            } else {
                mView.mUserFaceView.setImageURI(avatarUrl)
            }
        }

        override fun onSuccess() {}

        override fun onFail(e: Throwable) {
            // Falls back to `toString()` because `Throwable.message` may be null.
            mView.showErrMessage(e.message ?: e.toString())
        }

        /**
         * Builds a fresh adapter on every menu response, replacing the old one and its click
         * listener; `voList` must not be null.
         */
        override fun onRequest(entity: PersonalMenu, mDataTag: DataTag) {
            adapter = CenterMenuAdapter(entity.voList!!)
            adapter!!.setOnItemClickListener(object : CenterMenuAdapter.ItemClickListener {
                override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                    // Relies on the adapter storing each row's `PersonalMenuData` in
                    // `itemView.tag`.
                    mView.goToActivity((holder.itemView.tag as PersonalMenuData).cTagName!!)
                }
            })
            mView.mRecyclerView.adapter = adapter
        }

        /**
         * Stays null until the first `onRequest`.
         */
        private var adapter: CenterMenuAdapter? = null

        override fun onDestroy() {}

        /**
         * Only the first `voList` entry of each response is read. For example, a message count of
         * "3" parses to 3 and shows the red point, while "0" hides it. A value that isn't numeric
         * makes `toInt()` throw. The success and failure callbacks do nothing here.
         */
        fun getLevelIntegral() {
            mView.requestData({ data ->
                if (data is LevelIntegralData) {
                    mView.mLevelView.text = data.voList!![0].str1
                    mView.mIntegralView.text = data.voList!![0].nIntegrationTotal
                } else if (data is MessageList) {
                    if (data.voList[0].toInt() > 0) {
                        adapter?.setShowRedPoint(true)
                    } else {
                        adapter?.setShowRedPoint(false)
                    }
                }
            }, {}, { _, _ -> })
        }
    }

}
