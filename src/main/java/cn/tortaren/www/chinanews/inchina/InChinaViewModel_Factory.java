/*
 * Creates InChinaViewModel objects for Dagger: each get() pulls an InChinaRepository and the
 * Application from their providers, passes both to the constructor, then applies the stored
 * members injector to the new object before returning it. Because the repository provider is
 * queried on every call, whether view models share one repository depends on how that provider is
 * bound.
 */
package cn.tortaren.www.chinanews.inchina;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InChinaViewModel_Factory implements Factory<InChinaViewModel> {
    private final MembersInjector<InChinaViewModel> inChinaViewModelMembersInjector;
    private final Provider<InChinaRepository> mRepositoryProvider;
    private final Provider<Application> applicationProvider;

    public InChinaViewModel_Factory(MembersInjector<InChinaViewModel> inChinaViewModelMembersInjector, Provider<InChinaRepository> mRepositoryProvider, Provider<Application> applicationProvider) {

        this.inChinaViewModelMembersInjector = inChinaViewModelMembersInjector;
        this.mRepositoryProvider = mRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InChinaViewModel get() {
        // Arguments are fetched in constructor order, repository first and then the application.
        return MembersInjectors.injectMembers(inChinaViewModelMembersInjector, new InChinaViewModel(mRepositoryProvider.get(), applicationProvider.get()));
    }

    public static Factory<InChinaViewModel> create(MembersInjector<InChinaViewModel> inChinaViewModelMembersInjector, Provider<InChinaRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
        return new InChinaViewModel_Factory(inChinaViewModelMembersInjector, mRepositoryProvider, applicationProvider);
    }
}
