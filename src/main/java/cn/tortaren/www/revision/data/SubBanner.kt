/*
 * Every property is a mutable, nullable var defaulting to null, so partial data still constructs.
 */
package cn.tortaren.www.revision.data

data class SubBanner (
    var isCity: String? = null, var pages: String? = null,
    var score: String? = null, var totals: String? = null,
    var type4: String? = null, var voList: List<SubBannerVo>? = null
)
