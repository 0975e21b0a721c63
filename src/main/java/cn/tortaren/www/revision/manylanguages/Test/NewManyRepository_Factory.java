/*
 * Builds NewManyRepository objects from a NewNewsList supplied by a provider, then passes each one
 * through a members injector before handing it back.
 */
package cn.tortaren.www.revision.manylanguages.Test;

import cn.tortaren.www.revision.data.NewNewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewManyRepository_Factory implements Factory<NewManyRepository> {
  private final MembersInjector<NewManyRepository>newManyRepositoryMembersInjector;
private final Provider<NewNewsList>mEntityProvider;

  public NewManyRepository_Factory(MembersInjector<NewManyRepository>newManyRepositoryMembersInjector, Provider<NewNewsList>mEntityProvider) {  
    this.newManyRepositoryMembersInjector = newManyRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewManyRepository get() {  
    // MembersInjectors.injectMembers returns the same instance it received, which is why its
    // result can be returned directly. The constructor argument is fetched anew from the provider
    // on each call.
    return MembersInjectors.injectMembers(newManyRepositoryMembersInjector, new NewManyRepository(mEntityProvider.get()));
  }

  public static Factory<NewManyRepository> create(MembersInjector<NewManyRepository>newManyRepositoryMembersInjector, Provider<NewNewsList>mEntityProvider) {  
    return new NewManyRepository_Factory(newManyRepositoryMembersInjector, mEntityProvider);
  }
}
