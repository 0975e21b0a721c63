package cn.tortaren.www.chinanews.message;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates MessageViewModel objects from a repository and an Application, each taken from its own
 * provider, and then applies the stored members injector to the new object. Every get builds a
 * separate view model; create and the constructor are interchangeable ways to get the factory.
 */
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final MembersInjector<MessageViewModel> messageViewModelMembersInjector;

  private final Provider<MessageRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MessageViewModel_Factory(
      MembersInjector<MessageViewModel> messageViewModelMembersInjector,
      Provider<MessageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.messageViewModelMembersInjector = messageViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is called before the
    // Application provider. Member injection runs only after the constructor returns, and the
    // injected instance itself is returned.
    return MembersInjectors.injectMembers(
        messageViewModelMembersInjector,
        new MessageViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageViewModel> create(
      MembersInjector<MessageViewModel> messageViewModelMembersInjector,
      Provider<MessageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MessageViewModel_Factory(
        messageViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
