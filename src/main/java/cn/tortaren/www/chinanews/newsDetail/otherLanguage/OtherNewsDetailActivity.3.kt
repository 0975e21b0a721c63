/*
 * Runs the bottom sheets of a news-detail screen: a share sheet that turns a tapped platform icon
 * into ShareSDK parameters for shareNews, a row of reading tools (night brightness, copy link,
 * no-image mode, font size, complaint), and a camera/gallery picker whose picture is written to
 * headFile and cropped with UCrop. Images move through request codes: openCamera sends 1 and
 * openGallery sends 2, their result goes to goCropActivity, and the crop screen starts with 3. The
 * tool rows toggle by swapping icon ids in place inside infoMedias or infoMediasEn. The global
 * flags isNight and isNoImg change with those icons.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.InfoAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.yalantis.ucrop.UCrop
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import www.tortaren.cn.library.language.isNight
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.getBrightness
import www.tortaren.cn.library.util.setBrightness
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Acts as the View of OtherNewsDetailContract and as the ShareCallback that ShareSDK reports back
 * to.
 */
class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {

    /**
     * Holds no value from this class's own code, which never sets or reads it.
     */
    var shareItem: MenuItem? = null

    /**
     * Must run before bottomDialog is shown, because it sets the dialog's content and wires its
     * three buttons.
     */
    private fun initUserFaceDialog() {
        val view = View.inflate(this, R.layout.bottom_sheet_dialog, null)
        bottomDialog.setContentView(view)

        // 打开相机拍照
        val cameraTv = view.findViewById<TextView>(R.id.camera_view)
        cameraTv.setOnClickListener { openCamera() }

        // 打开相册
        val galleryTv = view.findViewById<TextView>(R.id.gallery_view)
        galleryTv.setOnClickListener { openGallery() }

        // 取消修改头像
        val cancelTv = view.findViewById<TextView>(R.id.cancel_view)
        cancelTv.setOnClickListener { bottomDialog.dismiss() }
    }

    // 打开相机
    private fun openCamera() {

        // Closes the sheet first so it is not still showing when the user comes back from the
        // camera.
        bottomDialog.dismiss()

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Without EXTRA_OUTPUT, the camera result carries a small bitmap under the "data" extra
        // and no data URI, which goCropActivity tests for.
        startActivityForResult(intent, 1)
    }

    // 打开相册
    private fun openGallery() {
        bottomDialog.dismiss()

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // Code 2 marks a gallery pick, whose result carries a content URI in dataString.
        startActivityForResult(intent, 2)
    }

    /**
     * Handles both picker results the same way: the picture is rewritten into headFile as a PNG,
     * and UCrop then uses headFile as both source and destination, so the cropped image replaces
     * its own input.
     */
    private fun goCropActivity(data: Intent) {

        var sourceUri: Uri? = null

        // A null dataString means the camera path, where the image is in the extras. A non-null
        // value is the gallery's content URI.
        if (data.dataString == null) {
            if (data.extras != null) {
                // Only the "data" extra is read; when extras is null, sourceUri stays null and no
                // crop starts.
                val bitmap = data.extras.get("data") as Bitmap
                val fos = FileOutputStream(headFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                sourceUri = Uri.fromFile(headFile)
            }
        } else {
            // Decodes the full-size picture from the content resolver before writing it to
            // headFile as a PNG at quality 100.
            val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(Uri.parse(data.dataString!!)))
            val fos = FileOutputStream(headFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            sourceUri = Uri.fromFile(headFile)
        }

        // Code 3 tags the crop result, and the base options are applied before the advanced ones.
        if (sourceUri != null) {
            val uCrop = UCrop.of(sourceUri, Uri.fromFile(headFile))
            advancedConfig(basisConfig(uCrop)).start(this, 3)
        }
    }

    // 高级配置
    // 更多配置可参考:UCrop.Options类
    private fun advancedConfig(uCrop: UCrop): UCrop {
        // Replaces UCrop's default UI and output settings; the comment above points to
        // UCrop.Options for more.
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // Dims the area outside a circle, so the user sees a round preview even though the saved
        // image stays rectangular.
        options.setCircleDimmedLayer(true)
        options.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        options.setCropGridColumnCount(4)
        options.setCropGridRowCount(4)
        options.setImageToCropBoundsAnimDuration(1000)
        options.setToolbarColor(ContextCompat.getColor(this, android.R.color.black))
        // The cropped file is written as JPEG at quality 100, even though headFile held a PNG
        // before cropping.
        options.setCompressionQuality(100)
        // Hides the bottom rotate and scale bar; free-style crop below lets the user drag the
        // frame's edges instead.
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        return uCrop.withOptions(options)
    }

    // 配置
    private fun basisConfig(uCrop: UCrop): UCrop {
        // Both calls set the same aspect-ratio extras, so the later withAspectRatio(1f, 1f) wins
        // and the crop opens square.
        uCrop.useSourceImageAspectRatio()
        uCrop.withAspectRatio(1f, 1f)
        try {
            // Caps the output at 2400 by 2400 pixels; the empty catch ignores a
            // NumberFormatException.
            uCrop.withMaxResultSize(2400, 2400)
        } catch (e: NumberFormatException) {

        }
        return uCrop
    }

    /**
     * Called by ShareSDK through ShareCallback after a share works, whatever the platform name.
     */
    override fun shareSuccess(mPlatformName: String) {
        toast(getString(R.string.success))
    }

    /**
     * Rebuilds the share sheet's view each time it opens. It fills both horizontal lists and sets
     * their click handlers, then shows shareDialog.
     */
    private fun openShareDialog() {
        val shareView = View.inflate(this@OtherNewsDetailActivity, R.layout.share_view, null)
        shareDialog.setContentView(shareView)

        val shareRv = shareView.findViewById<RecyclerView>(R.id.share_rv)
        val infoRv = shareView.findViewById<RecyclerView>(R.id.info_rv)
        val cancelShareTv = shareView.findViewById<TextView>(R.id.cancelView)

        cancelShareTv.setOnClickListener { shareDialog.dismiss() }

        // The layout managers are set only when missing, so a RecyclerView never gets a second
        // one.
        if (shareRv.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(this@OtherNewsDetailActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            shareRv.layoutManager = linearLayoutManager
        }
        if (infoRv.layoutManager == null) {
            val linearLayoutManager = LinearLayoutManager(this@OtherNewsDetailActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            infoRv.layoutManager = linearLayoutManager
        }

        shareRv.adapter = adapter
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                var msp: Platform.ShareParams? = null
                var mPlatformName: String? = null

                // shareMedias holds drawable ids, so the tapped icon picks the platform. WeChat
                // and Moments share as a web page, while the other platforms get empty parameters.
                when (shareMedias[position]) {
                    R.mipmap.wechat -> {
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_WEBPAGE

                        mPlatformName = Wechat.NAME
                        msp = sp
                    }
                    R.mipmap.circle -> {
                        // 微信朋友圈
                        val sp = Platform.ShareParams()
                        sp.shareType = Platform.SHARE_WEBPAGE

                        mPlatformName = WechatMoments.NAME
                        msp = sp
                    }
                    R.mipmap.sina -> {
                        // 新浪微博
                        val sp = Platform.ShareParams()

                        mPlatformName = SinaWeibo.NAME
                        msp = sp
                    }
                    R.mipmap.qq -> {
                        // QQ
                        val sp = Platform.ShareParams()
                        mPlatformName = QQ.NAME
                        msp = sp
                    }
                    // Facebook and Twitter use their own ShareParams types and return early,
                    // skipping the shared call at the end.
                    R.mipmap.facebook -> {
                        // FaceBook
                        val sp = Facebook.ShareParams()
                        shareNews(sp, Facebook.NAME)
                        return
                    }
                    R.mipmap.twitter -> {
                        // Twitter
                        val sp = Twitter.ShareParams()
                        shareNews(sp, Twitter.NAME)
                        return
                    }
                    R.mipmap.google -> {
                        // Google+
                        val sp = Platform.ShareParams()
                        mPlatformName = GooglePlus.NAME
                        msp = sp
                    }
                }
                // Every branch that does not return sets both values, and the forced unwraps rely
                // on that.
                shareNews(msp!!, mPlatformName!!)
            }
        })

        // Only a language code of "zh" in any letter case gets the Chinese tool list; every other
        // language gets infoAdapterEn. Both click listeners are set either way.
        when (mAppLanguage.toLowerCase()) {
            "zh" -> infoRv.adapter = infoAdapter
            else -> infoRv.adapter = infoAdapterEn
        }

        // In the English list the night toggle sits at index 0 and the no-image toggle at index 1.
        // Each tap swaps the icon id stored there, so the next tap on that cell runs the opposite
        // branch.
        infoAdapterEn.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                when (infoMediasEn[position]) {
                    R.mipmap.icon_night -> {
                        setBrightness(this@OtherNewsDetailActivity, 10)
                        isNight = true
                        infoMediasEn[0] = R.mipmap.icon_night_check
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.copy_hink -> {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Puts the WebView's current URL on the clipboard as plain text under the
                        // label "hink".
                        cmb.primaryClip = ClipData.newPlainText("hink", findViewById<WebView>(R.id.webView).url)
                        toast(getString(R.string.success))
                    }
                    R.mipmap.icon_night_check -> {
                        // Leaving night mode sets the brightness to the value getBrightness
                        // returns, undoing the fixed value 10 set when night mode was turned on.
                        setBrightness(this@OtherNewsDetailActivity, getBrightness(this@OtherNewsDetailActivity))
                        isNight = false
                        infoMediasEn[0] = R.mipmap.icon_night
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.icon_noimg_check -> {
                        isNoImg = false
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg
                        infoAdapterEn.notifyDataSetChanged()
                        // Calls yesGraphMode() in the page so images show again, then runs
                        // initWebView. The Chinese list does not make that second call.
                        findViewById<WebView>(R.id.webView).evaluateJavascript("yesGraphMode()") { }
                        initWebView()
                    }
                    R.mipmap.icon_noimg -> {
                        isNoImg = true
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMediasEn[1] = R.mipmap.icon_noimg_check
                        infoAdapterEn.notifyDataSetChanged()
                    }
                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }
                }

            }
        })

        // Same tools as the English list, but the Chinese list keeps the night toggle at index 2
        // and no-image at index 3.
        infoAdapter.setOnItemClickListener(object : InfoAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {

                when (infoMedias[position]) {
                    R.mipmap.icon_night -> {
                        setBrightness(this@OtherNewsDetailActivity, 10)
                        isNight = true
                        // Example: tapping icon_night stores icon_night_check at index 2 and
                        // redraws the list, so the same cell then restores brightness on its next
                        // tap.
                        infoMedias[2] = R.mipmap.icon_night_check
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.copy_hink -> {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.primaryClip = ClipData.newPlainText("hink", findViewById<WebView>(R.id.webView).url)
                        toast(getString(R.string.success))
                    }
                    R.mipmap.icon_night_check -> {
                        setBrightness(this@OtherNewsDetailActivity, getBrightness(this@OtherNewsDetailActivity))
                        isNight = false
                        infoMedias[2] = R.mipmap.icon_night
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.icon_noimg_check -> {
                        isNoImg = false
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMedias[3] = R.mipmap.icon_noimg
                        infoAdapter.notifyDataSetChanged()
                        findViewById<WebView>(R.id.webView).evaluateJavascript("yesGraphMode()") { }
                    }
                    R.mipmap.icon_noimg -> {
                        isNoImg = true
                        EventBus.getDefault().post(NoImageEventMsg(isNoImg))
                        infoMedias[3] = R.mipmap.icon_noimg_check
                        infoAdapter.notifyDataSetChanged()
                    }
                    R.mipmap.icon_font -> {
                        startActivity<FontSizeActivity>()
                    }
                    R.mipmap.complaint -> {
                        startActivity<ComplainActivity>("newsData" to mNewsData)
                    }
                }
            }
        })

        // Shown only after both adapters and all three listeners are in place, so the first tap
        // already works.
        shareDialog.show()
    }

}
