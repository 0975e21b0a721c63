/*
 * Dagger module that maps requests for TopLineFragmentContract.View to the TopLineFragment
 * instance, following CriModule's bindPresenter contract.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.topline.TopLineFragment
import cn.tortaren.www.chinanews.topline.TopLineFragmentContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class TopLine: CriModule<TopLineFragment, TopLineFragmentContract.View> {

    /**
     * This binding works only if TopLineFragment is itself available in the graph that includes
     * this module.
     */
    @Binds
    abstract override fun bindPresenter(mView: TopLineFragment): TopLineFragmentContract.View
}
