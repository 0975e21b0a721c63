/*
 * Shows a subscription banner screen: a header taken from the first voList entry, and a list of
 * every entry. onCreate sets up the view, and onRequest fills the header and rebuilds the list
 * from the received SubBanner. Each row's checkbox flips that entry's uStatus between "0" and "1"
 * and sends the new value through subscription. Tapping a row opens SubjectDetailActivity for that
 * entry's id and name.
 */
package cn.tortaren.www.revision.discover.bannerdetail

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.revision.data.SubBanner

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jetbrains.anko.toast

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

public class SubBannerContract {
    /**
     * Exposes the activity and the widgets the presenter fills, so the presenter writes to views
     * only through this interface.
     */
    public interface View : CriBaseView<Presenter> {
        public val mActivity: SubBannerActivity
        public fun setStatusColor()
        public fun init()
        public fun showFragment()
        public val mBack: LinearLayout
        public val tvTitle : TextView
        public val tvDetail : TextView
        public val backImage : SimpleDraweeView
        public val rvSubBanner: RecyclerView
    }
    @ActivityScope
    public class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, SubBanner> , android.view.View.OnClickListener{

        //数据接口
        override fun onRequest(entity: SubBanner, mDataTag: DataTag) {
            // voList must be non-null, and both voList and its first entry's appSubscribeShare
            // must be non-empty, or the !! and the [0] indexing throw.
            mView.backImage.setImageURI(entity.voList!![0].appSubscribeShare[0].cPicUrl)
            mView.tvTitle.text = entity.voList!!.get(0).appSubscribeShare[0].cName
            mView.tvDetail.text = entity.voList!!.get(0).appSubscribeShare[0].cIntroduce
            initRecyclerView(entity)
        }

        /**
         * Sets a new layout manager and adapter on every call, so each onRequest replaces the
         * whole list with the new entity's entries.
         */
        public fun initRecyclerView(entity: SubBanner) {
            mView.rvSubBanner.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance,LinearLayoutManager.VERTICAL,false)
            mView.rvSubBanner.adapter = RvListAdapter(entity)
        }

        public val TAG: String = "SubBannerContract"




        public override fun onSuccess() {

        }

        public override fun onFail(e: Throwable) {

        }

        override fun onClick(v: android.view.View?) {

        }

        /**
         * init runs before setStatusColor and showFragment.
         */
        override fun onCreate() {
            mView.init()
            mView.setStatusColor()
            mView.showFragment()
        }
        override fun onDestroy() {
        }

        /**
         * Holds the SubBanner and changes uStatus in place, so a row bound again later reads the
         * toggled status.
         */
        private inner class RvListAdapter(var entity: SubBanner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


            override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_sub_banner, parent, false)

                return MyHolder(view)
            }

            override fun getItemCount(): Int {
                // Row count is the voList size; a null voList throws here.
                return entity.voList!!.size

            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                if (holder is MyHolder) {
                    // Only "1" checks the box; any other status, null included, leaves it
                    // unchecked.
                    if (entity.voList!![position].uStatus == "1") {
                        holder.checkBox.isChecked = true
                    } else {
                        holder.checkBox.isChecked = false
                    }

                    // A new listener is set on every bind and replaces the one from the holder's
                    // earlier binding; it uses the position from the moment of binding.
                    holder.checkBox.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(view: android.view.View?) {
                            // Example: an entry with uStatus "0" sends DeleteSubscriptionBody(id,
                            // "1") and stores "1"; clicking again sends "0" and stores "0". Any
                            // other status sends nothing and keeps its value.
                            when (entity.voList!![position].uStatus) {
                                "0" -> {
                                    subscription(DeleteSubscriptionBody(entity .voList!![position].id!!,"1"))
                                    // The local status changes as soon as the request is started,
                                    // without waiting for its result.
                                    entity.voList!![position].uStatus="1"
                                }
                                "1" -> {
                                    subscription(DeleteSubscriptionBody(entity .voList!![position].id!!,"0"))
                                    entity.voList!![position].uStatus="0"
                                }
                            }
                        }
                    })

                    holder.ivIcom.setImageURI(entity.voList!![position].cPicUrl)
                    holder.tvDetail.text = entity.voList!![position].cIntro
                    holder.tvTitle.text = entity.voList!![position].cName
                    holder.fans.text = entity.voList!![position].cCount
                    holder.itemView.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(view: android.view.View?) {
                            // The intent is built with the application instance and started from
                            // the row's own context.
                            val intent = Intent(ChinaNewsApp.mInstance, SubjectDetailActivity::class.java)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, entity.voList!![position].id)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, entity.voList!![position].cName)
                            holder.itemView.context.startActivity(intent)
                        }
                    })
                }

            }

        }

        public inner class MyHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
            /**
             * Each view is looked up on first access and then kept for the life of this holder.
             */
            public val imageView : SimpleDraweeView by lazy { view.findViewById(R.id.iv_subbanner_item) as SimpleDraweeView }
            public val tvTitle : TextView by lazy { view.findViewById(R.id.tv_subbanner_itme_name) as TextView }
            public val tvDetail : TextView  by lazy { view.findViewById(R.id.tv_subbanner_item_detail) as TextView }
            public val ivIcom : SimpleDraweeView by lazy { view.findViewById(R.id.iv_subbanner_item_icon) as SimpleDraweeView }
            public val fans : TextView by lazy { view.findViewById(R.id.tv_subbanner_item_fans) as TextView }
            public val checkBox : CheckBox by lazy { view.findViewById(R.id.cb_subbanner_item_check) as CheckBox }
        }

        /**
         * Creates the service from the shared retrofit instance on each call. The request runs on
         * the io scheduler and its result is handled on the main thread. Success shows a toast
         * with R.string.success; errors go to an empty handler, so a failed request shows nothing.
         */
        public fun subscription(body : DeleteSubscriptionBody) {
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .deleteMySubscription(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->mView.mActivity.toast(mView.mActivity.getString(R.string.success)) }, {})

        }

    }
}
