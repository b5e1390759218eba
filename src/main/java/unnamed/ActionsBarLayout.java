/*
 * Horizontal bar view driven by the actions bar presenter. showItems rebuilds every child from a
 * list of ChatBarAction, making an icon-only ImageView or a text label with a leading icon for
 * each, and splits the bar's weight sum of 100 between them. Each child carries its action's tag,
 * which setActionTag matches to mark one child selected, while clearActions deselects all
 * children. The enabled flag is shown through the activated state, so it is kept apart from
 * selection.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public final class ActionsBarLayout extends LinearLayout implements ActionsBarPresenter.ActionsBarView {
    private final Resources resources;

    public ActionsBarLayout(Context context) {
        super(context, null);

        this.resources = context.getResources();

        int height = (int) resources.getDimension(2131165506);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(ContextCompat.getColor(getContext(), 2131099702));
        // A sum of 100 lets each child's weight be read as its share of the bar, as computed in
        // showItems.
        setWeightSum(100f);
        setGravity(16);
    }

    @Override
    public final void showItems(List<ChatBarAction> actions) {
        // Each call discards the previous children, so views and their click listeners are rebuilt
        // from scratch rather than updated.
        removeAllViews();

        int size = actions.size();
        // Each action gets an equal share. For example, 4 actions give 25 each and 3 give about
        // 33.3. An empty list gives a float infinity without an exception, and the loop then adds
        // nothing.
        float weight = getWeightSum() / (float) size;

        for (ChatBarAction action : actions) {
            switch (action.viewType) {
                case IMAGE:
                    final ImageView imageView = new ImageView(getContext());
                    imageView.setId(action.id);
                    imageView.setTag(action.actionType.getTag());
                    // mutate gives this view its own drawable state, so toggling activated here
                    // does not change other users of the same drawable resource.
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(getContext(), action.resourceId).mutate()
                    );
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    // Without a command the view gets no click listener, and taps do nothing.
                    action.command.ifPresent(command -> bindImageClick(imageView, command));
                    imageView.setActivated(action.enabled);
                    imageView.setTag(action.actionType.getTag());

                    LinearLayout.LayoutParams params = createParams();
                    // A lone image is not stretched: it keeps wrap_content width and gets a left
                    // margin instead of taking the whole bar.
                    if (size > 1) {
                        applyWeight(params, imageView, weight);
                    } else {
                        params.leftMargin = (int) resources.getDimension(2131165261);
                        imageView.setLayoutParams(params);
                    }

                    addView(imageView);
                    break;
                case TEXTIMAGE:
                    final TextView textView = new AppCompatTextView(getContext());
                    applyWeight(createParams(), textView, 100);
                    setTextAppearance(textView);
                    textView.setGravity(16);
                    // TEXTIMAGE requires resourceText to be present, since get on an empty
                    // Optional throws.
                    textView.setText(action.resourceText.get());
                    action.command.ifPresent(command -> bindTextClick(textView, action, command));
                    LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    textParams.leftMargin = (int) resources.getDimension(2131165261);
                    textView.setLayoutParams(textParams);
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getContext(), action.resourceId),
                        null,
                        null,
                        null
                    );

                    textView.setCompoundDrawablePadding((int) resources.getDimension(2131165261));
                    textView.setActivated(action.enabled);
                    // This sets the shared weight on the params that already carry the left
                    // margin set above.
                    applyWeight(textParams, textView, weight);
                    addView(textView);

                    // This also shifts the whole bar by a left margin. The cast relies on the
                    // bar's params supporting margins, as the ones set in the constructor do.
                    MarginLayoutParams marginParams = (MarginLayoutParams) getLayoutParams();
                    marginParams.leftMargin = (int) resources.getDimension(2131165261);
                    setLayoutParams(marginParams);
                    break;
            }
        }

        // No child is left selected after a rebuild, so a caller must call setActionTag again to
        // restore the highlighted action.
        clearActions();
    }

    @Override
    public final void clearActions() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) {
                child.setSelected(false);
            }
        }
    }

    @Override
    public final void setActionTag(String tag) {
        clearActions();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the first child whose tag equals the given one is selected. A null or unmatched
            // tag leaves every child deselected.
            if (child.getTag() != null && child.getTag().equals(tag)) {
                child.setSelected(true);
                break;
            }
        }
    }

    private static LinearLayout.LayoutParams createParams() {
        return new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        );
    }

    private static void bindImageClick(ImageView imageButton, final ActionCommand command) {
        imageButton.setOnClickListener(v -> runCommand(command, v));
    }

    private static void runCommand(ActionCommand command, View v) {
        command.execute();
    }

    private static void bindTextClick(TextView imageButton, final ChatBarAction chatBarAction, final ActionCommand command) {
        imageButton.setOnClickListener(v -> onActionClicked(chatBarAction, v));
    }

    private static void onActionClicked(final ChatBarAction chatBarAction, View v) {
        // get cannot fail here, because bindTextClick is only reached through ifPresent when a
        // command exists.
        chatBarAction.command.get().execute();
    }

    private static void applyWeight(LinearLayout.LayoutParams params, View view, float weight) {
        params.weight = weight;
        view.setLayoutParams(params);
    }

    private void setTextAppearance(TextView textView) {
        // The explicit color is set after the appearance so that it overrides any color the style
        // brings.
        TextViewCompat.setTextAppearance(textView, 2131886101);
        textView.setTextColor(ContextCompat.getColor(getContext(), 2131100028));
    }
}
