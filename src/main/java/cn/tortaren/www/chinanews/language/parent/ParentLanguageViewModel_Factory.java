/*
 * Creates ParentLanguageViewModel objects for Dagger. Each get() fetches a
 * ParentLanguageRepository and the Application from their providers, hands both to the
 * constructor, and runs the stored members injector over the new view model before returning it.
 * The three collaborators are set once by the constructor or via create() and never change.
 */
package cn.tortaren.www.chinanews.language.parent;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParentLanguageViewModel_Factory implements Factory<ParentLanguageViewModel> {
    private final MembersInjector<ParentLanguageViewModel> parentLanguageViewModelMembersInjector;
    private final Provider<ParentLanguageRepository> mRepositoryProvider;
    private final Provider<Application> applicationProvider;

    public ParentLanguageViewModel_Factory(MembersInjector<ParentLanguageViewModel> parentLanguageViewModelMembersInjector, Provider<ParentLanguageRepository> mRepositoryProvider, Provider<Application> applicationProvider) {

        this.parentLanguageViewModelMembersInjector = parentLanguageViewModelMembersInjector;
        this.mRepositoryProvider = mRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ParentLanguageViewModel get() {
        // Providers are read in constructor parameter order, repository first; which repository
        // instance the view model receives depends on how its provider is bound, since this
        // factory keeps none.
        return MembersInjectors.injectMembers(parentLanguageViewModelMembersInjector, new ParentLanguageViewModel(mRepositoryProvider.get(), applicationProvider.get()));
    }

    public static Factory<ParentLanguageViewModel> create(MembersInjector<ParentLanguageViewModel> parentLanguageViewModelMembersInjector, Provider<ParentLanguageRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
        return new ParentLanguageViewModel_Factory(parentLanguageViewModelMembersInjector, mRepositoryProvider, applicationProvider);
    }
}
