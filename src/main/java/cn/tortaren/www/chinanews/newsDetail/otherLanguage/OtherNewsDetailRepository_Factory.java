/*
 * Supplies OtherNewsDetailRepository instances. Each get fetches a ReadNewsDetailData from the
 * provider and passes it to the repository constructor. It then runs the stored members injector
 * on the new object before returning it. Because field injection comes after construction,
 * injected fields are still unset while the constructor runs.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage;

import cn.tortaren.www.chinanews.entity.ReadNewsDetailData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtherNewsDetailRepository_Factory implements Factory<OtherNewsDetailRepository> {
  private final MembersInjector<OtherNewsDetailRepository> otherNewsDetailRepositoryMembersInjector;

  private final Provider<ReadNewsDetailData> mEntityProvider;

  public OtherNewsDetailRepository_Factory(
      MembersInjector<OtherNewsDetailRepository> otherNewsDetailRepositoryMembersInjector,
      Provider<ReadNewsDetailData> mEntityProvider) {
    this.otherNewsDetailRepositoryMembersInjector = otherNewsDetailRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public OtherNewsDetailRepository get() {
    // MembersInjectors.injectMembers hands back the same instance it injected, which is why its
    // result can be returned directly.
    return MembersInjectors.injectMembers(
        otherNewsDetailRepositoryMembersInjector, new OtherNewsDetailRepository(mEntityProvider.get()));
  }

  public static Factory<OtherNewsDetailRepository> create(
      MembersInjector<OtherNewsDetailRepository> otherNewsDetailRepositoryMembersInjector,
      Provider<ReadNewsDetailData> mEntityProvider) {
    return new OtherNewsDetailRepository_Factory(otherNewsDetailRepositoryMembersInjector, mEntityProvider);
  }
}
