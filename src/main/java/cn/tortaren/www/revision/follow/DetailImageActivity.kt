package cn.tortaren.www.revision.follow

/** The detail page of a gif banner: the web view of DetailActivity shows the image. */
typealias DetailImageActivity = DetailActivity
