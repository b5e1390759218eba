/*
 * Shows the empty state of a list: an image, a title, an explanation and, for the no-contacts
 * case, an action button. newInstance stores an EmptyCaseOrigin in the arguments. onAttach hands
 * that origin and this fragment to the injected EmptyCaseViewModel, so viewModel has to be set by
 * the time onAttach runs. onViewCreated then lets the origin pick texts through the
 * SearchEmptyCaseView methods this class implements. While the fragment is resumed, a
 * KeyboardHeightObserver watches window layouts, and onHeightChanged hides the image whenever the
 * reported height is below the view model's buttonSpacing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.search.domain.EmptyCaseOrigin;

public final class EmptyCaseFragment2 extends ChildDispatchFragment implements KeyboardHeightListener, SearchEmptyCaseView {
    /**
     * Dereferenced in onAttach, onViewCreated and onHeightChanged, so it must be injected before
     * attach.
     */
    public EmptyCaseViewModel viewModel;
    private LinearLayout buttonsContainer;
    private TextView explanationView;
    private ImageView imageView;
    /**
     * Registered against the activity in onResume and released in onPause.
     */
    public KeyboardHeightObserver screenSizeWatcher;
    private TextView titleView;

    public interface EmptyCaseComponent {
        EmptyCaseInjector getInjectorBuilder();
    }

    public interface EmptyCaseInjector extends Callback<EmptyCaseFragment2> {
    }

    /**
     * The origin is stored as its toString text, which onAttach reads back with valueOf, so that
     * text must be the constant's name. Keeping it in the arguments lets it survive the fragment
     * being re-created.
     */
    public static EmptyCaseFragment2 newInstance(EmptyCaseOrigin emptyCaseOrigin) {
        EmptyCaseFragment2 emptyCaseFragment = new EmptyCaseFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("EMPTY_CASE_ORIGIN", emptyCaseOrigin.toString());
        emptyCaseFragment.setArguments(bundle);
        return emptyCaseFragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        EmptyCaseViewModel emptyCaseViewModel = this.viewModel;
        String string = getArguments().getString("EMPTY_CASE_ORIGIN");
        // A missing argument falls back to NO_CONTACTS, while a string that names no constant
        // makes valueOf throw IllegalArgumentException.
        EmptyCaseOrigin emptyCaseOrigin = string != null ? EmptyCaseOrigin.valueOf(string) : EmptyCaseOrigin.NO_CONTACTS;
        // Both fields are set here because onViewCreated switches on origin and calls back through
        // view.
        emptyCaseViewModel.view = this;
        emptyCaseViewModel.origin = emptyCaseOrigin;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no activity, nothing is registered and the observer's fields are left unchanged.
        if (getActivity() != null) {
            KeyboardHeightObserver keyboardHeightObserver = this.screenSizeWatcher;
            FragmentActivity activity = getActivity();
            keyboardHeightObserver.rootViewId = android.R.id.content;
            keyboardHeightObserver.activity = activity;
            // Called while the earlier listener is still in the field, before that field is
            // overwritten.
            keyboardHeightObserver.removeLayoutListener();
            keyboardHeightObserver.layoutListener = new KeyboardHeightLayoutListener(keyboardHeightObserver, this);
            // The listener is added to the whole window's decor view, so it runs on each global
            // layout, and this fragment is passed as the KeyboardHeightListener it reports to.
            keyboardHeightObserver.activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightObserver.layoutListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        KeyboardHeightObserver keyboardHeightObserver = this.screenSizeWatcher;
        // Pairs with onResume, since activity is non-null only between a resume that found an
        // activity and the next pause.
        if (keyboardHeightObserver.activity == null) {
            throw new IllegalStateException("You must call setScreenSizeListener before calling removeScreenSizeListener");
        }
        keyboardHeightObserver.removeLayoutListener();
        // Leaves the observer holding no activity while the fragment is paused.
        keyboardHeightObserver.activity = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131493100, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The views are looked up before the switch below, because the view-model callbacks it
        // triggers write into them.
        this.imageView = (ImageView) view.findViewById(R.id.emptycase_image);
        this.titleView = (TextView) view.findViewById(R.id.emptycase_title);
        this.explanationView = (TextView) view.findViewById(R.id.emptycase_explanation);
        this.buttonsContainer = (LinearLayout) view.findViewById(R.id.emptycase_buttons_container);
        EmptyCaseViewModel emptyCaseViewModel = this.viewModel;
        // Only NO_CONTACTS shows the placeholder image and a button. The two search origins hide
        // the image and add no button, and any other origin leaves the inflated layout untouched.
        switch (emptyCaseViewModel.origin) {
            case NO_CONTACTS:
                emptyCaseViewModel.view.showPlaceholderImage();
                emptyCaseViewModel.view.setTitle(2131820874);
                emptyCaseViewModel.view.setExplanation(2131820873);
                // Unless already wrapped, the stored action is replaced by a ContactInviteAction
                // wrapping the previous one, and the button executes that wrapper.
                if (!(emptyCaseViewModel.action instanceof ContactInviteAction)) {
                    emptyCaseViewModel.action = new ContactInviteAction(emptyCaseViewModel.action, emptyCaseViewModel.analyticsTracker);
                }
                // The same view-model action object is reused, so a re-created view gets a button
                // for the wrapper made the first time.
                emptyCaseViewModel.view.addActionButton(new EmptyCaseAction(emptyCaseViewModel.action));
                return;
            case CONVERSATIONS_SEARCH:
                emptyCaseViewModel.view.hideImage();
                emptyCaseViewModel.view.setTitle(2131820972);
                emptyCaseViewModel.view.setExplanation(2131820971);
                return;
            case CONTACTS_SEARCH:
                emptyCaseViewModel.view.hideImage();
                emptyCaseViewModel.view.setTitle(2131820876);
                emptyCaseViewModel.view.setExplanation(2131820875);
                return;
            default:
                return;
        }
    }

    @Override
    public final void showPlaceholderImage() {
        // Sets only the drawable; visibility stays with showImage and hideImage, which
        // onHeightChanged toggles later.
        this.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231167));
    }

    @Override
    public final void showImage() {
        this.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideImage() {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void setTitle(int i) {
        // Takes a string resource id and resolves it through the fragment, which therefore must be
        // attached.
        this.titleView.setText(getString(i));
    }

    @Override
    public final void setExplanation(int i) {
        this.explanationView.setText(getString(i));
    }

    @Override
    public final void addActionButton(EmptyCaseAction emptyCaseAction) {
        // Uses the activity's inflater, so getActivity() must be non-null; this runs from
        // onViewCreated.
        EmptyCaseButtons emptyCaseButtons = new EmptyCaseButtons(getActivity().getLayoutInflater(), this.buttonsContainer, emptyCaseAction);
        // Inflated with no parent, so addView gives the button the container's default
        // LinearLayout params instead of any declared on the layout root.
        View inflate = emptyCaseButtons.inflater.inflate(2131492962, null);
        emptyCaseButtons.container.addView(inflate);
        // Reads the action back from the holder; it is the same object that was passed in.
        emptyCaseAction = emptyCaseButtons.action;
        View findViewById = inflate.findViewById(R.id.button_add_contact);
        // If the inflated layout has no button_add_contact view, the button is still added but
        // gets no click handler.
        if (findViewById != null) {
            findViewById.setOnClickListener(new EmptyCaseButtonClickListener(emptyCaseButtons, emptyCaseAction));
        }
    }

    @Override
    public final Callback<EmptyCaseFragment2> createInjector(InjectedActivity injectedActivity) {
        // Looks up EmptyCaseComponent on the hosting activity and returns its injector builder as
        // this fragment's Callback.
        return injectedActivity.getComponent(EmptyCaseComponent.class).getInjectorBuilder();
    }

    @Override
    public final void onHeightChanged(int i) {
        EmptyCaseViewModel emptyCaseViewModel = this.viewModel;
        // For example, with buttonSpacing at 300 px, a reported 250 hides the image and 300 or
        // more shows it again. The threshold is a dimension resource read in the view model's
        // constructor.
        if (i < emptyCaseViewModel.buttonSpacing) {
            emptyCaseViewModel.view.hideImage();
            return;
        }
        emptyCaseViewModel.view.showImage();
    }
}
