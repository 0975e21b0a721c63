package cn.tortaren.www.revision.data

import java.io.Serializable

/**
 * 订阅
 */
data class Subscribe04Vo(
        var appSubscribeShare: String? = null,
        var cCount: String? = null,
        var cCreateClientUser: String? = null,
        var cCreateSystemUser: String? = null,
        var cExcludeWords: String? = null,
        var cExpression: String? = null,
        var cFakeCount: String? = null,
        var cFakeCountSwitch: String? = null,
        var cFlag: String? = null,
        var cIntro: String? = null,
        var cKeywords: String? = null,
        var cName: String? = null,
        var cOrder: String? = null,
        var cPicUrl: String? = null,
        var cReview: String? = null,
        var cStatus: String? = null,
        var cSubjectId: String? = null,
        var cTop: String? = null,
        var cUpdateUser: String? = null,
        var id: String? = null,
        var nBaseNumber: String? = null,
        var nStable: String? = null,
        var tDynamicTime: String? = null,
        var uStatus: String? = null
): Serializable {


}
