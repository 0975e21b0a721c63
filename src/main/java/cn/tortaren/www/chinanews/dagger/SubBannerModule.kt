/*
 * Dagger module whose @Binds method supplies the SubBannerActivity instance wherever
 * SubBannerContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class SubBannerModule : CriModule<SubBannerActivity, SubBannerContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: SubBannerActivity): SubBannerContract.View
}
