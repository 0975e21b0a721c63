/*
 * Describes a local variable nickName as a reflection reference, giving its name and a getter
 * signature returning String.
 */
package cn.tortaren.www.chinanews

import kotlin.jvm.internal.LocalVariableReference

internal object NewsActivityOnDrawerStateChangedNickNameClosure : LocalVariableReference() {

    override val name: String get() {
        return "nickName"
    }

    override fun getSignature(): String {
        return "<get-nickName>()Ljava/lang/String;"
    }
}
