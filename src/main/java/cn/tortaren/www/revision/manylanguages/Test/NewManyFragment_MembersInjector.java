/*
 * Injects a NewManyFragment's view-model factory and presenter fields. Each value is taken from
 * its own provider at the moment injectMembers runs, so one injector instance can serve many
 * fragments.
 */
package cn.tortaren.www.revision.manylanguages.Test;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManyFragment_MembersInjector implements MembersInjector<NewManyFragment> {
  private final Provider<ViewModelProvider.Factory>mViewModelFactoryProvider;
private final Provider<NewManyContract.Presenter>mPresenterProvider;

  public NewManyFragment_MembersInjector(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<NewManyContract.Presenter>mPresenterProvider) {  
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewManyFragment> create(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<NewManyContract.Presenter>mPresenterProvider) {  
    return new NewManyFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewManyFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, factory then presenter. If the presenter provider throws,
    // the fragment is left with only its factory assigned.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
