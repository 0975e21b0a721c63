/*
 * Fills the view-model factory and presenter fields of an existing ProgramFragment. Unlike the
 * activity injectors, it holds no fragment-injector provider, so only these two fields are set,
 * each from its provider on every injectMembers call.
 */
package cn.tortaren.www.chinanews.program;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramFragment_MembersInjector implements MembersInjector<ProgramFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ProgramContract.Presenter> mPresenterProvider;

  public ProgramFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgramFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramContract.Presenter> mPresenterProvider) {
    return new ProgramFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramFragment instance) {
    // A null target fails at once with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The presenter is set after the factory. If the presenter provider throws, the fragment keeps
    // the newly assigned factory but its presenter field is left unchanged.
    instance.mPresenter = mPresenterProvider.get();
  }
}
