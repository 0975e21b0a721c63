/*
 * Dagger module that binds OtherNewsDetailContract.View to the OtherNewsDetailActivity instance;
 * although the class name mentions a view model, it binds only this view type.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class OtherNewsDetailActivityViewModel : CriModule<OtherNewsDetailActivity, OtherNewsDetailContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: OtherNewsDetailActivity): OtherNewsDetailContract.View
}
