/*
 * Holds a mutable ArrayList of SubjectAcatorData items in voList.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class InputSubjectAcator(
    var voList: ArrayList<SubjectAcatorData>)
