/*
 * Produces a NewChannelRepository in two steps: construct it around a NewsList from the entity
 * provider, then run the members injector over it so field injection follows the constructor. Each
 * get() repeats both steps.
 */
package cn.tortaren.www.revision.follow.channel.fragment;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewChannelRepository_Factory implements Factory<NewChannelRepository> {
  private final MembersInjector<NewChannelRepository> newChannelRepositoryMembersInjector;

  private final Provider<NewsList> mEntityProvider;

  public NewChannelRepository_Factory(
      MembersInjector<NewChannelRepository> newChannelRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    this.newChannelRepositoryMembersInjector = newChannelRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewChannelRepository get() {
    // MembersInjectors.injectMembers applies the injector to the new repository and returns that
    // same object. Construction and injection therefore fit in one expression, with the NewsList
    // obtained before either.
    return MembersInjectors.injectMembers(
        newChannelRepositoryMembersInjector, new NewChannelRepository(mEntityProvider.get()));
  }

  public static Factory<NewChannelRepository> create(
      MembersInjector<NewChannelRepository> newChannelRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    return new NewChannelRepository_Factory(newChannelRepositoryMembersInjector, mEntityProvider);
  }
}
