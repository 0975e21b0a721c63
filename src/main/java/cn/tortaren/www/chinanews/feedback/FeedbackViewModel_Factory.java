/*
 * Supplies FeedbackViewModel instances. Each get reads a repository and the Application from their
 * providers and passes both to the constructor. It then applies the members injector to the new
 * object and returns it. Nothing is cached here, so any sharing of instances depends on the
 * providers passed in.
 */
package cn.tortaren.www.chinanews.feedback;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final MembersInjector<FeedbackViewModel> feedbackViewModelMembersInjector;

  private final Provider<FeedbackRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackViewModel_Factory(
      MembersInjector<FeedbackViewModel> feedbackViewModelMembersInjector,
      Provider<FeedbackRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.feedbackViewModelMembersInjector = feedbackViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Java evaluates constructor arguments left to right, so the repository provider is read
    // before the application provider. If the first throws, the second is never read.
    return MembersInjectors.injectMembers(
        feedbackViewModelMembersInjector,
        new FeedbackViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<FeedbackViewModel> create(
      MembersInjector<FeedbackViewModel> feedbackViewModelMembersInjector,
      Provider<FeedbackRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackViewModel_Factory(
        feedbackViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
