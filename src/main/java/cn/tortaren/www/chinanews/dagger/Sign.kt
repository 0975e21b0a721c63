/*
 * Dagger module whose @Binds method supplies the SignActivity instance wherever SignContract.View
 * is requested, overriding bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.sign.SignActivity
import cn.tortaren.www.chinanews.personal.sign.SignContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class Sign : CriModule<SignActivity, SignContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: SignActivity): SignContract.View
}
