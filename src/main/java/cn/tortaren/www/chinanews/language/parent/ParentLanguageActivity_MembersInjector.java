/*
 * Populates three fields of an already-created ParentLanguageActivity: a
 * DispatchingAndroidInjector for support-library Fragment types, a ViewModelProvider.Factory, and
 * a ParentLanguageContract.Presenter. Each field has its own provider, fixed by the constructor or
 * through create(), and injectMembers() reads every provider anew on each call, so a second
 * injection overwrites the fields with fresh results.
 */
package cn.tortaren.www.chinanews.language.parent;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ParentLanguageActivity_MembersInjector implements MembersInjector<ParentLanguageActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    /**
     * Supplies the ParentLanguageContract.Presenter; whether it is shared or new per call depends
     * on how this provider is bound.
     */
    private final Provider<ParentLanguageContract.Presenter> mPresenterProvider;

    public ParentLanguageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<ParentLanguageContract.Presenter> mPresenterProvider) {

        this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ParentLanguageActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<ParentLanguageContract.Presenter> mPresenterProvider) {
        return new ParentLanguageActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ParentLanguageActivity instance) {
        // A null activity triggers NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written directly, so they cannot be private in the activity.
        instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }
}
