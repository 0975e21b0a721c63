/*
 * Local variable reference named userAvatar, whose getter signature takes nothing and returns a
 * String.
 */
package cn.tortaren.www.chinanews.user

import kotlin.jvm.internal.LocalVariableReference

internal object UserAvatarReference : LocalVariableReference() {
    override val name get() = "userAvatar"

    override fun getSignature() = "<get-userAvatar>()Ljava/lang/String;"

}
