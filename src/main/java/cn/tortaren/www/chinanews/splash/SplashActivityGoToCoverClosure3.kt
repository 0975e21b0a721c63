/*
 * An RxJava Consumer that, on receiving an Advertisement, opens a blocking alert on the splash
 * activity and hands both this consumer and the advertisement to the agree handler,
 * SplashActivityGoToCoverClosure3x1x1.
 */
package cn.tortaren.www.chinanews.splash

import cn.tortaren.www.chinanews.entity.Advertisement

import io.reactivex.functions.Consumer

import org.jetbrains.anko.alert

/**
 * Shows the terms and privacy dialog, which can only be left through its "agree" button.
 */
internal class SplashActivityGoToCoverClosure3(internal val activity: SplashActivity) :
        Consumer<Advertisement> {

    override fun accept(advertisement: Advertisement) {
        activity.alert(
                """使用条款和隐私协议
                |
                |请你务必审慎阅读、充分理解“使用条款和隐私协议”各条款，包括但不限于：为了向你提供新闻推荐等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。
                |你可阅读《使用条款和隐私协议》了解详细信息。如你同意，请点击“同意”并开始接受我们的服务。""".trimMargin()) {
            positiveButton("同意", SplashActivityGoToCoverClosure3x1x1(this@SplashActivityGoToCoverClosure3, advertisement))
        }
                .build()
                .apply {
                    // Both flags are turned off so the back key and taps outside cannot dismiss
                    // the dialog, since that would skip the agree handler.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
                .show()
    }
}
