/*
 * Empty-state view that inflates its child layout into itself and offers setters for the image,
 * title, explanation, one action button and a checklist. Every constructor runs initViews, which
 * caches the child views by id before any setter can use them and then sets the orientation. The
 * button and checklist setters rebuild their containers on each call. Orientation follows the
 * configuration only when updateOrientation is called.
 */
package com.elrefen.core.view.emptycase;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * This view shows an empty state info.
 */
public class EmptyCaseView extends LinearLayout {

    public EmptyCaseView(Context context) {
        super(context);
        initViews();
    }

    public EmptyCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmptyCaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmptyCaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated views directly under this LinearLayout,
        // which is what lets the findViewById lookups below find them.
        LayoutInflater.from(getContext()).inflate(2131493051, this);
        imageView = (ImageView) findViewById(R.id.emptycase_image);
        titleView = (TextView) findViewById(R.id.emptycase_title);
        explanationView = (TextView) findViewById(R.id.emptycase_explanation);
        buttonsContainer = (LinearLayout) findViewById(R.id.emptycase_buttons_container);
        checklistContainer = (LinearLayout) findViewById(R.id.emptycase_checklist_container);
        // Orientation is read only here and in later explicit calls, so it does not follow a
        // rotation unless updateOrientation is called again.
        updateOrientation();
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public final void showImage() {
        this.imageView.setVisibility(VISIBLE);
    }

    public final void hideImage() {
        this.imageView.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setExplanation(String explanation) {
        // An empty string hides the explanation rather than leaving a blank gap: "" sets GONE,
        // while "Retry later" sets VISIBLE and shows that text.
        if (explanation.isEmpty()) {
            explanationView.setVisibility(GONE);
        } else {
            explanationView.setVisibility(VISIBLE);
            explanationView.setText(explanation);
        }
    }

    public ImageView getImage() {
        return this.imageView;
    }

    public final void setViewButton(int layoutId, final ActionCommand command) {

        // Clearing first makes each call replace the previous button, so the container holds a
        // single child afterwards.
        buttonsContainer.removeAllViews();
        View view =
                LayoutInflater.from(getContext()).inflate(layoutId, null);
        buttonsContainer.addView(view);

        view.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                runViewCommand(command, v);
            }
        });
    }

    private static void runViewCommand(ActionCommand command, View v) {
        command.execute();
    }

    public final void addTextButton(int layoutId, String text, final ActionCommand command) {

        // Despite its name, this method replaces rather than adds: any existing button is removed
        // first, just as in setViewButton.
        buttonsContainer.removeAllViews();
        Button button = (Button) LayoutInflater.from(getContext()).inflate(layoutId, null);
        button.setText(text);

        button.setOnClickListener(v -> runCommand(command, v));
        buttonsContainer.addView(button);
    }

    private static void runCommand(ActionCommand command, View v) {
        command.execute();
    }

    public final void clearButtons() {
        buttonsContainer.removeAllViews();
    }

    @SuppressLint("InflateParams")
    public final void setChecklistItems(int[] items) {
        // An empty array leaves the checklist empty; otherwise one row is added per item, in array
        // order.
        checklistContainer.removeAllViews();

        for (int item: items) {
            // Each item is a string resource id, because setText(int) looks the text up in
            // resources instead of showing the number.
            View view = LayoutInflater.from(getContext()).inflate(2131493153, null);
            ((TextView)view.findViewById(R.id.checklist_item)).setText(item);
            checklistContainer.addView(view);
        }
    }

    public final void updateOrientation() {
        this.setOrientation(isLandscape() ? HORIZONTAL : VERTICAL);
    }

    /**
     * Any orientation other than landscape, including an undefined one, gives a vertical layout.
     */
    private boolean isLandscape() {
        return this.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    private ImageView imageView;
    private TextView titleView;
    private TextView explanationView;
    private LinearLayout buttonsContainer;
    private LinearLayout checklistContainer;
}
