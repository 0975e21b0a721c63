/*
 * Wraps the mNewsList property of one presenter as a bound mutable property reference, reading and
 * writing it through the receiver held by the base class and describing it by name and getter
 * signature.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.Vo

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMNewsListInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mNewsList
    /**
     * Reports the presenter class, not the bound instance, as the owner.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    override fun getSignature(): String = "getMNewsList()Lcn/tortaren/www/revision/data/Vo;"
    override val name: String get() = "mNewsList"

    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mNewsList = value as Vo
    }

}
