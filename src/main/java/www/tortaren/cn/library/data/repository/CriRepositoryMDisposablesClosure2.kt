/*
 * A no-argument function object that returns a new, empty CompositeDisposable on every call, never
 * a shared one.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.disposables.CompositeDisposable

internal object CriRepositoryMDisposablesClosure2 : () -> CompositeDisposable {

    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
