/*
 * Fixes interface id voc_02 and carries three mutable, nullable fields that all start null.
 */
package cn.tortaren.www.chinanews.api

class SetSubScribeParameter(var c_epg_id: String? = null,
                            var c_flag: String? = null,
                            var c_reservation_time: String? = null
) :
    RequestCommonParameter(mInterfaceId = "voc_02")
