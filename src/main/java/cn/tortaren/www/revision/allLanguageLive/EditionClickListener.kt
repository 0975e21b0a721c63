package cn.tortaren.www.revision.allLanguageLive

/** The click listener of an edition row, as AllLiveDetailActivity.MyAdapter names it. */
internal typealias EditionClickListener = AllLiveDetailActivityMyAdapterOnBindDataClosure
