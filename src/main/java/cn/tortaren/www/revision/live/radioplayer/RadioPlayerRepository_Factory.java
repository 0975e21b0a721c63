/*
 * Builds RadioPlayerRepository objects in two stages. The constructor receives an AudioListData
 * from the entity provider, then the members injector fills any injectable fields on the new
 * repository. Both create and the constructor only store the two collaborators, and nothing is
 * built until get.
 */
package cn.tortaren.www.revision.live.radioplayer;

import cn.tortaren.www.chinanews.entity.AudioListData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioPlayerRepository_Factory implements Factory<RadioPlayerRepository> {
  private final MembersInjector<RadioPlayerRepository> radioPlayerRepositoryMembersInjector;

  private final Provider<AudioListData> mEntityProvider;

  public RadioPlayerRepository_Factory(
      MembersInjector<RadioPlayerRepository> radioPlayerRepositoryMembersInjector,
      Provider<AudioListData> mEntityProvider) {  
    this.radioPlayerRepositoryMembersInjector = radioPlayerRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public RadioPlayerRepository get() {  
    // injectMembers returns the instance it was given, so the constructor always runs first.
    // Injected fields are not yet set while the constructor executes.
    return MembersInjectors.injectMembers(
        radioPlayerRepositoryMembersInjector, new RadioPlayerRepository(mEntityProvider.get()));
  }

  public static Factory<RadioPlayerRepository> create(
      MembersInjector<RadioPlayerRepository> radioPlayerRepositoryMembersInjector,
      Provider<AudioListData> mEntityProvider) {  
    return new RadioPlayerRepository_Factory(radioPlayerRepositoryMembersInjector, mEntityProvider);
  }
}
