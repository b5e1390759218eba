/*
 * Observable avatar field that skips setting, and therefore notifying, a value equal to the
 * current one.
 */
package com.elrefen.messenger.settings.ui.viewmodel.field;

import androidx.databinding.ObservableField;

import unnamed.AvatarViewModel;

public class ObservableAvatarField extends ObservableField<AvatarViewModel> {

  // Only notifies observers when the avatar actually changes.
  @Override public void set(AvatarViewModel newValue) {
    AvatarViewModel oldValue = get();
    // When nothing is stored yet, any value is set, null included; otherwise the comparison uses
    // AvatarViewModel.equals.
    if (oldValue == null || !oldValue.equals(newValue)) {
      super.set(newValue);
    }
  }
}
