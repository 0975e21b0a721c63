/*
 * The main screen for the languages other than Chinese. The languageId extra, when given, becomes
 * the app language before the base onCreate starts the requests. ChannelContract's presenter asks
 * for the channels and the language list through requestData, builds one tab per channel in the
 * pager and fills the language wheel. The menu button opens the menu editor, and a saved menu (result
 * 1) asks for the channels again. The language button opens the language editor when both the app
 * and the parent language are Chinese, otherwise a dialog that offers the Chinese or the parent
 * edition. Changing the language opens HomeActivity for Chinese and this screen again for the rest.
 */
package cn.tortaren.www.chinanews

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentManager
import android.widget.FrameLayout
import android.widget.ImageView

import cn.tortaren.www.chinanews.channel.ChannelContract
import cn.tortaren.www.chinanews.channel.ChannelViewModel
import cn.tortaren.www.chinanews.constants.LANGUAGE_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity
import cn.tortaren.www.chinanews.widget.MyViewPager
import cn.tortaren.www.revision.HomeActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView

import java.util.Locale

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.customView
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.parentLanguageId
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class MainActivity : CriCoreActivity<ChannelList, ChannelContract.Presenter, ChannelViewModel>(), ChannelContract.View {

    override val mContext: MainActivity by lazy { this }
    override val mFragmentManager: FragmentManager by lazy { supportFragmentManager }
    override val mLanguageBtn: ImageView by lazy { find<ImageView>(R.id.language_btn) }
    override val mLanguageClose: ImageView by lazy { find<ImageView>(R.id.language_close) }
    /**
     * Each view below is looked up by id the first time it is read and then reused. mContext hands
     * the base class this activity, and mFragmentManager hands it the support fragment manager.
     */
    override val mDragView: ImageView by lazy { find<ImageView>(R.id.dragImg) }
    override val mLanguageLayout: FrameLayout by lazy { find<FrameLayout>(R.id.language_layout) }
    override val mLanguageChooseView: WheelView by lazy { find<WheelView>(R.id.wv_select_language) }
    override val mChangeLanguage: SimpleDraweeView by lazy { find<SimpleDraweeView>(R.id.change_language) }
    override val commonNavigator: CommonNavigator by lazy { CommonNavigator(this) }
    override val mChannelView: MagicIndicator by lazy { find<MagicIndicator>(R.id.channel_view) }
    override val mChannelPage: MyViewPager by lazy { find<MyViewPager>(R.id.channel_page) }
    override val mBtnMenu: SimpleDraweeView by lazy { find<SimpleDraweeView>(R.id.btn_menu) }

    /** 切换到中文版或父语言版的对话框 */
    var dialog: DialogInterface? = null

    override fun designUiWithXml(): Int = R.layout.activity_main

    override fun useUiModel(): Boolean = false

    override fun getViewModelClass(): Class<ChannelViewModel> = ChannelViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the extra is absent, the app language already in effect stays unchanged.
        intent.getStringExtra("languageId")?.let { mAppLanguage = it }
        super.onCreate(savedInstanceState)
    }

    override fun showErrMessage(message: String) {
        // Any message containing the connection-failure text is replaced by the app's no_net
        // string. For example, "Failed to connect to host" shows R.string.no_net. Every other
        // message is shown as it is, on a red bar for the long duration.
        val snack = Snackbar.make(mParentView, if (message.contains("Failed to connect")) getString(R.string.no_net) else message, Snackbar.LENGTH_LONG)
        snack.view.backgroundResource = R.color.red
        snack.show()
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // Passes the presenter's three callbacks unchanged to the base class's doMultiRequest.
        doMultiRequest(onResponse, onSuccess, onFail)
    }

    override fun changeLanguage(languageId: String) {
        // Calls the base class overload with an empty first callback. The second callback starts
        // the screen for the new language and then finishes this one, so Back does not return to
        // the screen in the old language.
        changeLanguage(languageId, {}) {
            if (languageId == "zh") {
                startActivity<HomeActivity>()
            } else {
                startActivity<MainActivity>("languageId" to languageId)
            }
            finish()
        }
    }

    override fun setRequest(cityName: String) {
        mViewModel.setRequest(cityName)
    }

    override fun goToEditLanguage() {
        // Both ids are lower-cased with a fixed locale, so "ZH" still counts as Chinese whatever
        // the device locale is.
        if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh" && parentLanguageId.toLowerCase(Locale.CHINA) == "zh") {
            startActivityForResult<EditLanguageActivity>(LANGUAGE_REQUEST_CODE)
        } else {
            getToLanguageDialog()
        }
    }

    /**
     * 进入中文版或父语言版的对话框
     */
    fun getToLanguageDialog() {
        // The handle returned by show() is kept in dialog, and the custom view receives this
        // activity.
        dialog = alert {
            customView(MainActivityGetToLanguageDialogClosure1x1(this@MainActivity))
        }.show()
    }

    override fun goToMenu() {
        // Until the presenter holds channel data, the button does nothing, so the menu editor is
        // never opened without menuData.
        if (mPresenter.channelData == null) return
        // Chinese opens the Chinese menu editor and also passes the selected menu name. Any other
        // language opens the other editor with the channel data only. Both use request code 1, but
        // onActivityResult reacts to the result code, not to this request code.
        if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
            startActivityForResult<cn.tortaren.www.chinanews.menu.chinese.MenuActivity>(1,
                    "menuData" to mPresenter.channelData, "menuName" to mPresenter.selectMenuName)
        } else {
            startActivityForResult<cn.tortaren.www.chinanews.menu.other.MenuActivity>(1,
                    "menuData" to mPresenter.channelData)
        }
    }

    /**
     * 城市频道选了新的城市后，更新标签名
     */
    fun refreshChannelName(cityId: String, cityName: String, oldName: String) {
        // The tab is found by its current name, so only the first tab with that name is renamed.
        // An unknown name leaves everything untouched.
        val position = mPresenter.mChannelNames.indexOf(oldName)
        if (position == -1) return
        mPresenter.mChannelNames[position] = cityName
        // The name list and the first group's enable list must share indices. For example, names
        // [News, Beijing, Video] with oldName Beijing give position 1, so enable[1] gets the new
        // id and name.
        mPresenter.channelData!!.voList!![0].enable[position].apply {
            tagId = cityId
            tagName = cityName
        }
        // Redraws the tabs; the adapter is nullable, and the call is skipped while it does not
        // exist yet.
        mPresenter.adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. Result 6 with data switches to the language id in its
        // languageId extra, and any other result is ignored.
        if (resultCode == 1) {
            mPresenter.requestMenuData()
        } else if (resultCode == 6 && data != null) {
            changeLanguage(data.getStringExtra("languageId"))
        }
    }
}
