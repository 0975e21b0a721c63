package cn.tortaren.www.revision.allLanguageLive

/** The click listener of a radio card, as the dialog closures name it. */
internal typealias RadioItemClickListener = AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2
