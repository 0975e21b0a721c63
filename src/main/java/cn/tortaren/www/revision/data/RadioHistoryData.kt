/*
 * Holds a mutable record whose seven properties are nullable and start as null.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.Lives

/**
 * Since every parameter defaults to null, a no-argument constructor exists.
 */
data class RadioHistoryData(
        var displayreading: String?=null,
        var isCity: String?=null,
        var pages: String?=null,
        var score: String?=null,
        var totals: String?=null,
        var type4: String?=null,
        var voList: ArrayList<Lives>?=null
)
