/*
 * Fills the injectable fields of an InChinaFragment that already exists, taking a
 * ViewModelProvider.Factory and an InChinaContract.Presenter from two providers held since
 * construction. Callers obtain the injector through create() or the constructor and then call
 * injectMembers() once per fragment instance.
 */
package cn.tortaren.www.chinanews.inchina;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InChinaFragment_MembersInjector implements MembersInjector<InChinaFragment> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<InChinaContract.Presenter> mPresenterProvider;

    public InChinaFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<InChinaContract.Presenter> mPresenterProvider) {

        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InChinaFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<InChinaContract.Presenter> mPresenterProvider) {
        return new InChinaFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(InChinaFragment instance) {
        // A null fragment fails fast with NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment means these fields cannot be private; the factory is read before the
        // presenter, and each call draws fresh values from the providers.
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }
}
