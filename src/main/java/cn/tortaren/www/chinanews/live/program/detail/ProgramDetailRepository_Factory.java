/*
 * Supplies ProgramDetailRepository instances. Each get call builds one from an AudioListData taken
 * from the entity provider, then applies member injection before returning it.
 */
package cn.tortaren.www.chinanews.live.program.detail;

import cn.tortaren.www.chinanews.entity.AudioListData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramDetailRepository_Factory
    implements Factory<ProgramDetailRepository> {
  /**
   * Runs field and method injection on each repository once its constructor has completed.
   */
  private final MembersInjector<ProgramDetailRepository>
      programDetailRepositoryMembersInjector;

  private final Provider<AudioListData> mEntityProvider;

  public ProgramDetailRepository_Factory(
      MembersInjector<ProgramDetailRepository>
          programDetailRepositoryMembersInjector,
      Provider<AudioListData> mEntityProvider) {
    this.programDetailRepositoryMembersInjector = programDetailRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ProgramDetailRepository get() {
    // Because the members injector runs after construction, injected members cannot be used inside
    // the ProgramDetailRepository constructor; the same instance is returned once injection
    // finishes.
    return MembersInjectors.injectMembers(programDetailRepositoryMembersInjector, new ProgramDetailRepository(mEntityProvider.get()));
  }

  public static Factory<ProgramDetailRepository> create(
      MembersInjector<ProgramDetailRepository>
          programDetailRepositoryMembersInjector,
      Provider<AudioListData> mEntityProvider) {
    return new ProgramDetailRepository_Factory(programDetailRepositoryMembersInjector, mEntityProvider);
  }
}
