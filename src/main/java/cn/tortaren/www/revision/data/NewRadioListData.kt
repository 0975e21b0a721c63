/*
 * Carries a list of Lives entries with string counters, where every field is required and
 * non-null, and the class is not Serializable.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.Lives
import java.util.ArrayList

data class NewRadioListData(
        val displayreading: String,
        val isCity: String,
        val pages: String,
        val score: String,
        val totals: String,
        val type4: String,
        val voList: ArrayList<Lives>
)
