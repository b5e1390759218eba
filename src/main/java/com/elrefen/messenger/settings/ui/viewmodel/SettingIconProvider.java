/*
 * Turns icon keys received as strings into drawable resource ids through the nested IconKey enum.
 * Each constant holds its resource id, and fromString finds a constant by its upper-cased name.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.annimon.stream.Optional;
import java.util.Locale;

public final class SettingIconProvider {

  public enum IconKey {
    ICN_SETTINGS_CALLS(2131231248),
    ICN_SETTINGS_COMMUNITY(2131231249),
    ICN_SETTINGS_HELP(2131231253),
    ICN_SETTINGS_INVITATIONS(2131231254),
    ICN_SETTINGS_NOTIFICATIONS(2131231255),
    ICN_SETTINGS_PAYMENTS(2131231257),
    ICN_SETTINGS_PERSONAL_DATA(2131231258),
    ICN_SETTINGS_PHONEBOOKS(2131231259),
    ICN_SETTINGS_SECURITY(2131231263),
    ICN_SETTINGS_VOICEMAIL(2131231266),

    ICN_SETTINGS_ERRORLOG(2131231252),
    ICN_SETTINGS_SHOP(2131231264),
    ICN_SETTINGS_WIDGET(2131231267),
    ICN_SETTINGS_PIN(2131231260),
    ICN_SETTINGS_PROTOCOL(2131231261),
    ICN_SETTINGS_ORDERS(2131231256),
    ICN_SETTINGS_RATING(2131231262),

    ICN_SETTINGS_DEVS(2131231251),
    ICN_SETTINGS_DEVICE_SETUP(2131231250),

    ICN_SETTINGS_SUPPORT(2131231265);

    private int iconResId;

    IconKey(int iconResId) {
      this.iconResId = iconResId;
    }

    public static Optional<IconKey> fromString(String iconNativeKey) {
      try {
        // Locale.ROOT keeps the upper-casing independent of the device language, so
        // icn_settings_calls becomes ICN_SETTINGS_CALLS and matches that constant.
        String nativeIconKeyImplInteropCaseFormatting = iconNativeKey.toUpperCase(Locale.ROOT);
        return Optional.of(IconKey.valueOf(
            nativeIconKeyImplInteropCaseFormatting));
      } catch (Exception e) {
        return Optional.empty();
      }
    }

    public final int getIconResId() {
      return iconResId;
    }
  }
}
