/*
 * Wraps a mutable list of SubjectAcatorData entries in a response.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class SubjectAcator(
    var voList: ArrayList<SubjectAcatorData>
)
