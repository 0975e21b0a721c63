package cn.tortaren.www.revision.live.child

import cn.tortaren.www.chinanews.api.PraiseParameter

/** The share targets of a live item, as NewLiveChildListAdapter names them. */
internal fun createShareMedias(): List<Int> = NewLiveChildListAdapterShareMediasClosure2()

/** The praise request body of a live item, as NewLiveChildListAdapter names it. */
internal fun createPraiseBody(): PraiseParameter = NewLiveChildListAdapterPraiseBodyClosure2()
