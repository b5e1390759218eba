package unnamed;

import com.annimon.stream.Optional;

public final class ContactModelMapper extends AbstractMapper {

    private final PhoneNumberCache dataSource;

    @Override
    public final Object map(Object o) {
        return toContactModel((Contact2) o);
    }

    public ContactModelMapper(PhoneNumberCache dataSource) {
        this.dataSource = dataSource;
    }

    public final Contact3 toContactModel(Contact2 contact) {
        // A Contact3 input is returned as it is, not copied, so later edits reach the caller's
        // object.
        if (contact instanceof Contact3) return (Contact3) contact;

        Contact3 contactModel = new Contact3(dataSource);

        contactModel.setUserId(contact.getUserId());
        contactModel.setName(contact.getName());
        contactModel.setLastName(contact.getLastName());
        contactModel.phones = contact.getPhones();
        contactModel.bareJid = contact.getBareJid();
        contactModel.setPhoneType((ContactActionInfo) contact.getActionInfo());
        contactModel.verified = contact.isVerified();
        // userId2 is set only for Contact inputs; for any other input it keeps its default.
        if ((Object) contact instanceof Contact) {
            contactModel.userId2 = Optional.ofNullable((Contact) (Object) contact);
        }
        return contactModel;
    }
}
