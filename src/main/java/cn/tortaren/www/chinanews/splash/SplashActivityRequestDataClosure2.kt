package cn.tortaren.www.chinanews.splash

/**
 * Passes the success code on to the given callback.
 */
internal class SplashActivityRequestDataClosure2(private val onSuccess: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(i: Int) {
        onSuccess(i)
    }
}
