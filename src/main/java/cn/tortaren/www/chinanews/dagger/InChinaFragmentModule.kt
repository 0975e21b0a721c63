/*
 * Binds InChinaFragment to InChinaContract.View. Wherever the graph needs that view, Dagger hands
 * over the fragment instance itself.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.inchina.InChinaContract
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class InChinaFragmentModule : CriModule<InChinaFragment, InChinaContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: InChinaFragment): InChinaContract.View
}
