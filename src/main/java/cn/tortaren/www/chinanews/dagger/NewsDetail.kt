/*
 * Dagger module that binds NewsDetailContract.View to the NewsDetailActivity instance, so
 * injecting that view type yields the activity through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewsDetail : CriModule<NewsDetailActivity, NewsDetailContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewsDetailActivity): NewsDetailContract.View
}
