/*
 * Binds the mHotSelectionContent property of one presenter into a mutable property reference: get
 * reads it, set writes it, and owner, name and signature tell reflection which property on which
 * class is meant.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.HotSelectionContent

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMHotSelectionContentInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mHotSelectionContent
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    override fun getSignature(): String = "getMHotSelectionContent()Lcn/tortaren/www/revision/data/HotSelectionContent;"
    override val name: String get() = "mHotSelectionContent"

    /**
     * Casts to HotSelectionContent, so null or any other type throws rather than being assigned.
     */
    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mHotSelectionContent = value as HotSelectionContent
    }

}
