/*
 * Gives the mSubscribeList property of one presenter the shape of a bound mutable property
 * reference, so code holding only the reference can read, replace or identify that property.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.SubscribeList

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMSubscribeListInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mSubscribeList
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    override fun getSignature(): String = "getMSubscribeList()Lcn/tortaren/www/revision/data/SubscribeList;"
    override val name: String get() = "mSubscribeList"

    /**
     * Requires a SubscribeList; null or another type makes the cast throw before anything is
     * assigned.
     */
    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mSubscribeList = value as SubscribeList
    }

}
