/*
 * Exposes the mBanner property of one presenter as a bound, mutable property reference, so the
 * property can be read, written and described through the reflection interface.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.Vo

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMBannerInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mBanner
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    override fun getSignature(): String = "getMBanner()Lcn/tortaren/www/revision/data/Vo;"
    override val name: String get() = "mBanner"

    /**
     * Casts to Vo, so a null or other-typed value throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mBanner = value as Vo
    }

}
