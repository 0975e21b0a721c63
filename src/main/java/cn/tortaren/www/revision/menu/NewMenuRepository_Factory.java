/*
 * Builds NewMenuRepository objects whose constructor argument is a ChannelList from the held
 * provider, then runs the held members injector on each new repository before returning it.
 */
package cn.tortaren.www.revision.menu;

import cn.tortaren.www.chinanews.entity.ChannelList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMenuRepository_Factory implements Factory<NewMenuRepository> {
  private final MembersInjector<NewMenuRepository>newMenuRepositoryMembersInjector;
private final Provider<ChannelList>mEntityProvider;

  public NewMenuRepository_Factory(MembersInjector<NewMenuRepository>newMenuRepositoryMembersInjector, Provider<ChannelList>mEntityProvider) {  
    this.newMenuRepositoryMembersInjector = newMenuRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewMenuRepository get() {  
    // If the members injector throws, the half-built repository is dropped and never reaches the
    // caller. A fresh ChannelList is requested from the provider on every call.
    return MembersInjectors.injectMembers(newMenuRepositoryMembersInjector, new NewMenuRepository(mEntityProvider.get()));
  }

  public static Factory<NewMenuRepository> create(MembersInjector<NewMenuRepository>newMenuRepositoryMembersInjector, Provider<ChannelList>mEntityProvider) {  
    return new NewMenuRepository_Factory(newMenuRepositoryMembersInjector, mEntityProvider);
  }
}
