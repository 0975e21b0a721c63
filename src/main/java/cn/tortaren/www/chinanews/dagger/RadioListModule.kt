/*
 * Dagger module whose @Binds method supplies the RadioListActivity instance wherever
 * RadioListContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.radiolist.RadioListActivity
import cn.tortaren.www.revision.live.radiolist.RadioListContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class RadioListModule : CriModule<RadioListActivity, RadioListContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: RadioListActivity): RadioListContract.View
}
