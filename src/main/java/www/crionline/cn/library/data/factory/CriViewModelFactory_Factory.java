/*
 * Builds CriViewModelFactory instances for injection from a provider of the
 * class-to-ViewModel-provider map.
 */
package www.crionline.cn.library.data.factory;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CriViewModelFactory_Factory implements Factory<CriViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mCreatorsProvider;

  public CriViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mCreatorsProvider) {
    this.mCreatorsProvider = mCreatorsProvider;
  }

  @Override
  public CriViewModelFactory get() {
    // The map provider is read on each get, so every call yields a new CriViewModelFactory.
    return new CriViewModelFactory(mCreatorsProvider.get());
  }

  /**
   * Static shorthand for the constructor, returned as the Factory interface.
   */
  public static Factory<CriViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mCreatorsProvider) {
    return new CriViewModelFactory_Factory(mCreatorsProvider);
  }
}
