package cn.tortaren.www.chinanews.splash

/**
 * Passes every response on to the given callback.
 */
internal class SplashActivityRequestDataClosure(private val onResponse: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(m: Any) {
        onResponse(m)
    }
}
