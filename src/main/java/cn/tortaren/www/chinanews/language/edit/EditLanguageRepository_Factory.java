/*
 * Produces EditLanguageRepository objects for Dagger by constructing one around a LanguageContent
 * from the entity provider and then running the held members injector over it. Nothing is cached,
 * so each get() yields a separate repository and queries the entity provider again.
 */
package cn.tortaren.www.chinanews.language.edit;

import cn.tortaren.www.chinanews.entity.LanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditLanguageRepository_Factory implements Factory<EditLanguageRepository> {
    private final MembersInjector<EditLanguageRepository> editLanguageRepositoryMembersInjector;
    private final Provider<LanguageContent> mEntityProvider;

    public EditLanguageRepository_Factory(MembersInjector<EditLanguageRepository> editLanguageRepositoryMembersInjector, Provider<LanguageContent> mEntityProvider) {

        this.editLanguageRepositoryMembersInjector = editLanguageRepositoryMembersInjector;
        this.mEntityProvider = mEntityProvider;
    }

    @Override
    public EditLanguageRepository get() {
        // Field injection runs after construction, so injected fields are still unset while the
        // constructor executes.
        return MembersInjectors.injectMembers(editLanguageRepositoryMembersInjector, new EditLanguageRepository(mEntityProvider.get()));
    }

    public static Factory<EditLanguageRepository> create(MembersInjector<EditLanguageRepository> editLanguageRepositoryMembersInjector, Provider<LanguageContent> mEntityProvider) {
        return new EditLanguageRepository_Factory(editLanguageRepositoryMembersInjector, mEntityProvider);
    }
}
