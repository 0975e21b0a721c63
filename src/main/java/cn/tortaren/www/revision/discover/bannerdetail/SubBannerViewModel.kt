/*
 * Ties the generic view model base class to SubBanner data and SubBannerRepository, passing both
 * injected arguments straight through.
 */
package cn.tortaren.www.revision.discover.bannerdetail

import android.app.Application
import cn.tortaren.www.revision.data.SubBanner
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class SubBannerViewModel@Inject constructor(mRepository: SubBannerRepository, application: Application) : CriViewModel<SubBanner, SubBannerRepository>(mRepository, application)
