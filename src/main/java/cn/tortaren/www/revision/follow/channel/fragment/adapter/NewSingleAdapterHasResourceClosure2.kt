/*
 * A stateless function object whose invoke always returns the string "1".
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

internal object NewSingleAdapterHasResourceClosure2 : () -> String {
    override fun invoke(): String {
        return "1"
    }
}
