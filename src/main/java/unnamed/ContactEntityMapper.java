/*
 * Turns a ContactModel into a Contact entity: copies the names, fills in a cached normalized
 * search name, hides the contact, and converts each phone detail into a ContactEntry added to the
 * contact. Each entry also carries the model's user id and a SyncEndpoint built from the model's
 * avatar info, with or without its two paths.
 */
package unnamed;

import com.annimon.stream.Stream;

public final class ContactEntityMapper extends AbstractMapper {

    private final PhoneNumberCache dataSource;

    public ContactEntityMapper(PhoneNumberCache dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object map(Object o) {
        // The input must be a ContactModel; anything else throws ClassCastException.
        ContactModel contactModel = (ContactModel) o;
        // Each call builds a new Contact bound to the injected data source.
        Contact contact = new Contact(dataSource);

        contact.firstName = contactModel.getName();
        contact.lastName = contactModel.getLastName();

        // the normalized name is computed once and cached on the model
        if (contactModel.searchName == null) {
            contactModel.searchName = StringUtils2.normalize(contactModel.getDisplayName().toLowerCase());
        }
        contact.normalizedFullName = contactModel.searchName;

        // Every mapped contact starts hidden.
        contact.isVisible = false;

        // Phones are added in the order the model lists them.
        Stream.of(contactModel.getPhones())
            .map(phoneData -> toPhoneEntry(contactModel, phoneData))
            .forEach(contact::addPhone);

        return contact;
    }

    private ContactEntry toPhoneEntry(ContactModel contactModel, ContactDetails phoneData) {
        PhoneNumber phoneNumber = phoneData.getPhoneNumber();
        String msisdn = phoneData.getMsisdn();
        boolean capabilities = phoneData.isPrimary();
        boolean primary = phoneData.isVerified();;
        int syncType = phoneData.type;
        String verification = phoneData.label;
        String userId = phoneData.rawNumber;
        // Absent optionals are passed on as null.
        Integer speedDial = phoneData.nationalNumber.orElse(null);
        Integer displayOrder = phoneData.countryCode.orElse(null);
        String pictureUrl = phoneData.extension.orElse(null);
        String contactUserId = contactModel.getUserId();
        SyncEndpoint syncEndpoint = toSyncEndpoint(contactModel.phoneType);

        return new ContactEntry(phoneNumber, userId, msisdn, capabilities, primary, syncType,
            verification, displayOrder, speedDial, pictureUrl, contactUserId, syncEndpoint);
    }

    private SyncEndpoint toSyncEndpoint(ContactAvatarInfo contactActionInfo) {
        SyncEndpoint syncEndpoint;
        // The four-argument endpoint is used only when both remotePath and localPath are present;
        // if either is missing, only key and url are passed.
        if (!contactActionInfo.remotePath.isPresent() || !contactActionInfo.localPath.isPresent()) {
            syncEndpoint = new SyncEndpoint(contactActionInfo.key, contactActionInfo.url);
        } else {
            syncEndpoint = new SyncEndpoint(contactActionInfo.key, contactActionInfo.url,
                contactActionInfo.remotePath.get(), contactActionInfo.localPath.get());
        }
        return syncEndpoint;
    }
}
