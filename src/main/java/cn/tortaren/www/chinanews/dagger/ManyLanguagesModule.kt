/*
 * Dagger module that satisfies ManyLanguagesContract.View with the ManyLanguagesFragment instance
 * through the bindPresenter override, creating no new object.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class ManyLanguagesModule : CriModule<ManyLanguagesFragment, ManyLanguagesContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ManyLanguagesFragment): ManyLanguagesContract.View
}
