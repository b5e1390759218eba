/*
 * Holds the display state for one conversation screen around a required ConversationWrapper.
 * Setters replace fields. The contact card and participant info are kept as Optionals, so null
 * input becomes empty. The query methods combine the wrapper's ConversationId with those Optionals
 * to decide the read-only, verified and presentation states.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationBannerType;

import java.util.Set;

public final class ConversationPresentationModel {
  /**
   * The constructor sets this to a non-null value, and the id-based queries below dereference it
   * without checks.
   */
  public ConversationWrapper conversation;
  /**
   * header, footer, participants and toolbar start null until their setters run.
   */
  public ConversationBanner header;
  public ConversationHeader footer;
  public Optional<ChatBarState> participantInfo;
  public Set<ConversationMenuItem> participants;
  public Optional<ConversationParticipant> contactCard;
  public ConversationPresentationBannerType bannerType = ConversationPresentationBannerType.NONE;
  public ConversationToolbar toolbar;
  public boolean attached;

  public ConversationPresentationModel(ConversationWrapper conversation) {
    // Rejecting null here is what lets getConversationId, isMember and isBroadcast skip null
    // checks.
    if (conversation == null) throw new IllegalArgumentException("Conversation cannot be null");
    this.conversation = conversation;
    contactCard = Optional.empty();
    participantInfo = Optional.empty();
  }

  public ConversationId getConversationId() {
    return conversation.getConversationId();
  }

  public void setHeader(ConversationBanner header) {
    this.header = header;
  }

  public void setTitle(String title) {
    // Needs setHeader to have been called with a non-null banner first; otherwise this throws
    // NullPointerException.
    header.title = title;
  }

  public void setParticipants(Set<ConversationMenuItem> participants) {
    this.participants = participants;
  }

  public void setContactCard(ConversationParticipant contactCard) {
    this.contactCard = Optional.ofNullable(contactCard);
  }

  public ConversationParticipant getContactCard() {
    // Returns null when no card was set, so callers must null-check.
    return contactCard.orElse(null);
  }

  public void setBannerType(ConversationPresentationBannerType bannerType) {
    this.bannerType = bannerType;
  }

  public boolean isAttached() {
    return attached;
  }

  public void setAttached(boolean attached) {
    this.attached = attached;
  }

  public void setParticipantInfo(ChatBarState chatBarState) {
    participantInfo = Optional.ofNullable(chatBarState);
  }

  public void setFooter(ConversationHeader footer) {
    this.footer = footer;
  }

  public boolean isMember(ConversationId id) {
    return conversation.matchesId(id);
  }

  public void setToolbar(ConversationToolbar toolbar) {
    this.toolbar = toolbar;
  }

  public boolean isBroadcast() {
    return conversation.getConversationId().isBroadcast();
  }

  public boolean isVerified() {
    // False when no participant info is set; otherwise it mirrors that info's showBalance flag.
    return participantInfo.isPresent() && participantInfo.get().showBalance;
  }

  public boolean isReadOnly() {
    // Read-only exactly when participant info is absent, so setParticipantInfo(null) switches the
    // model to read-only.
    return !participantInfo.isPresent();
  }

  public boolean canShowPresentation() {
    // True only when the id is not a group, broadcast or special id and no contact card is
    // present.
    return !conversation.getConversationId().isGroup()
        && !conversation.getConversationId().isBroadcast()
        && !(conversation != null && conversation.getConversationId().isSpecial())
        && !contactCard.isPresent();
  }
}
