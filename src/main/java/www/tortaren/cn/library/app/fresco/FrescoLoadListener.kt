/*
 * Callback reporting final image dimensions on success, or a failure.
 */
package www.tortaren.cn.library.app.fresco

interface FrescoLoadListener {
    fun onFailure()
    fun onSuccess(imageWidth: Int, imageHeight: Int)
}
