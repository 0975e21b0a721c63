/*
 * Runs the message centre list screen. The list framework passes page strings to setDefault and
 * setLoadPage, which add one and store the result in the view model for the next request. The
 * presenter calls back into showMyEmptyUI and getToMessageDetail. On creation the screen recolours
 * the toolbar, sets its title and records the current time as the message read date.
 */
package cn.tortaren.www.chinanews.message

import android.os.Bundle
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MessageData
import cn.tortaren.www.chinanews.entity.MessageListData
import cn.tortaren.www.chinanews.message.detail.MessageDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.messageReadDate
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

/**
 * 消息列表
 */
class MessageActivity : CriListActivity<MessageListData, MessageContract.Presenter, MessageViewModel>(),
        MessageContract.View {
    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun getToMessageDetail(mData: MessageData) {
        // 跳转到消息详情页
        startActivity<MessageDetailActivity>("messageData" to mData)
    }

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getEmptyUIResId(): Int = R.mipmap.message_no_content

    /**
     * setDefault and setLoadPage only store the next page number (for example "0" becomes "1") for
     * the repository to read later. A non-numeric mPage makes toInt throw NumberFormatException.
     */
    override fun setDefault(mPage: String) {
        // 页数+1
        val mIndex = "${mPage.toInt() + 1}"
        mViewModel.setParameter(mIndex)
    }

    override fun isOpenCache(): Boolean = false

    override fun setLoadPage(mPage: String) {
        // 页数+1
        val mIndex = "${mPage.toInt() + 1}"
        mViewModel.setParameter(mIndex)
    }

    /**
     * The status bar is dark only when no theme is active and the app language is "zh".
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 根据主题修改颜色
        ThemeUtil.changeToolBarColor(this, mAppBarLayout, mToolbar, mMiddleTextView)
        // 设置消息中心的标题
        mMiddleTextView.text = "消息中心"
        // 更新消息阅读时间
        messageReadDate = "${System.currentTimeMillis()}"
        // The non-null assertion throws if the state image view has not been set.
        mUiStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }


    override fun onResume() {
        super.onResume()
        // Every resume starts analytics page tracking with the title, and onPause sets the same
        // property and ends it, so each visit is recorded as one begin/end pair.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "消息中心"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "消息中心"))
        Umeng4Aplus.pageEnd(this)
    }
}
