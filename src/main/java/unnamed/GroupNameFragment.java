/*
 * Screen where the user types a group name, with a Next menu action shown only while the name is
 * non-blank. The fragment serves as the presenter's view. onAttach wires the presenter to this
 * fragment and to the hosting activity as subject listener, and every text change asks the
 * presenter to refresh Next. Next hands the typed title to that listener and records an analytics
 * event. The initial subject comes from the arguments built by newInstance, and the keyboard is
 * shown on resume and hidden on pause.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public class GroupNameFragment extends ChildDispatchFragment implements GroupNamePresenter.GroupNameView {

    /**
     * Argument key for the prefilled subject; it is read back in onViewCreated.
     */
    private static final String KEY_TITLE = "key_title";

    /**
     * presenter is dereferenced in onAttach, so it must be injected before the fragment attaches.
     */
    protected GroupNamePresenter presenter;
    protected MenuItemStateRegistry menuHelper;
    protected ScreenTransitionController screenTracker;

    private EditText groupNameInput;

    public static GroupNameFragment newInstance(GroupCreationData groupData) {
        final Bundle args = new Bundle();
        // A null subject is stored as-is and leaves the input empty.
        args.putString(KEY_TITLE, groupData.getSubject());
        final GroupNameFragment fragment = new GroupNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the host activity cannot receive the entered subject.
        if (!(activity instanceof SubjectInputListener)) {
            throw new IllegalStateException("Activity for this fragment must implement SubjectInputListener");
        }
        // Runs on every attach, replacing any view or listener set earlier.
        presenter.view = this;
        presenter.listener = (SubjectInputListener) activity;
    }

    @Override
    public final Injector<GroupNameFragment> createInjector(InjectedActivity activity) {
        // The injector comes from the SubcomponentBuilder exposed by the hosting activity's
        // component.
        return activity.getComponent(SubcomponentBuilder.class).buildSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493245, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables the options menu that carries the Next action.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        groupNameInput = (EditText) view.findViewById(R.id.et_group_name);

        final Bundle arguments = this.getArguments();
        final String subject = arguments.getString(KEY_TITLE);
        if (subject != null) {
            groupNameInput.append(subject);
        }

        groupNameInput.requestFocus();

        groupNameInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-evaluates whether Next should be visible.
                presenter.updateNextButton();
            }
        });

        // The watcher was added after the prefill, so the button state is evaluated once here for
        // the initial text.
        presenter.updateNextButton();
        // The input's length limit is taken from the current config's maxConcurrentRequests value.
        presenter.view.setMaxLength(presenter.settings.getCurrentConfig().maxConcurrentRequests);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558409, menu);
        // The registry applies its stored item states to the freshly inflated menu, and Next is
        // then bound to submitTitle.
        menuHelper.applyToMenu(menu);
        menuHelper.setCommand(R.id.action_next, this::submitTitle);
        ((AppCompatActivity) getActivity()).getDelegate().getSupportActionBar()
                .setTitle(getString(2131821249));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items handled by the registry consume the event; all others fall through to the default
        // handling.
        return menuHelper.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    private void submitTitle() {
        // Sends the raw, untrimmed text to the activity's listener, then logs a title_next
        // analytics event.
        presenter.listener.onSubjectEntered(presenter.view.getTitle());
        presenter.eventLogger.analytics.track(new AnalyticsEvent("new_group_chat", "title_next", null, null, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen shows the keyboard again and reports
        // the NEWGROUPCHAT screen again.
        presenter.view.showKeyboard();
        screenTracker.onScreenChanged(ScreenAnalyticsTracker.Screen.NEWGROUPCHAT);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.view.hideKeyboard();
    }

    @Override
    public final void enableNextAction() {
        // Visibility is stored in the registry and the menu is rebuilt, which reapplies it in
        // onCreateOptionsMenu; disableNextAction works the same way.
        menuHelper.setVisible(R.id.action_next, true);
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public final void disableNextAction() {
        menuHelper.setVisible(R.id.action_next, false);
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public final String getTitle() {
        return groupNameInput.getText().toString();
    }

    @Override
    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard with the SHOW_FORCED flag; hideKeyboard closes it using the
        // input's window token.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(groupNameInput.getWindowToken(), 0);
    }

    @Override
    public final void setMaxLength(int maxLength) {
        // Replaces any existing filters with a single length limit.
        groupNameInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * Injector type produced through the hosting activity's SubcomponentBuilder.
     */
    public interface GroupNameSubcomponent extends Injector<GroupNameFragment> {
    }

    public interface SubcomponentBuilder {
        GroupNameSubcomponent buildSubcomponent();
    }
}
