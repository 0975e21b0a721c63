/*
 * Creates EditLanguageViewModel objects for Dagger. On each get() it pulls an
 * EditLanguageRepository and the Application from their providers, constructs the view model with
 * them, and passes the result through the stored members injector before returning it. create() is
 * a static alternative to the constructor, and the three collaborators it stores never change
 * afterwards.
 */
package cn.tortaren.www.chinanews.language.edit;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditLanguageViewModel_Factory implements Factory<EditLanguageViewModel> {
    private final MembersInjector<EditLanguageViewModel> editLanguageViewModelMembersInjector;
    private final Provider<EditLanguageRepository> mRepositoryProvider;
    private final Provider<Application> applicationProvider;

    public EditLanguageViewModel_Factory(MembersInjector<EditLanguageViewModel> editLanguageViewModelMembersInjector, Provider<EditLanguageRepository> mRepositoryProvider, Provider<Application> applicationProvider) {

        this.editLanguageViewModelMembersInjector = editLanguageViewModelMembersInjector;
        this.mRepositoryProvider = mRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EditLanguageViewModel get() {
        // The repository is requested before the application, matching constructor parameter
        // order; MembersInjectors.injectMembers returns the very instance it injected.
        return MembersInjectors.injectMembers(editLanguageViewModelMembersInjector, new EditLanguageViewModel(mRepositoryProvider.get(), applicationProvider.get()));
    }

    public static Factory<EditLanguageViewModel> create(MembersInjector<EditLanguageViewModel> editLanguageViewModelMembersInjector, Provider<EditLanguageRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
        return new EditLanguageViewModel_Factory(editLanguageViewModelMembersInjector, mRepositoryProvider, applicationProvider);
    }
}
