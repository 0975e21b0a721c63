/*
 * Produces ParentLanguageRepository objects for Dagger: each get() constructs one around the
 * LanguageContent from the entity provider, then applies the held members injector to fill its
 * injectable fields. Because this factory stores nothing between calls, separate requests yield
 * separate repositories.
 */
package cn.tortaren.www.chinanews.language.parent;

import cn.tortaren.www.chinanews.entity.LanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParentLanguageRepository_Factory implements Factory<ParentLanguageRepository> {
    private final MembersInjector<ParentLanguageRepository> parentLanguageRepositoryMembersInjector;
    private final Provider<LanguageContent> mEntityProvider;

    public ParentLanguageRepository_Factory(MembersInjector<ParentLanguageRepository> parentLanguageRepositoryMembersInjector, Provider<LanguageContent> mEntityProvider) {

        this.parentLanguageRepositoryMembersInjector = parentLanguageRepositoryMembersInjector;
        this.mEntityProvider = mEntityProvider;
    }

    @Override
    public ParentLanguageRepository get() {
        // Construction precedes field injection, so injected fields are unset inside the
        // constructor; the injector returns the same instance it received.
        return MembersInjectors.injectMembers(parentLanguageRepositoryMembersInjector, new ParentLanguageRepository(mEntityProvider.get()));
    }

    public static Factory<ParentLanguageRepository> create(MembersInjector<ParentLanguageRepository> parentLanguageRepositoryMembersInjector, Provider<LanguageContent> mEntityProvider) {
        return new ParentLanguageRepository_Factory(parentLanguageRepositoryMembersInjector, mEntityProvider);
    }
}
