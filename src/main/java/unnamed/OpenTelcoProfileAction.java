/*
 * Opens the telco profile screen for one profile. execute() first records which entry point the
 * user came from. It then builds an intent carrying the profile's contact id, user id and unknown
 * msisdn, and starts it from the stored context. When a fragment is given, its activity becomes
 * the context and the fragment is kept as an optional.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenTelcoProfileAction implements ActionCommand {
  public final Context context;
  public final Optional<Fragment> optionalFragment;
  private final TelcoProfileStatisticsClient originActions;
  private final OpenTelcoProfileActionProvider.Origin origin;
  private final TelcoProfileId profileId;

  public OpenTelcoProfileAction(Fragment fragment, TelcoProfileStatisticsClient originActions,
      OpenTelcoProfileActionProvider.Origin origin, TelcoProfileId profileId) {
    // The context is the fragment's activity, which Android returns as null while the fragment is
    // not attached.
    this(fragment.getActivity(), fragment, originActions, origin, profileId);
  }

  public OpenTelcoProfileAction(Context context, TelcoProfileStatisticsClient originActions,
      OpenTelcoProfileActionProvider.Origin origin, TelcoProfileId profileId) {
    this(context, null, originActions, origin, profileId);
  }

  private OpenTelcoProfileAction(Context context, Fragment fragment,
      TelcoProfileStatisticsClient originActions,
      OpenTelcoProfileActionProvider.Origin origin, TelcoProfileId profileId) {
    this.context = context;
    this.optionalFragment = Optional.ofNullable(fragment);
    this.originActions = originActions;
    this.origin = origin;
    this.profileId = profileId;
  }

  @Override
  public void execute() {
    // Tracking runs before the activity is started, so the entry point is recorded even if
    // startActivity then throws.
    dispatchOriginAction();
    Intent intent = createIntent();
    context.startActivity(intent);
  }

  public Intent createIntent() {
    Intent intent = new Intent(context, TelcoProfileActivity.class);
    intent.putExtra("extra_contact_id", profileId.contactId);
    intent.putExtra("extra_user_id", profileId.userId);
    intent.putExtra("extra_unknown_msisdn", profileId.unknownMsisdn);
    // A non-activity context, such as the application context, cannot start an activity without
    // FLAG_ACTIVITY_NEW_TASK, while an activity context needs no extra flag.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  public void dispatchOriginAction() {
    // Each of the four origins maps to exactly one tracking call, and any other origin value
    // tracks nothing.
    switch (origin) {
      case AVATAR:
        originActions.trackAvatarEntrypoint();
        return;
      case CHAT:
        originActions.trackChatEntrypoint();
        return;
      case CONTACT_LIST:
        originActions.trackContactListEntrypoint();
        return;
      case WIDGET:
        originActions.trackWidgetEntrypoint();
        return;
    }
  }
}
