/*
 * Shows the empty-case screen that asks for phone book access. A factory method stores a
 * PhoneBookPermissionUIStyle name in the arguments. onViewCreated reads the name back and binds
 * the PhoneBookPermissionPresenter, which fills the image, texts and permit layout through
 * setEmptyCaseData. Tapping the permit area either requests the contacts permission or, when the
 * presenter has a feature flag, saves the phone book remotely. A permission outcome reaches the
 * presenter as a single granted flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookPermissionUIStyle;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class EmptyCaseFragment extends IoCFragment implements PhoneBookPermissionView {
    /**
     * Argument key for the style name. newInstance writes it and onViewCreated reads it.
     */
    private static final String PHONE_BOOK_UI_STYLE = "PHONE_BOOK_UI_STYLE";
    protected CallsNavigator callsNavigator;
    protected ContactsPermissions contactsPermissions;
    private ImageView emptyImage;
    protected FeedbackProvider feedbackProvider;
    protected PhoneBookPermissionPresenter presenter;
    private ViewGroup permitContainer;
    private TextView titleView;
    private TextView explanationView;

    public static EmptyCaseFragment newStartNewChat() {
        return newInstance(PhoneBookPermissionUIStyle.START_NEW_CHAT);
    }

    public static EmptyCaseFragment newRequestBalance() {
        return newInstance(PhoneBookPermissionUIStyle.START_REQUEST_BALANCE);
    }

    public static EmptyCaseFragment newSendBalance() {
        return newInstance(PhoneBookPermissionUIStyle.START_SEND_BALANCE);
    }

    public static EmptyCaseFragment newDefault() {
        return newInstance(PhoneBookPermissionUIStyle.DEFAULT);
    }

    /**
     * The style is stored via toString and restored with valueOf, so toString must give the
     * constant's name, as an enum's default toString does.
     */
    static EmptyCaseFragment newInstance(PhoneBookPermissionUIStyle phoneBookPermissionUIStyle) {
        EmptyCaseFragment emptyCaseFragment = new EmptyCaseFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_BOOK_UI_STYLE, phoneBookPermissionUIStyle.toString());
        emptyCaseFragment.setArguments(args);
        return emptyCaseFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493106, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.emptyImage = (ImageView) view.findViewById(R.id.emptycase_image);
        this.titleView = (TextView) view.findViewById(R.id.tv_emptycase_title);
        this.explanationView = (TextView) view.findViewById(R.id.tv_emptycase_explanation);
        this.permitContainer = (ViewGroup) view.findViewById(R.id.permit);
        this.permitContainer.setOnClickListener(v -> onPermitClicked(v));
        String style;
        // With no arguments or no stored key, the DEFAULT style is used; this is the case for a
        // fragment made with the plain constructor.
        if (getArguments() != null) {
            style = getArguments().getString(PHONE_BOOK_UI_STYLE);
        } else {
            style = null;
        }
        this.presenter.bind(this, style != null ? PhoneBookPermissionUIStyle.valueOf(style) : PhoneBookPermissionUIStyle.DEFAULT);
    }

    private void onPermitClicked(View v) {
        PhoneBookPermissionPresenter phoneBookPermissionPresenter = this.presenter;
        // With no feature flag, the view asks for the contacts permission. Otherwise the flag goes
        // to the phone book saver. Each path sends its own analytics label.
        if (phoneBookPermissionPresenter.featureFlag == null) {
            phoneBookPermissionPresenter.view.requestContactsPermission();
            phoneBookPermissionPresenter.analyticsTracker.track("empty_case", "load_phonebook");
            return;
        }
        phoneBookPermissionPresenter.phoneBookSaver.save(phoneBookPermissionPresenter.featureFlag);
        phoneBookPermissionPresenter.analyticsTracker.track("empty_case", "load_remote_phonebook");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request code is handled here. Any other code goes to super.
        if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
            // Granted only if no result equals -1, which is PackageManager.PERMISSION_DENIED. An
            // empty grantResults array counts as denied.
            boolean granted = grantResults.length > 0;
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (grantResults[i] == -1) {
                    granted = false;
                    break;
                } else {
                    i++;
                }
            }
            this.presenter.onPermissionResult(granted);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void requestContactsPermission() {
        // Does nothing while detached. If the permission is already held, the presenter hears
        // "granted" at once, without a system dialog.
        if (getActivity() != null) {
            if (this.contactsPermissions.hasPermissions()) {
                this.presenter.onPermissionResult(true);
            } else {
                // getParentFragment is null when this fragment isn't nested in another.
                this.contactsPermissions.requestPermissions(getParentFragment());
            }
        }
    }

    @Override
    public final void disablePermitButton() {
        this.permitContainer.setEnabled(false);
    }

    @Override
    public final void showPermissionError() {
        // The snackbar action opens this app's system settings page.
        feedbackProvider.snackbar(getView(), 2131822046).setActionRes(2131821655, v -> openAppSettings(v)).showError();
    }

    private void openAppSettings(View view) {
        CallsNavigator.openAppSettings(getContext());
    }

    @Override
    public final void setEmptyCaseData(Optional<Integer> emptyDrawableId, String title, String explanation, int loginLayoutRes) {
        // Exactly one of these runs: the image is shown with the given drawable, or it is hidden.
        emptyDrawableId.ifPresent(drawableId -> setEmptyImage(drawableId));
        emptyDrawableId.executeIfAbsent(() -> hideEmptyImage());
        this.titleView.setText(title);
        this.explanationView.setText(explanation);
        // Old content is removed first so that repeated calls don't stack layouts. The given
        // layout is inflated into the clickable permit container.
        this.permitContainer.removeAllViews();
        LayoutInflater.from(getActivity()).inflate(loginLayoutRes, this.permitContainer);
    }

    private void setEmptyImage(Integer emptyDrawableId) {
        this.emptyImage.setImageResource(emptyDrawableId.intValue());
        this.emptyImage.setVisibility(0);
    }

    private void hideEmptyImage() {
        this.emptyImage.setVisibility(8);
    }

    @Override
    public final Callback<EmptyCaseFragment> createInjector(InjectedActivity activity) {
        // Looks up the activity's EmptyCaseComponent and creates the subcomponent that injects
        // this fragment.
        return activity.getComponent(EmptyCaseComponent.class).newEmptyCaseSubcomponent();
    }

    public interface EmptyCaseComponent {
        EmptyCaseSubcomponent newEmptyCaseSubcomponent();
    }

    public interface EmptyCaseSubcomponent extends Callback<EmptyCaseFragment> {
    }
}
