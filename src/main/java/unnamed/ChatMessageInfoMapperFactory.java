/*
 * Dagger factory that makes a new ChatMessageInfoMapper on each get, from one value of each of its
 * two providers. The constructor is private, so instances come from create, which only stores the
 * providers and resolves nothing until get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatMessageInfoMapperFactory implements Factory<ChatMessageInfoMapper> {
  private final Provider<StanzaUtils> xmppUtilsProvider;

  private final Provider<AppPreferences> userInfoProvider;

  private ChatMessageInfoMapperFactory(
      Provider<StanzaUtils> xmppUtilsProvider, Provider<AppPreferences> userInfoProvider) {
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ChatMessageInfoMapper get() {
    return new ChatMessageInfoMapper(xmppUtilsProvider.get(), userInfoProvider.get());
  }

  public static ChatMessageInfoMapperFactory create(
      Provider<StanzaUtils> xmppUtilsProvider, Provider<AppPreferences> userInfoProvider) {
    return new ChatMessageInfoMapperFactory(xmppUtilsProvider, userInfoProvider);
  }
}
