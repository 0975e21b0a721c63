/*
 * Default Fresco helpers: initFresco must run with the Application before frescoLoadImage, which
 * builds a controller wired to ControllerListener for sizing and callbacks.
 */
package www.tortaren.cn.library.app.fresco

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig

interface FrescoCallback {

    fun frescoLoadImage(uri: String, imageView: SimpleDraweeView, listener: FrescoLoadListener? = null) {
        // Passing the view's old controller lets Fresco reuse it instead of allocating a fresh
        // one.
        imageView.controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri).setTapToRetryEnabled(true)
            .setOldController(imageView.controller)
            .setControllerListener(ControllerListener(imageView, listener)).build()
    }

    fun initFresco(mApplication: Application) {
        Fresco.initialize(mApplication, ImagePipelineConfig.newBuilder(mApplication).setDownsampleEnabled(true).build())
    }
}
