/*
 * Fills the injectable fields of a CreateSubjectActivity from three providers. A caller builds the
 * injector through create, then calls injectMembers on each activity object. That call passes the
 * two fragment injector providers to the DaggerAppCompatActivity members injector and then assigns
 * mPresenter from its own provider.
 */
package cn.tortaren.www.chinanews.subscribe.create;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreateSubjectActivity_MembersInjector implements MembersInjector<CreateSubjectActivity> {

    /**
     * The injector holds providers, not resolved values, so each provider is asked again on every
     * injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<CreateSubjectPresenter> mPresenterProvider;

    public CreateSubjectActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CreateSubjectPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreateSubjectActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CreateSubjectPresenter> mPresenterProvider) {
        return new CreateSubjectActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CreateSubjectActivity instance) {
        // A null activity fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // Runs last, after the base activity's fragment injectors are set. mPresenter must stay
        // visible in this package for this direct field assignment to compile.
        instance.mPresenter = mPresenterProvider.get();
    }

}
