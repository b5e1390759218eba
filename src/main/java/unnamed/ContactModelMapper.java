package unnamed;

import com.annimon.stream.Optional;

public final class ContactModelMapper extends AbstractMapper<ConversationParticipant, ContactModel> {

    private final PhoneNumberCache dataSource;

    @Override
    public final ContactModel map(ConversationParticipant o) {
        return toContactModel(o);
    }

    public ContactModelMapper(PhoneNumberCache dataSource) {
        this.dataSource = dataSource;
    }

    public final ContactModel toContactModel(ConversationParticipant contact) {
        // A ContactModel input is returned as it is, not copied, so later edits reach the caller's
        // object.
        if (contact instanceof ContactModel) return (ContactModel) contact;

        ContactModel contactModel = new ContactModel(dataSource);

        contactModel.setUserId(contact.getUserId());
        contactModel.setName(contact.getName());
        contactModel.setLastName(contact.getDescription());
        contactModel.phones = contact.getPhones();
        contactModel.bareJid = contact.getJid();
        contactModel.setPhoneType((ContactAvatarInfo) contact.getAvatar());
        contactModel.verified = contact.isVerified();
        // linkedContact is set only for Contact inputs; for any other input it keeps its default.
        if ((Object) contact instanceof Contact) {
            contactModel.linkedContact = Optional.ofNullable((Contact) (Object) contact);
        }
        return contactModel;
    }
}
