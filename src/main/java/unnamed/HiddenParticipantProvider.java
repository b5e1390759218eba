/*
 * Builds the participant shown for a hidden caller: a phone book contact list labelled with a
 * localized hidden-user string read from resources on each call.
 */
package unnamed;

import android.content.Context;

public final class HiddenParticipantProvider {

  private final Context context;

  public HiddenParticipantProvider(Context context) {
    this.context = context;
  }

  public final PhoneBookContactList create() {
    String hiddenStatus = context.getString(R.string.user_context_hidden);
    return new PhoneBookContactList(hiddenStatus);
  }
}
