/*
 * Fills a ManyLanguagesFragment's injectable fields from two providers stored by create or the
 * constructor. injectMembers later writes a view-model factory and a presenter straight into the
 * fragment's fields, so those fields must be visible from this package.
 */
package cn.tortaren.www.revision.manylanguages;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManyLanguagesFragment_MembersInjector implements MembersInjector<ManyLanguagesFragment> {
  private final Provider<ViewModelProvider.Factory>mViewModelFactoryProvider;
private final Provider<ManyLanguagesContract.Presenter>mPresenterProvider;

  public ManyLanguagesFragment_MembersInjector(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<ManyLanguagesContract.Presenter>mPresenterProvider) {  
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManyLanguagesFragment> create(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<ManyLanguagesContract.Presenter>mPresenterProvider) {  
    return new ManyLanguagesFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ManyLanguagesFragment instance) {  
    // A null fragment is rejected with a NullPointerException before either provider is asked for
    // a value, so no dependency is built for a target that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
