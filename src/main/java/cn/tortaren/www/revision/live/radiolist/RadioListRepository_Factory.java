/*
 * Builds RadioListRepository objects in two stages. The constructor receives a LivesList from the
 * entity provider, then the members injector fills any injectable fields of the new object. Both
 * create and the constructor only store the collaborators, and all work happens in get.
 */
package cn.tortaren.www.revision.live.radiolist;

import cn.tortaren.www.chinanews.entity.LivesList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioListRepository_Factory implements Factory<RadioListRepository> {
  private final MembersInjector<RadioListRepository> radioListRepositoryMembersInjector;

  private final Provider<LivesList> mEntityProvider;

  public RadioListRepository_Factory(
      MembersInjector<RadioListRepository> radioListRepositoryMembersInjector,
      Provider<LivesList> mEntityProvider) {  
    this.radioListRepositoryMembersInjector = radioListRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public RadioListRepository get() {  
    // MembersInjectors.injectMembers returns the same instance it injects. Field injection
    // therefore runs after the constructor, and the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        radioListRepositoryMembersInjector, new RadioListRepository(mEntityProvider.get()));
  }

  public static Factory<RadioListRepository> create(
      MembersInjector<RadioListRepository> radioListRepositoryMembersInjector,
      Provider<LivesList> mEntityProvider) {  
    return new RadioListRepository_Factory(radioListRepositoryMembersInjector, mEntityProvider);
  }
}
