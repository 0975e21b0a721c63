/*
 * Shows the title, time and content of one message on a detail screen. The message arrives as a
 * serialized `MessageData` under the "messageData" intent extra. The toolbar gets a themed
 * background colour and a white back arrow that finishes the activity.
 */
package cn.tortaren.www.chinanews.message.detail

import android.graphics.Color
import android.os.Bundle

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MessageData
import cn.tortaren.www.chinanews.util.ThemeUtil
import kotlinx.android.synthetic.main.activity_message_detail.*

import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class MessageDetailActivity: CriUiActivity() {

    /**
     * Read lazily, on first use in `onCreate`. If the extra is absent, the cast of null to the
     * non-null type throws at that point.
     */
    private val mData by lazy { intent.getSerializableExtra("messageData") as MessageData }

    override fun useUiModel(): Boolean = false

    override fun designUiWithXml(): Int = R.layout.activity_message_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        toolBar.title = ""
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolBar)
        toolBar.apply {
            setNavigationIcon(R.drawable.arrow_white)
            setNavigationOnClickListener {
                finish()
            }
        }
        tv_title.text = mData.cMailTitle
        // `extra1` is the field shown as the message time.
        tv_time.text = mData.extra1
        tv_content.text = mData.cContent
    }
}
