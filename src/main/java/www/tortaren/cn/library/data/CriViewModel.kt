/*
 * Base ViewModel that loads pages through a repository into one LiveData per view-model tag, and
 * skips network calls while offline. setRequestAndNetWorkListenerTag must run first, because that
 * tag keys the LiveData, cache and listener maps. bindRequestListenerAndNetWorkListener then
 * registers the RequestListener that requests look up under the tag. It also registers network
 * listeners whose updates to mIsConnected gate requests until onCleared removes them.
 */
package www.tortaren.cn.library.data

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import java.util.HashMap

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.app.NetWorkListener
import www.tortaren.cn.library.common.NetType
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.data.repository.RequestListener

abstract class CriViewModel<M, R : CriRepository<M>>(
    protected val mRepository: R,
    application: Application//AndroidViewModel提供的application
) : AndroidViewModel(application) {

    /**
     * Only decides whether alertNetWorkMessage runs on a network change; mIsConnected is updated
     * either way.
     */
    private var isOpen = false
    /**网络监听*/
    var mIsConnected = true
    private lateinit var mViewModelTag: String
    /**
     * Set to REMOTE by requestData or to DB by findCache; reading dataTag before either has run
     * throws, because it is lateinit.
     */
    private lateinit var mDataTag: DataTag

    /**
     * Keyed by view-model tag, so every request for one tag posts into the same LiveData.
     */
    private val mLiveDataHashMap: HashMap<String, MutableLiveData<M>> by lazy { HashMap<String, MutableLiveData<M>>() }
    private val mCacheHashMap: HashMap<String, Boolean> by lazy { HashMap<String, Boolean>() }
    private val mRequestListenerHasMap: HashMap<String, RequestListener> by lazy { HashMap<String, RequestListener>() }
    private val mNetWorkListeners = ArrayList<NetWorkListener>()

    private val mApp by lazy { getApplication<BaseApp>() }

    /**返回当前数据来源*/
    val dataTag get() = mDataTag

    /**
     * 请求多个网络
     */
    fun doMultiRequest(onResponse: (mResponse: Any) -> Unit, onSuccess: (mCode: Int) -> Unit, onFail: (Int, Throwable) -> Unit, alertUserMessage: () -> Unit) {
        if (mIsConnected) {
            mRepository.doMultiRequest(onResponse, onSuccess, onFail)
        } else {
            alertUserMessage()
        }

    }

    /**
     * Only records true, so passing false never clears an earlier true; only a true call reads
     * mViewModelTag, which must already be set.
     */
    fun isNeedOpenCache(mIsNeed: Boolean) {
        if (mIsNeed)
            mCacheHashMap[mViewModelTag] = mIsNeed
    }

    private fun getCurrentCacheState(): Boolean {
        return if (!mCacheHashMap.isEmpty()) {
            mCacheHashMap[mViewModelTag] ?: false
        } else
            false
    }

    fun clearLiveData() {
        mLiveDataHashMap.clear()
    }

    fun isOpenCache(isCache: Boolean, mViewModelTag: String) {
        if (isCache)
            mCacheHashMap[mViewModelTag] = isCache
    }

    fun isOpenNetWorkHint(isOpen: Boolean) {
        this.isOpen = isOpen
    }

    /***
     * @param mViewTag NetWorkListener和requestListener与之
     * 绑定的唯一标识,目的是为了在回收界面切换不会使用错误的数据
     * @param alertNetWorkMessage 网络监听,参数为网络类型 (由使用者决定是否提示用户网络异常)
     * @param mRequestListener 请求数据状态（将请求状态传递使用者决定使用方式）
     * */
    fun bindRequestListenerAndNetWorkListener(mViewTag: String, alertNetWorkMessage: (mNetType: NetType) -> Unit, mRequestListener: RequestListener) {
        // Each call creates a new listener that captures alertNetWorkMessage and reads isOpen;
        // binding twice registers two listeners, and both stay in mNetWorkListeners.
        val mNetWorkListener = object : NetWorkListener {
            override fun watchNetWork(mIsConnected: Boolean, mNetType: NetType) {
                this@CriViewModel.mIsConnected = mIsConnected
                if (isOpen) {
                    alertNetWorkMessage(mNetType)
                }
            }
        }
        mNetWorkListeners.add(mNetWorkListener)
        mApp.setNetWorkListener(mViewTag, mNetWorkListener)
        // A second bind with the same mViewTag replaces the previous RequestListener.
        mRequestListenerHasMap[mViewTag] = mRequestListener
    }

    /***
     * @param mViewModelTag ViewModel周期内 请求和网络监听的唯一标识
     */
    fun setRequestAndNetWorkListenerTag(mViewModelTag: String) {
        // Must come before the request and cache methods, which read the lateinit mViewModelTag.
        getApplication<BaseApp>().setMNetWorkListenerTag(mViewModelTag)//传递给BaseApp
        this.mViewModelTag = mViewModelTag
    }

    /***
     * 获取更新数据的数量
     */
    val newDataCount get() = mRepository.mUpdateDataCount

    /**下拉刷新*/
    fun onRefresh(mPage: String? = "0", alertUserMessage: () -> Unit) {
        if (mIsConnected) {
            val currentLiveData = getCurrentLiveData()
            // A null mPage throws here through !!, and unlike requestData this path leaves
            // mDataTag unchanged.
            mRepository.loadFromNetWork(mPage!!, mViewModelTag, currentLiveData, mRequestListenerHasMap[mViewModelTag]!!)
        } else {
            alertUserMessage()
        }
    }

    fun onLoadPage(mPage: String?, valertUserMessage: () -> Unit) {
        if (mIsConnected) {
            requestData(mPage)
        } else {
            valertUserMessage()
        }
    }

    /***
     * 当前请求状态执行事件
     * @param doEvent 当前有网络执行操作
     * @param doEventNoNetWork 当前无网络执行操作
     */
    fun responseNetWorkType(doEvent: () -> Unit, doEventNoNetWork: () -> Unit) {
        if (mIsConnected) {
            doEvent()
        } else {
            doEventNoNetWork()
        }
    }

    /**请求数据*/
    fun requestData(mPage: String? = "0"): LiveData<M> {
        val currentLiveData = getCurrentLiveData()
        mDataTag = DataTag.REMOTE
        // Does not check mIsConnected; callers that want the offline guard go through onLoadPage
        // instead.
        mRepository.loadFromNetWork(mPage, mViewModelTag, currentLiveData, mRequestListenerHasMap[mViewModelTag]!!)
        return currentLiveData
    }

    /**缓存查询*/
    private fun findCache(mPage: String) = if (getCurrentCacheState()) {
        mDataTag = DataTag.DB
        mRepository.loadDataFromDb(mViewModelTag, mPage)
    } else
        null

    /***
     * 获取当前LiveData的数据
     * */
    private fun getCurrentLiveData(): MutableLiveData<M> {
        // Returns the tag's stored LiveData or creates and stores one. Two requestData calls with
        // tag "a" get the same instance, but after clearLiveData a new one is made, and earlier
        // observers get no later results.
        if (mLiveDataHashMap.isEmpty()) {
            val liveData = MutableLiveData<M>()
            mLiveDataHashMap[mViewModelTag] = liveData
            return liveData
        } else {
            mLiveDataHashMap[mViewModelTag]?.let {
                return it
            } ?: let {
                val liveData = MutableLiveData<M>()
                mLiveDataHashMap[mViewModelTag] = liveData
                return liveData
            }
        }
    }

    override fun onCleared() {//生命周期被回收的时候
        super.onCleared()
        // Removes from the application only the listeners this instance registered.
        mNetWorkListeners.forEach { mApp.removeNetWorkListener(it) }


    }
}
