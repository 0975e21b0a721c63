/*
 * Fresco controller listener that resizes a SimpleDraweeView to each loaded image's proportions,
 * for intermediate and final images alike. It forwards final success with the image dimensions, or
 * a failure, to the optional FrescoLoadListener.
 */
package www.tortaren.cn.library.app.fresco

import android.graphics.drawable.Animatable
import android.widget.FrameLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class ControllerListener(private val imageView: SimpleDraweeView, val listener: FrescoLoadListener?) :
    BaseControllerListener<ImageInfo?>() {

    private fun updateViewSize(imageInfo: ImageInfo?, imageView: SimpleDraweeView) {
        imageInfo ?: return
        imageView.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // Height then follows width through the aspect ratio. For example, an 800x400 image gives
        // 2.0, so a view 300px wide becomes 150px tall.
        imageView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        updateViewSize(imageInfo, imageView)
        listener?.onSuccess(imageInfo!!.width, imageInfo.height)
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        updateViewSize(imageInfo, imageView)
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        listener?.onFailure()
    }
}
