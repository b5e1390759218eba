package com.elrefen.messenger.contactpicker.view;

import com.elrefen.messenger.contactpicker.domain.ContactSelection;

import java.util.Set;

/**
 * What the contact picker opens with: the ids already picked, how many may be picked, the ids
 * left out, and whether picking needs a connection.
 */
public final class ContactPickerModel {
    public enum ConnectionAlertMode {
        ON,
        OFF
    }

    public final ContactSelection contactSelection;
    public final int maxContactsSelection;
    public final Set<String> excludedIds;
    public final ConnectionAlertMode connectionAlertMode;

    public ContactPickerModel(ContactSelection contactSelection, int maxContactsSelection, Set<String> excludedIds,
                              ConnectionAlertMode connectionAlertMode) {
        this.contactSelection = contactSelection;
        this.maxContactsSelection = maxContactsSelection;
        this.excludedIds = excludedIds;
        this.connectionAlertMode = connectionAlertMode;
    }
}
