/*
 * Supplies ProgramRepository instances. Each get call builds one from a LivesList taken from the
 * entity provider, then runs the members injector over it before returning it.
 */
package cn.tortaren.www.chinanews.live.program;

import cn.tortaren.www.chinanews.entity.LivesList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramRepository_Factory
    implements Factory<ProgramRepository> {
  /**
   * Runs field and method injection on each repository after its constructor has finished.
   */
  private final MembersInjector<ProgramRepository>
      programRepositoryMembersInjector;

  private final Provider<LivesList> mEntityProvider;

  public ProgramRepository_Factory(
      MembersInjector<ProgramRepository> programRepositoryMembersInjector,
      Provider<LivesList> mEntityProvider) {
    this.programRepositoryMembersInjector = programRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ProgramRepository get() {
    // Constructor injection comes first and member injection second, so injected members are still
    // unset while the ProgramRepository constructor runs; injectMembers hands back the same
    // instance it was given.
    return MembersInjectors.injectMembers(programRepositoryMembersInjector, new ProgramRepository(mEntityProvider.get()));
  }

  public static Factory<ProgramRepository> create(
      MembersInjector<ProgramRepository> programRepositoryMembersInjector,
      Provider<LivesList> mEntityProvider) {
    return new ProgramRepository_Factory(programRepositoryMembersInjector, mEntityProvider);
  }
}
