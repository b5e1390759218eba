/*
 * Holds a StanzaUtils and an AppPreferences given at construction. No behavior is defined here.
 */
package unnamed;

public final class ChatMessageInfoMapper {

  final StanzaUtils xmppUtils;
  final AppPreferences userInfo;

  public ChatMessageInfoMapper(StanzaUtils xmppUtils, AppPreferences userInfo) {
    this.xmppUtils = xmppUtils;
    this.userInfo = userInfo;
  }
}
