/*
 * Describes a local variable avatarUrl as a reflection reference, giving its name and a getter
 * signature returning String.
 */
package cn.tortaren.www.chinanews

import kotlin.jvm.internal.LocalVariableReference

internal object NewsActivityOnDrawerStateChangedAvatarUrlClosure : LocalVariableReference() {

    override val name: String get() {
        return "avatarUrl"
    }

    override fun getSignature(): String {
        return "<get-avatarUrl>()Ljava/lang/String;"
    }
}
