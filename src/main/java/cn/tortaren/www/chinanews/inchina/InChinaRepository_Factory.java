/*
 * Produces InChinaRepository objects for Dagger in two steps: it constructs one around a NewsList
 * from the entity provider, then runs the held members injector over it to fill any field-injected
 * dependencies. Each get() repeats both steps, so this factory never shares instances between
 * calls.
 */
package cn.tortaren.www.chinanews.inchina;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InChinaRepository_Factory implements Factory<InChinaRepository> {
    private final MembersInjector<InChinaRepository> inChinaRepositoryMembersInjector;
    private final Provider<NewsList> mEntityProvider;

    public InChinaRepository_Factory(MembersInjector<InChinaRepository> inChinaRepositoryMembersInjector, Provider<NewsList> mEntityProvider) {

        this.inChinaRepositoryMembersInjector = inChinaRepositoryMembersInjector;
        this.mEntityProvider = mEntityProvider;
    }

    @Override
    public InChinaRepository get() {
        // Constructor injection comes first and field injection second;
        // MembersInjectors.injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(inChinaRepositoryMembersInjector, new InChinaRepository(mEntityProvider.get()));
    }

    public static Factory<InChinaRepository> create(MembersInjector<InChinaRepository> inChinaRepositoryMembersInjector, Provider<NewsList> mEntityProvider) {
        return new InChinaRepository_Factory(inChinaRepositoryMembersInjector, mEntityProvider);
    }
}
