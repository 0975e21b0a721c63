/*
 * An RxJava error consumer that accepts any Throwable and ignores it.
 */
package cn.tortaren.www.revision.discover.bannerdetail

import io.reactivex.functions.Consumer

object SubBannerContractPresenterSubscriptionClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
