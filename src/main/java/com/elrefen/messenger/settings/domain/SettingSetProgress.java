/*
 * Records the state of a setting change (undoable, stored or synced) and an optional synced id
 * that starts empty.
 */
package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Optional;

public final class SettingSetProgress {

  private State state;
  private Optional<Long> syncedId = Optional.empty();

  public SettingSetProgress(State state) {
    this.state = state;
  }

  public enum State {
    UNDOABLE,
    STORED,
    SYNC
  }
}
