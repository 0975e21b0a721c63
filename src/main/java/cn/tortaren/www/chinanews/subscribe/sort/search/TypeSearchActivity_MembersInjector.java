/*
 * Fills the injectable fields of a TypeSearchActivity. First come the two fragment-injector fields
 * declared by its DaggerAppCompatActivity base, set through that base's static helpers, and then
 * its own mPresenter. The providers are fixed at construction, directly or through create, and are
 * read again on each injectMembers call, so one injector can serve many activity instances.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TypeSearchActivity_MembersInjector implements MembersInjector<TypeSearchActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<TypeSearchPresenter> mPresenterProvider;

    public TypeSearchActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypeSearchPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the constructor's arguments; it only wraps them in a new injector.
     */
    public static MembersInjector<TypeSearchActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypeSearchPresenter> mPresenterProvider) {
        return new TypeSearchActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TypeSearchActivity instance) {
        // A null activity fails at once with a NullPointerException, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The support-library fragment injector goes in first, then the framework one, and only
        // then the activity's own presenter.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // Takes whatever the provider returns for this call. Because it is assigned directly,
        // mPresenter must not be private.
        instance.mPresenter = mPresenterProvider.get();
    }
}
