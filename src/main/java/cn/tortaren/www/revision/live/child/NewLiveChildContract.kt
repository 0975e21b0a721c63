/*
 * Builds a live-menu list screen: the View exposes its adapter lists, refresh layout, state image
 * and a callback-based request, and the Presenter turns each NewsList reply into a sequence of
 * vlayout adapters. A refresh clears everything and flags first. A page load first removes the
 * trailing LoadAdapter. The response callback adds a single LiveTopAdapter, then adapters chosen
 * by each block's type. Success with code 0 publishes the list and releases the request lock, and
 * failure re-attaches the adapters and also releases the lock.
 */
package cn.tortaren.www.revision.live.child

import android.support.v7.widget.AppCompatImageView
import cn.tortaren.www.chinanews.adapter.live.LiveListAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.ArrayList
import javax.inject.Inject
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class NewLiveChildContract {
	interface View : CriListView<Presenter> {
		val mRadioHotFragmentNew: NewLiveChildFragment
		val mStateImageView: AppCompatImageView?
		val mRefreshLayout: RefreshLayout

		val liveInfo: String
		val menuName: String

		fun goToDetail(mNews: News)
		fun goToChildMenu(mData: LiveChildMenuData, position: Int)

        fun getToDetail(voList: ArrayList<Lives>, position: Int)

		/**
		 * The Presenter passes three callbacks: one per parsed response object, one with a status
		 * code (only 0 is acted on), and one on failure with a code and the error.
		 */
		fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
		fun setRequestApiLock()
	}

	@FragmentScope
	class Presenter @Inject
	constructor(private val mView: View) : CriListPresenter<View, LiveMenu> {
		val TAG = "RadioHotContract"

		/* Whether more data can be loaded, i.e. the last page was full */
		var isHasData = true

		override fun onFirstLoad(mEntity: LiveMenu, mDataTag: DataTag) {}
		override fun onCreate() {}
		override fun onRefresh(mEntity: LiveMenu, mDataTag: DataTag) {}
		override fun onSuccess() {}
		override fun onLoadMore(mEntity: LiveMenu, mHolder: CriViewHolder) {}

		// Keeps the LiveTopAdapter header to one per list; it is cleared only on a refresh, so
		// later pages never add a second header.
		var isHaveTop: Boolean = false

		// isLoad false means refresh: both adapter lists are emptied and the paging and header
		// flags reset before requesting.
		fun requestData(isLoad: Boolean = false) {
			if (!isLoad) {
				mView.mAdapterList.clear()
				mView.mAdapter.clear()
				isHaveTop = false
				isHasData = true
			}

			if (isLoad) {
				// Paging continues only if the last adapter is the LoadAdapter, which is appended
				// only while isHasData holds. Removing it here also makes a second page call
				// return early until the current one finishes.
				if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
					mView.mAdapter.removeLastAdapter()
					mView.mAdapterList.removeLast()
				} else {
					return
				}
			}
			mView.requestData({ m ->
				if (m is NewsList) {
					if (!isHaveTop) {
						mView.mAdapterList.add(LiveTopAdapter(LinearLayoutHelper(1), mView.liveInfo, mView.menuName))
						isHaveTop = true
					}
					m.voList!!.forEach { content ->
						val scale = content.scale

						when (content.type) {
							"1" -> {
								// A type "1" block with fewer than 10 entries ends paging; for
								// example, 7 entries clear isHasData, so no LoadAdapter is
								// appended and further page calls return early.
								if (content.returnEntrie!!.isEmpty()) {
									isHasData = false
								} else {
									if (content.returnEntrie!!.size < 10) {
										isHasData = false
									}
								}
								// Each news item gets its own single-row adapter. Taps open the
								// detail only when the tagged News has a non-empty newsHttp.
								content.returnEntrie!!.forEach { news ->
									mView.mAdapterList.add(
											NewLiveChildListAdapter(
													scale!!,
													LinearLayoutHelper(1).apply { marginBottom = 0 },
													news,
													mView.mRadioHotFragmentNew).apply {
														setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
															override fun onClick(position: Int, holder: CriViewHolder) {
																val news = holder.itemView.tag as News
																if (news.newsHttp!!.length > 0) {
																	mView.goToDetail(news)
																}
															}
														})
													})
								}
							}

							"2" -> {
								if (!content.returnEntrie!!.isEmpty()) {
									// The scale text is split on ":" and the second part divided
									// by the first; for example, "16:9" gives 9 / 16 = 0.5625 for
									// the banner. Empty blocks add no banner.
									val scale_int = content.scale!!.split(":")[0].toFloat()
									val scale_out = content.scale!!.split(":")[1].toFloat()
									val scaleInt = scale_out / scale_int
									mView.mAdapterList.add(BannerAdapter(
											{ mNews ->
												if (mNews.newsHttp!!.length > 0) {
													mView.goToDetail(mNews)
												}
											},
											scaleInt,
											LinearLayoutHelper(),
											content.returnEntrie!!,""))
								}
							}

							"3" -> mView.mAdapterList.add(AdAdapter(
									LinearLayoutHelper(1).apply { marginBottom = 1 },
									content.scale!!,
									content.returnEntrie!!))
							else -> content.returnEntrie!!.forEach { mNews ->
								mView.mAdapterList.add(
										LiveListAdapter(
												scale!!,
												LinearLayoutHelper(1).apply { marginBottom = 1 },
												mNews).apply {
											setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
												override fun onClick(position: Int, holder: CriViewHolder) {
													val news = holder.itemView.tag as News
													if (news.newsHttp!!.length > 0) {
														mView.goToDetail(news)
													}
												}
											})
										})
							}
						}
					}
				}
			},
					{
						// Nonzero codes are ignored, leaving the list unpublished and the refresh
						// and lock untouched.
						if (it == 0) {
							if (isHasData) {
								mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
							}
							/*吧要加载的数据全部添加到Adapter当中*/
							mView.mAdapter.setAdapters(mView.mAdapterList)
							/*刷新Adapter*/
							if (!isLoad) {
								// A full notify is issued only on refresh; a page load relies on
								// setAdapters with the extended list.
								mView.mAdapter.notifyDataSetChanged()
							}
							mView.mStateImageView!!.visibility = android.view.View.GONE
							mView.mRefreshLayout.finishRefresh()
							mView.setRequestApiLock()
						}
					},
					{ _, _ ->
						if (isLoad) {
							// After a failed page load the LoadAdapter that was removed before the
							// request is put back so paging can be retried. A failed refresh adds
							// none.
							mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
						}
						mView.mAdapter.setAdapters(mView.mAdapterList)
						mView.mRefreshLayout.finishRefresh()
						mView.setRequestApiLock()
					})
		}
	}
}
