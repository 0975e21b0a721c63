/*
 * Describes a local Boolean named hasLogin for reflection by giving its name and its getter's JVM
 * signature, where Z marks a Boolean return.
 */
package cn.tortaren.www.chinanews.news.presenter

import kotlin.jvm.internal.LocalVariableReference

internal object NewsPresenterHasLoginRef : LocalVariableReference() {
    override val name: String
        get() = "hasLogin"
    override fun getSignature(): String = "<get-hasLogin>()Z"
}
