/*
 * Dagger module that binds the program package's ProgramContract.View to the ProgramFragment
 * instance, through CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.program.ProgramContract
import cn.tortaren.www.chinanews.program.ProgramFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class ProgramListFragment : CriModule<ProgramFragment, ProgramContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ProgramFragment): ProgramContract.View
}
