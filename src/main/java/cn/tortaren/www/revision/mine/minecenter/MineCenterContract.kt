/*
 * Connects the personal-center screen to its data: the presenter wires clicks on the view's
 * widgets, fills nickname and avatar from stored login values, and turns a PersonalMenu response
 * into the list's adapter. getLevelIntegral's callback writes level and points and toggles the red
 * point on that adapter, so onRequest must run first. Sign-in calls addIntegral on an IO thread
 * and updates its label on the main thread.
 */
package cn.tortaren.www.revision.mine.minecenter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.personal.CenterMenuAdapter
import cn.tortaren.www.chinanews.api.AddIntegralParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LevelIntegral
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.entity.MessageList
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.entity.PersonalMenuData
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class MineCenterContract {
    /**
     * Presenter keeps the current menu adapter and drives the screen through the injected view's
     * exposed widgets and callbacks.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: MineCenterContract.View) : CriBasePresenter<MineCenterContract.View, PersonalMenu> {
        /**
         * Null until onRequest runs; getLevelIntegral dereferences it with !!, so a MessageList
         * result arriving earlier would throw.
         */
        private var adapter: CenterMenuAdapter? = null
        val TAG = MineCenterContract::class.java.simpleName
        /**
         * Built once on the first sign-in and reused; signRequest resets status to "1" before each
         * call.
         */
        private val mAddIntegralParameter: AddIntegralParameter by lazy {
            AddIntegralParameter()
        }

        override fun onCreate() {
            mView.mNicknameView.setOnClickListener { mView.goToActivity(mView.mNicknameView) }
            mView.mUserFaceView.setOnClickListener { mView.goToActivity(mView.mUserFaceView) }
            mView.mLevelLayout.setOnClickListener { mView.goToActivity(mView.mLevelLayout) }
            mView.mIntegralLayout.setOnClickListener { mView.goToActivity(mView.mIntegralLayout) }
            mView.ivBack.setOnClickListener{mView.back()}
            mView.tvBack.setOnClickListener{mView.back()}
            // isLogin is read at click time, so a later login enables sign-in without rewiring the
            // listener; logged-out users only get a toast.
            mView.mSignInView.setOnClickListener {
                if (isLogin) { // 已登录
                    Log.e(TAG, "已登录")
                    signRequest()
                } else {
                    Log.e(TAG, "未登录")
                    Toast.makeText(ChinaNewsApp.mInstance, "未登录", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onSuccess() {

        }

        fun initUserInfo() {
            mView.mNicknameView.text = nickName
            // An empty avatarUrl falls back to the bundled default avatar instead of loading an
            // empty URI.
            if (avatarUrl.isEmpty()) {
                mView.mUserFaceView.setActualImageResource(R.mipmap.default_avatar)
            } else {
                mView.mUserFaceView.setImageURI(avatarUrl)
            }
        }

        override fun onFail(e: Throwable) {
            // Uses the exception's message, or its toString when the message is null.
            mView.showErrMessage(e.message ?: e.toString())
        }

        /**
         * Each response builds a fresh adapter and replaces the list's adapter; voList must be
         * non-null or the !! throws.
         */
        override fun onRequest(entity: PersonalMenu, mDataTag: DataTag) {
            val mList = entity.voList
            adapter = CenterMenuAdapter(mList!!)
            adapter!!.setOnItemClickListener(object : CenterMenuAdapter.ItemClickListener {
                override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                    // Relies on the adapter tagging each item view with its PersonalMenuData; the
                    // item's cTagName picks the destination.
                    val data = holder.itemView.tag as PersonalMenuData
                    mView.goToActivity(data.cTagName!!)
                }
            })
            mView.mRecyclerView.adapter = adapter
        }

        fun getLevelIntegral() {
            mView.requestData({
                // Only the first element of voList is read for either response type; other result
                // types are ignored, and the success and failure callbacks do nothing.
                when (it) {
                    is LevelIntegralData -> {
                        mView.mLevelView.text = it.voList!![0].str1
                        mView.mIntegralView.text = it.voList!![0].nIntegrationTotal
                    }
                    is MessageList -> {// 是否显示小红点
                        val num = it.voList!![0].toInt()
                        // A count of 3 shows the red point; 0 or a negative count hides it.
                        if (num > 0) adapter!!.setShowRedPoint(true) else adapter!!.setShowRedPoint(false)
                    }
                }
            }, {}, { i: Int, throwable: Throwable -> })
        }


        /**
         * 签到请求
         */
        private fun signRequest() {
            mAddIntegralParameter.status = "1"
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .addIntegral(mAddIntegralParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the sign-in label switches to the signed-in background and
                        // text; failures go through onFail to the view's error message.
                        Log.e(TAG, "签到请求成功")
                        mView.mSignInView.setBackgroundResource(R.drawable.bg_subed)
                        mView.mSignInView.text = "已签到"
                    }, { e ->
                        onFail(e)
                        Log.e(TAG, e.message ?: e.toString())
                    }, {})
        }

    }

    /**
     * Widgets and actions the presenter needs from the screen; goToActivity is overloaded to
     * navigate either by the clicked widget or by a menu tag name.
     */
    interface View : CriBaseView<Presenter> {
        val mParent: android.view.View
        val mUserFaceView: SimpleDraweeView//头像
        val mNicknameView: TextView // 昵称
        val mSignInView: TextView //签到标签
        val mIntegralLayout: LinearLayout
        val mIntegralView: TextView // 积分
        val mLevelLayout: LinearLayout
        val mLevelView: TextView // 等级
        val mRecyclerView: RecyclerView // 个人中心列表

        val tvBack:TextView
        val ivBack:ImageView
        val tvTitle:TextView

        fun goToActivity(view: android.view.View)

        fun showErrMessage(message: String)

        fun goToActivity(tagName: String)

        fun back()
        
        /**
         * Takes one callback per parsed response, one for success with an Int, and one for failure
         * with an Int and the error.
         */
        fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
    }
}
