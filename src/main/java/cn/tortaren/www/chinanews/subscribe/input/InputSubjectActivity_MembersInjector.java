/*
 * Injects an InputSubjectActivity with values from three providers. A caller gets an injector from
 * create and calls injectMembers for each activity. That call sets the base activity's support and
 * framework fragment injectors through the DaggerAppCompatActivity members injector, then fills
 * mPresenter.
 */
package cn.tortaren.www.chinanews.subscribe.input;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InputSubjectActivity_MembersInjector implements MembersInjector<InputSubjectActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * Typed as the InputSubjectContract.Presenter interface, so mPresenter receives whatever
     * implementation the binding behind this provider supplies.
     */
    private final Provider<InputSubjectContract.Presenter> mPresenterProvider;

    public InputSubjectActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<InputSubjectContract.Presenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InputSubjectActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<InputSubjectContract.Presenter> mPresenterProvider) {
        return new InputSubjectActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(InputSubjectActivity instance) {
        // A null activity fails with a NullPointerException before any value is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // Assigned after the base fragment injectors, and only from this provider. The field must
        // stay reachable from this package for the assignment to work.
        instance.mPresenter = mPresenterProvider.get();
    }

}
