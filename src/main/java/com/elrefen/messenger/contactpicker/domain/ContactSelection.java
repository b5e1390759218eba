package com.elrefen.messenger.contactpicker.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Set;

/**
 * The contacts picked in the contact picker, by id, in the order they were picked. Observers hear
 * of every change.
 */
public final class ContactSelection extends Observable {

    private final Set<String> selectedIds = new LinkedHashSet<>();

    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    public void setSelected(String id, boolean selected) {
        if (selected ? selectedIds.add(id) : selectedIds.remove(id)) {
            setChanged();
            notifyObservers(id);
        }
    }

    public void restoreSelection(Collection<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        setChanged();
        notifyObservers();
    }

    public Collection<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }
}
