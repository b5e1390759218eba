/*
 * Builds CallInfo profiles from two participant kinds, ContactModel and CloudContact. Each path
 * converts the phones into ContactInfo, builds an avatar with an optional cover-photo action, and
 * asks CommunicationOptionFactory for option rows over that same phone collection.
 * ContactProfileResolver also reads phoneFactory, phoneNumberCache and communicationOptionFactory
 * directly to build a profile for an unknown number.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;

public final class ContactProfileBuilder {

  private final Context context;
  public final PhoneFactory phoneFactory;

    public ContactProfileBuilder(Context context, PhoneFactory phoneFactory, AvatarInfoFactory avatarInfoFactory, OpenPhotoViewActionFactory openPhotoViewActionFactory,
                          CommunicationOptionFactory communicationOptionFactory, PhoneNumberCache phoneNumberCache) {
      this.context = context;
      this.phoneFactory = phoneFactory;
      this.avatarInfoFactory = avatarInfoFactory;
      this.openPhotoViewActionFactory = openPhotoViewActionFactory;
      this.communicationOptionFactory = communicationOptionFactory;
      this.phoneNumberCache = phoneNumberCache;
  }

  private final AvatarInfoFactory avatarInfoFactory;
  private final OpenPhotoViewActionFactory openPhotoViewActionFactory;

  public final CommunicationOptionFactory communicationOptionFactory;
  public final PhoneNumberCache phoneNumberCache;

  /**
   * Marks the profile visible with no cloud id; hasUserId reflects whether a linked contact is
   * present. The phones keep the contact's order, including duplicates.
   */
  public final CallInfo buildFromContact(ContactModel contact) {
    Collection<ContactInfo> phones = Stream.of(contact.getPhones())
        .map(p -> toContactInfo(contact, p))
        .collect(Collectors.toList());
    return new CallInfo(phones, contact.bareJid,
        contact.getDisplayName(), contact.getName(), contact.hasId(),
        contact.linkedContact.isPresent(), true, Optional.empty(),
        buildAvatar(contact), communicationOptionFactory.buildOptionItems(phones));
  }

  /**
   * Every ContactInfo carries the owning contact's user id, which CommunicationOptionFactory uses
   * to open a chat for verified numbers. A missing extension or country code becomes null.
   */
  private static ContactInfo toContactInfo(ContactModel user, ContactDetails participantPhone) {
    String userId = user.getUserId();
    return new ContactInfo(participantPhone.getMsisdn(), participantPhone.rawNumber,
        participantPhone.getNumber(), participantPhone.isVerified(), participantPhone.isPrimary(),
        participantPhone.getPhoneNumber().isEmergency(), participantPhone.type, participantPhone.label,
        participantPhone.getPhoneNumber(), userId, participantPhone.extension.orElse(null),
        participantPhone.countryCode.orElse(null));
  }

  /**
   * Here hasUserId is always true, visibility follows the mute flag, and the subtitle serves as
   * the display name.
   */
  public final CallInfo buildFromCloudContact(CloudContact cloudContact) {
    // Keeps the first entry for each MSISDN: two entries sharing a number yield one ContactInfo.
    Collection<ContactInfo> phones = Stream.of(cloudContact.contact.phones)
        .distinctBy(ContactEntry::getMsisdn)
        .map(ContactInfo.Companion::toContactInfo)
        .collect(Collectors.toList());
    return new CallInfo(phones, cloudContact.jid,
        cloudContact.getSubtitle(), cloudContact.getName(), cloudContact.hasId(),
        true, !cloudContact.isMuted(), cloudContact.contact.cloudId,
        buildAvatar(cloudContact), communicationOptionFactory.buildOptionItems(phones));
  }

  private AvatarViewModel buildAvatar(ConversationParticipant contact) {
    // A locally stored image wins over the remote URL.
    String imageUrl = (String) contact.getAvatar().findLocalPath().orElse(contact.getAvatar().getUrl());
    ActionCommand actionCommand =
        contact.hasId() ? createCoverPhotoAction(contact.getUserId(), imageUrl) : null;
    return AvatarInfoFactory.fromUrl(imageUrl, contact.getSubtitle())
        .primaryAction(actionCommand)
        .build();
  }

  private ActionCommand createCoverPhotoAction(String contactId,
      String photoUrl) {
    // The same URL fills all four photo slots, and authorId ties the photo to the contact.
    MomentPhoto momentPhoto = new MomentPhoto(photoUrl, photoUrl, photoUrl, photoUrl);
    momentPhoto.authorId = contactId;
    OpenPhotoViewActionData data = new OpenPhotoViewActionDataBuilder(momentPhoto)
        .setCaption("cover_photo")
        .data;
    return OpenPhotoViewActionFactory.create(context, data);
  }
}
