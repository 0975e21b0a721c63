/*
 * Shows a fixed layout whose back button closes the screen, and reports the visit to Umeng4Aplus
 * analytics. Each onResume opens a page record. Each onPause tags that record with the same title
 * property and then closes it, so the begin and end calls stay paired while the activity is
 * visible.
 */
package cn.tortaren.www.revision.protocol

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import cn.tortaren.www.chinanews.R
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class NewProtocolActivity : CriUiActivity() {
    override fun designUiWithXml(): Int {
        return R.layout.activity_new_protocol
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LinearLayout>(R.id.ll_backbutton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NewProtocolActivity.finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val umeng4AplusProperties = mutableMapOf<String, String>()
        umeng4AplusProperties.put("title","用户协议")
        Umeng4Aplus.pageBegin(this,"page_6_vidset","spm_url",umeng4AplusProperties.toMap())
    }

    override fun onPause() {
        super.onPause()
        val umeng4AplusProperties = mutableMapOf<String, String>()
        umeng4AplusProperties.put("title","用户协议")
        // The property map is rebuilt here rather than shared with onResume, so both calls carry
        // the same single title entry.
        Umeng4Aplus.setPageProperty(this,"page_6_vidset",umeng4AplusProperties.toMap())
        Umeng4Aplus.pageEnd(this)
    }
}
