/*
 * Supplies ProgramHomeRepository instances: get fetches a ProgramHomeData from the entity
 * provider, constructs the repository with it, then applies the members injector before returning
 * it. Each call yields a new repository.
 */
package cn.tortaren.www.revision.live.edition;

import cn.tortaren.www.chinanews.entity.ProgramHomeData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramHomeRepository_Factory implements Factory<ProgramHomeRepository> {
  private final MembersInjector<ProgramHomeRepository> programHomeRepositoryMembersInjector;

  private final Provider<ProgramHomeData> mEntityProvider;

  public ProgramHomeRepository_Factory(
      MembersInjector<ProgramHomeRepository> programHomeRepositoryMembersInjector,
      Provider<ProgramHomeData> mEntityProvider) {
    this.programHomeRepositoryMembersInjector = programHomeRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ProgramHomeRepository get() {
    // The repository is built before injection so that its constructor state exists first;
    // MembersInjectors.injectMembers hands back the same object after injecting it.
    return MembersInjectors.injectMembers(programHomeRepositoryMembersInjector, new ProgramHomeRepository(mEntityProvider.get()));
  }

  public static Factory<ProgramHomeRepository> create(
      MembersInjector<ProgramHomeRepository> programHomeRepositoryMembersInjector,
      Provider<ProgramHomeData> mEntityProvider) {
    return new ProgramHomeRepository_Factory(programHomeRepositoryMembersInjector, mEntityProvider);
  }
}
