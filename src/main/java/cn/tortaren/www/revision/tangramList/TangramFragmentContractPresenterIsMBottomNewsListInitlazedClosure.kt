/*
 * Exposes the mBottomNewsList property of one presenter as a bound, mutable property reference;
 * get and set both cast the receiver held by the base class back to the presenter.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.Vo

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMBottomNewsListInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    /**
     * Only a Vo is accepted; null or another type fails the cast with an exception.
     */
    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mBottomNewsList = value as Vo
    }

    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mBottomNewsList
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    override fun getSignature(): String = "getMBottomNewsList()Lcn/tortaren/www/revision/data/Vo;"
    override val name: String get() = "mBottomNewsList"

}
