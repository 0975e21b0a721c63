/*
 * Reacts to a failed load through responseUiState, which updates a state image and passes a
 * message to alertUserMessage. The image changes only for DataTag.REMOTE data. In that case it
 * gets a click listener calling onRefresh, set once and guarded by hasInitOnClick, and then shows
 * the empty image when connected or the no-network image when not. Separately, the throwable's
 * type picks the message: service-busy for empty, timeout and no-route errors, and unconnected for
 * network-error and connect failures.
 */
package www.crionline.cn.library.mvp.ui.common

import android.accounts.NetworkErrorException
import android.support.v7.widget.AppCompatImageView

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.util.concurrent.TimeoutException

import www.crionline.cn.library.data.exception.DataEmptyException
import www.tortaren.cn.library.data.repository.DataTag

/**
 * 界面需要监听的状态
 * 网络
 * 数据
 * */
interface UiStateListener {

    var hasInitOnClick: Boolean

    val mServiceBusyMessage: String

    val unConnectedNetWorkMessage: String

    fun getEmptyUIResId(): Int

    fun getNoNetWorkResId(): Int

    fun getLoadUIResId(): Int

    val mUiStateImageView: AppCompatImageView?

    fun responseUiState(
            mIsConnected: Boolean,
            e: Throwable,
            mDataTag: DataTag,
            mStateImageView: AppCompatImageView,
            onRefresh: () -> Unit,
            alertUserMessage: (message: String) -> Unit) {
        when (mDataTag) {
        /*如果是本地和混合加载数据，就不需要重新加载了*/
            DataTag.REMOTE -> {
                if (!hasInitOnClick) {
                    mStateImageView.setOnClickListener { onRefresh() }
                    hasInitOnClick = true
                }
                if (mIsConnected) {
                    // A resource id of 0 means none, so the image is left as it was.
                    if (getEmptyUIResId() != 0) {
                        mStateImageView.setImageResource(getEmptyUIResId())
                    }
                } else {
                    if (getNoNetWorkResId() != 0) {
                        mStateImageView.setImageResource(getNoNetWorkResId())
                    }
                }
            }

            else -> {
            }
        }

        // Any other exception type shows no message.
        when (e) {
            is DataEmptyException, is TimeoutException, is NoRouteToHostException -> {
                alertUserMessage(mServiceBusyMessage)
            }
            is NetworkErrorException, is ConnectException -> {
                alertUserMessage(unConnectedNetWorkMessage)
            }
        }
    }
}
