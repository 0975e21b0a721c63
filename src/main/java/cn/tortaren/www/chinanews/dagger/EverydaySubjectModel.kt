/*
 * Exposes EverydaySubjectFragment as EverydaySubjectContract.View to Dagger.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectContract
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class EverydaySubjectModel :
    CriModule<EverydaySubjectFragment, EverydaySubjectContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: EverydaySubjectFragment): EverydaySubjectContract.View
}
