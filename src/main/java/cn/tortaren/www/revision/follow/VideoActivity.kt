package cn.tortaren.www.revision.follow

/**
 * A live video banner of the Follow tab: the video page of the "VideoUrl" extra in the web view of
 * DetailActivity.
 */
class VideoActivity : DetailActivity() {
    override val url: String?
        get() = intent.getStringExtra("VideoUrl")
}
