/*
 * Creates ViewModels from an injected map of class-to-provider entries. The matched provider is
 * asked for an instance on each create call.
 */
package www.crionline.cn.library.data.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * ViewModel工厂：按ViewModel的Class从dagger注入的集合中取出对应的Provider创建ViewModel
 */
@Singleton
class CriViewModelFactory @Inject constructor(
        private val mCreators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first key, in map order, that is modelClass or a
        // subclass of it is used, and no match throws IllegalArgumentException.
        val creator = mCreators[modelClass]
                ?: mCreators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        return creator.get() as T
    }
}
