/*
 * Describes the progress of a contacts sync. It holds a State, derived from loading and finished
 * flags and from whether contacts already exist, plus optional sets of contact ids grouped by kind
 * of change. Builder gathers the flags and changes, and build chooses the State. SyncChanges takes
 * its sets by reference from a ContactIdCollector, or uses empty sets when it is given null.
 */
package com.elrefen.contacts.domain;

import com.annimon.stream.Optional;

import java.util.Collections;
import java.util.Set;

import unnamed.ContactIdCollector;

public class ContactsSyncState {

  public enum State {
    NOT_STARTED,
    IS_LOADING,
    IS_LOADING_BUT_HAS_CONTACTS_ALREADY,
    FINISHED_WITH_CONTACTS,
    FINISHED_AND_EMPTY,
    UNKNOWN
  }

  public final State state;
  public final Optional<SyncChanges> changes;

  public enum ChangeType {
    UPDATED,
    DELETED,
    NONE
  }

  public static final class SyncChanges {

    public final Set<String> addedContacts;
    public final Set<String> removedContacts;
    public final Set<String> deletedContacts;
    final Set<String> updatedContacts;
    public final Set<String> linkedContacts;
    public final Set<String> pendingContacts;

    /**
     * Pairs collector fields with change sets in a fixed way, e.g. localIds becomes addedContacts
     * and msisdns becomes updatedContacts; a null collector yields six empty sets, so later size
     * and contains calls work.
     */
    public SyncChanges(ContactIdCollector changes) {
      if (changes != null) {
        this.addedContacts = changes.localIds;
        this.removedContacts = changes.cloudIds;
        this.deletedContacts = changes.strippedRawNumbers;
        this.updatedContacts = changes.msisdns;
        this.linkedContacts = changes.normalizedNumbers;
        this.pendingContacts = changes.excludedMsisdns;
      } else {
        this.addedContacts = Collections.emptySet();
        this.removedContacts = Collections.emptySet();
        this.deletedContacts = Collections.emptySet();
        this.updatedContacts = Collections.emptySet();
        this.linkedContacts = Collections.emptySet();
        this.pendingContacts = Collections.emptySet();
      }
    }

    /**
     * Only updatedContacts is consulted, so the result is UPDATED or NONE.
     */
    public final ChangeType changeTypeFor(String id) {
      if (updatedContacts.contains(id)) {
        return ChangeType.UPDATED;
      }
      return ChangeType.NONE;
    }

  }

  private ContactsSyncState(State state, Optional<SyncChanges> changes) {
    this.state = state;
    this.changes = changes;
  }

  public final State getState() {
    return state;
  }

  /**
   * True only when changes are present and at least one of the six sets is non-empty; an absent
   * Optional gives false.
   */
  public final boolean hasChanges() {
    if (changes.isPresent()) {
      SyncChanges syncChanges = changes.get();
      return syncChanges.addedContacts.size() > 0 || syncChanges.removedContacts.size() > 0
          || syncChanges.deletedContacts.size() > 0 || syncChanges.updatedContacts.size() > 0
          || syncChanges.linkedContacts.size() > 0 || syncChanges.pendingContacts.size() > 0;
    }
    return false;
  }

  public static final class Builder {

    private boolean loading;
    private boolean unknown;
    private boolean finished;
    public boolean hasContacts;
    /**
     * Starts empty, so a state built without assigning changes reports hasChanges false.
     */
    public Optional<SyncChanges> changes = Optional.empty();

    public Builder() {
    }

    /**
     * Sets finished to the opposite of loading, so after this call exactly one of the two is true
     * and build cannot return NOT_STARTED or UNKNOWN.
     */
    public final Builder setLoading(boolean isLoading) {
      this.loading = isLoading;
      this.finished = !isLoading;
      return this;
    }

    /**
     * Loading wins over finished, and hasContacts picks the variant; e.g. setLoading(false) with
     * hasContacts true gives FINISHED_WITH_CONTACTS. With no flag set the state stays NOT_STARTED.
     */
    public final ContactsSyncState build() {
      State state = State.NOT_STARTED;
      if (loading) {
        if (hasContacts) {
          state = State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY;
        } else {
          state = State.IS_LOADING;
        }
      } else if (finished) {
        if (hasContacts) {
          state = State.FINISHED_WITH_CONTACTS;
        } else {
          state = State.FINISHED_AND_EMPTY;
        }
      } else if (unknown) {
        state = State.UNKNOWN;
      }
      return new ContactsSyncState(state, changes);
    }
  }
}
