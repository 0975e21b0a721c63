package cn.tortaren.www.chinanews.splash

/**
 * Passes the failure code and error on to the given callback.
 */
internal class SplashActivityRequestDataClosure3(private val onFail: (Int, Throwable) -> Unit) : (Int, Throwable) -> Unit {
    override fun invoke(i: Int, e: Throwable) {
        onFail(i, e)
    }
}
