/*
 * Error callback for RxJava subscriptions that ignores the throwable it receives.
 */
package cn.tortaren.www.revision.live.language

import io.reactivex.functions.Consumer

internal object LanguageRadioErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {

    }
}
