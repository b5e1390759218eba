package com.elrefen.messenger.contactpicker.view;

import com.elrefen.messenger.contactpicker.domain.ContactSelection;

import java.io.Serializable;
import java.util.Set;

/**
 * What the contact picker opens with: the ids already picked, how many may be picked, the ids
 * left out, and whether picking needs a connection. Serializable: the caller hands it to the picker
 * screen in its intent (ContactPickerActivity.createIntent).
 */
public final class ContactPickerModel implements Serializable {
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
