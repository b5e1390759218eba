package com.elrefen.messenger.contactpicker.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Set;

/**
 * The ids picked in the contact picker, in picking order. Each change tells the observers the id
 * that changed.
 */
public final class ContactSelection extends Observable implements Serializable {
    private final Set<String> selectedIds = new LinkedHashSet<>();

    public Collection<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    public void setSelected(String id, boolean selected) {
        boolean changed = selected ? selectedIds.add(id) : selectedIds.remove(id);
        if (changed) {
            setChanged();
            notifyObservers(id);
        }
    }

    /** Replaces the selection with the given ids. */
    public void restoreSelection(Collection<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        setChanged();
        notifyObservers();
    }
}
