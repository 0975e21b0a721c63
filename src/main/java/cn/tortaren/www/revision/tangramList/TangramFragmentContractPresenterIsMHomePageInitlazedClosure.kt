/*
 * Lets the mHomePage property of one presenter be read, written and inspected as a bound mutable
 * property reference, tied to the presenter passed to the constructor.
 */
package cn.tortaren.www.revision.tangramList

import cn.tortaren.www.revision.data.HomePage

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("UNCHECKED_CAST")
internal class TangramFragmentContractPresenterIsMHomePageInitlazedClosure(presenter: TangramFragmentContract.Presenter): MutablePropertyReference0(presenter) {
    override fun get(): Any? = (receiver as TangramFragmentContract.Presenter).mHomePage
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TangramFragmentContract.Presenter::class.java)
    /**
     * Getter signature in JVM descriptor form, whose return type matches the HomePage cast in set.
     */
    override fun getSignature(): String = "getMHomePage()Lcn/tortaren/www/revision/data/HomePage;"
    override val name: String get() = "mHomePage"

    override fun set(value: Any?) {
        (receiver as TangramFragmentContract.Presenter).mHomePage = value as HomePage
    }

}
