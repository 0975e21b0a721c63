/*
 * Produces MessageRepository instances in two stages: the constructor receives a MessageListData
 * from the entity provider, and then the stored members injector fills that object's injectable
 * fields. Field injection therefore runs only after the constructor has returned.
 */
package cn.tortaren.www.chinanews.message;

import cn.tortaren.www.chinanews.entity.MessageListData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final MembersInjector<MessageRepository> messageRepositoryMembersInjector;

  private final Provider<MessageListData> mEntityProvider;

  public MessageRepository_Factory(
      MembersInjector<MessageRepository> messageRepositoryMembersInjector,
      Provider<MessageListData> mEntityProvider) {
    this.messageRepositoryMembersInjector = messageRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public MessageRepository get() {
    // The repository is constructed first, then passed through the members injector, and the same
    // object is returned, so fields set by injection are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        messageRepositoryMembersInjector, new MessageRepository(mEntityProvider.get()));
  }

  public static Factory<MessageRepository> create(
      MembersInjector<MessageRepository> messageRepositoryMembersInjector,
      Provider<MessageListData> mEntityProvider) {
    return new MessageRepository_Factory(messageRepositoryMembersInjector, mEntityProvider);
  }
}
