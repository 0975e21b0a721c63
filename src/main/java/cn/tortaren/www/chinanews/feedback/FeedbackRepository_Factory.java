/*
 * Supplies FeedbackRepository instances in two steps. It constructs one with a FeedbackData taken
 * from the entity provider, then runs the repository's members injector on it before returning it.
 * Both collaborators are fixed at construction, and create is a static shorthand for the
 * constructor.
 */
package cn.tortaren.www.chinanews.feedback;

import cn.tortaren.www.chinanews.entity.FeedbackData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final MembersInjector<FeedbackRepository> feedbackRepositoryMembersInjector;

  private final Provider<FeedbackData> mEntityProvider;

  public FeedbackRepository_Factory(
      MembersInjector<FeedbackRepository> feedbackRepositoryMembersInjector,
      Provider<FeedbackData> mEntityProvider) {
    this.feedbackRepositoryMembersInjector = feedbackRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Constructor arguments come first and field injection second, so the returned object has
    // both. Dagger's MembersInjectors.injectMembers hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        feedbackRepositoryMembersInjector, new FeedbackRepository(mEntityProvider.get()));
  }

  public static Factory<FeedbackRepository> create(
      MembersInjector<FeedbackRepository> feedbackRepositoryMembersInjector,
      Provider<FeedbackData> mEntityProvider) {
    return new FeedbackRepository_Factory(feedbackRepositoryMembersInjector, mEntityProvider);
  }
}
