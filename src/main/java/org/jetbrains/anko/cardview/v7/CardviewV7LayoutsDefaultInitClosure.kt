package org.jetbrains.anko.cardview.v7

/** No-op default init block. */
internal object CardviewV7LayoutsDefaultInitClosure : (Any) -> kotlin.Unit {
    override fun invoke(receiver: Any) {
    }
}
