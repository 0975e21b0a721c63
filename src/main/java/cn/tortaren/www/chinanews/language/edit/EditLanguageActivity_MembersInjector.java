/*
 * Sets three injectable fields on an existing EditLanguageActivity: a DispatchingAndroidInjector
 * for support-library Fragment types, a ViewModelProvider.Factory, and an
 * EditLanguageContract.Presenter. The three providers are captured by the constructor or by
 * create(), and injectMembers() reads each one once per call, so injecting the same activity twice
 * replaces its fields with whatever the providers return at that time.
 */
package cn.tortaren.www.chinanews.language.edit;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditLanguageActivity_MembersInjector implements MembersInjector<EditLanguageActivity> {
    /**
     * Source of the DispatchingAndroidInjector for support Fragment types that is stored on the
     * activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<EditLanguageContract.Presenter> mPresenterProvider;

    public EditLanguageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<EditLanguageContract.Presenter> mPresenterProvider) {

        this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditLanguageActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<EditLanguageContract.Presenter> mPresenterProvider) {
        return new EditLanguageActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(EditLanguageActivity instance) {
        // Rejects a null activity with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order is fragment injector, then view-model factory, then presenter.
        instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }
}
