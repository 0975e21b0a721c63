/*
 * Activity that shows the available languages on a 3D tag cloud. It supplies its layout, its
 * ViewModel class and the views that Language3DTagContract.View requires, so the presenter can
 * fill the cloud and make the close button call finish().
 */
package cn.tortaren.www.revision.changelanguages.tagcloud

import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LanguageContent

import com.moxun.tagcloudlib.view.TagCloudView

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class Language3DTagActivity : CriCoreActivity<LanguageContent, Language3DTagContract.Presenter, Language3DTagViewModel>(), Language3DTagContract.View {

    override fun getViewModelClass(): Class<Language3DTagViewModel> = Language3DTagViewModel::class.java

    override val context by lazy { this }
    /**
     * findViewById runs only on first access, so these views can be read only after the activity's
     * layout has been set.
     */
    override val ivFinish by lazy { findViewById<ImageView>(R.id.iv_finish) }
    override val tagCloudView by lazy { findViewById<TagCloudView>(R.id.tag_cloud_view) }
    override fun mFinish() = finish()

    override fun designUiWithXml(): Int = R.layout.activity_language_3d_tag

    override fun useUiModel(): Boolean = false

}
