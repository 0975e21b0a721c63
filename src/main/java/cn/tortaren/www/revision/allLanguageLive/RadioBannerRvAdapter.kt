package cn.tortaren.www.revision.allLanguageLive

import android.support.v7.widget.RecyclerView

/**
 * The horizontal list of radio cards inside an AllLanguageRadioBannerAdapter row; the card click
 * listeners reach the row adapter (favourites, share, the hosting screen) through banner.
 */
abstract class RadioBannerRvAdapter(internal val banner: AllLanguageRadioBannerAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
