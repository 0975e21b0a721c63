/*
 * Wraps a mutable list of SubjectSortData entries in a response.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class SubjectSort(
    var voList: ArrayList<SubjectSortData>
)
