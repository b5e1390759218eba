/*
 * Renders one CacheItemViewModel as a row of header cells followed by a hidden block of
 * label/value pairs. The header cells go into the inflated row layout, and the pairs go into a
 * ConstraintLayout built in setUpView and appended to the root view. setUpView must run before
 * render, because render uses both stored view groups. Each render clears both groups and builds
 * new TextViews whose ids come from the shared ViewIdGenerator counter. It then adds an end
 * barrier over the labels and applies a ConstraintSet, so the values line up to the right of the
 * widest label.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Renders a cache item as a clickable header row followed by a collapsible list of label/value pairs.
 *
 * Since this Renderer has nested views, the views and the constraints between them are created
 * again every time the renderer is rendered.
 */
@SuppressLint("SetTextI18n")
public final class CacheItemRenderer extends Renderer<CacheItemViewModel> {

    private static final String FONT_FAMILY = "monospace";
    private static final float HEADER_TEXT_SIZE = 16F;
    private static final float CELL_TEXT_SIZE = 14F;
    /**
     * Min and max ems are both set to this value, so every header cell has the same width and
     * longer text is cut off.
     */
    private static final int CELL_TEXT_VIEW_EMS = 10;

    /**
     * Created once in setUpView, emptied and refilled on each render, and collapsed until the
     * header is tapped.
     */
    private ConstraintLayout dataSetView;

    /**
     * Found by id in the inflated layout; header cells are added here and the click listener is
     * set on it.
     */
    private ViewGroup layoutHeader;

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.app_cache_viewer, parent, false);
    }

    @Override
    public final void setUpView(View rootView) {
        ConstraintLayout layout = new ConstraintLayout(getContext());
        // ConstraintSet addresses views by id, so the container needs one; each call takes the
        // next counter value.
        layout.setId(ViewIdGenerator.getIdCounter().getAndIncrement());
        Context context = layout.getContext();
        // Only the start padding changes; the other three sides keep their current values.
        layout.setPadding((int) context.getResources().getDimension(R.dimen.cache_viewer_padding_cell),
                layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
        layout.setVisibility(View.GONE);
        dataSetView = layout;
        layoutHeader = (ViewGroup) rootView.findViewById(R.id.layoutRow);
        ((ViewGroup) rootView).addView(dataSetView);
    }

    @Override
    public final void hookListeners(View rootView) {
    }

    @Override
    public final void render() {
        // Clearing first stops views from a previously rendered item from piling up when the
        // renderer is reused; collapsing resets the toggle for the new content.
        layoutHeader.removeAllViews();
        dataSetView.removeAllViews();
        dataSetView.setVisibility(View.GONE);

        for (String header : getContent().headers) {
            layoutHeader.addView(createHeaderItemView(header));
        }

        // Both lists follow the order of the pairs, so index i in each list belongs to the same
        // pair, which setConstraints relies on.
        Pair<List<Integer>, List<Integer>> labelsAndValues =
                createAndAddLabelsAndValues(dataSetView, getContent().labelValues);
        List<Integer> labelIds = labelsAndValues.getFirst();
        List<Integer> valueIds = labelsAndValues.getSecond();

        // The barrier is created after the labels exist so it can reference their ids.
        Barrier barrier = createAndAddBarrier(dataSetView, labelIds);

        // Runs after every child is added, because the ConstraintSet clones the layout's children
        // as they are at that moment.
        setConstraints(dataSetView, labelIds, valueIds, barrier);

        // Tapping the header toggles the visibility of the label/value pairs
        layoutHeader.setOnClickListener(view -> {
            if (dataSetView.getVisibility() == View.GONE) {
                dataSetView.setVisibility(View.VISIBLE);
            } else {
                dataSetView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * For each pair, creates and adds the label view and then the value view, collecting their
     * ids; an empty list returns two empty lists.
     */
    private Pair<List<Integer>, List<Integer>> createAndAddLabelsAndValues(ConstraintLayout layout,
                                                                           List<Pair<String, String>> labelValuePairs) {
        List<Integer> mutableLabels = new ArrayList<>();
        List<Integer> mutableValues = new ArrayList<>();

        for (Pair<String, String> labelValue : labelValuePairs) {
            TextView labelView = createLabelView(labelValue.getFirst());
            mutableLabels.add(labelView.getId());
            layout.addView(labelView);

            TextView valueView = createValueView(labelValue.getSecond());
            mutableValues.add(valueView.getId());
            layout.addView(valueView);
        }

        return new Pair<>(mutableLabels, mutableValues);
    }

    private TextView createHeaderItemView(String value) {
        TextView view = applyHeaderStyle(createTextView());
        view.setText(value);
        return view;
    }

    private Barrier createAndAddBarrier(ConstraintLayout layout, List<Integer> labels) {
        Barrier barrier = createBarrierForLabels(labels);
        layout.addView(barrier);
        return barrier;
    }

    private Barrier createBarrierForLabels(List<Integer> labels) {
        Barrier barrier = new Barrier(getContext());
        barrier.setId(ViewIdGenerator.getIdCounter().getAndIncrement());
        barrier.setType(Barrier.END);
        // An END barrier sits at the end edge of the widest referenced label, so all values start
        // at the same x.
        barrier.setReferencedIds(CollectionsKt.toIntArray(labels));
        return barrier;
    }

    private TextView createLabelView(String label) {
        TextView view = applyLabelStyle(createTextView());
        // A colon is appended to the label, for example "size" becomes "size:".
        view.setText(label + ":");
        return view;
    }

    private TextView createValueView(String value) {
        // Values reuse the label style, so they get the same text size and start padding as
        // labels.
        TextView view = applyLabelStyle(createTextView());
        view.setText(value);
        return view;
    }

    private TextView createTextView() {
        TextView view = new TextView(getContext());
        view.setId(ViewIdGenerator.getIdCounter().getAndIncrement());
        return view;
    }

    private static TextView applyHeaderStyle(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, HEADER_TEXT_SIZE);
        view.setTypeface(Typeface.create(FONT_FAMILY, Typeface.NORMAL));
        // The same dimension is applied to all four sides.
        int padding = (int) view.getContext().getResources().getDimension(R.dimen.cache_viewer_padding_cell_header);
        view.setPadding(padding, padding, padding, padding);
        view.setMaxEms(CELL_TEXT_VIEW_EMS);
        view.setMinEms(CELL_TEXT_VIEW_EMS);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // One line combined with END ellipsize truncates long headers with a trailing ellipsis.
        view.setLines(1);
        return view;
    }

    private static TextView applyLabelStyle(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, CELL_TEXT_SIZE);
        view.setPadding((int) view.getContext().getResources().getDimension(R.dimen.cache_viewer_item_label_padding_left),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom());
        return view;
    }

    /**
     * Stacks the rows vertically: label 0 is pinned to the parent's top, and label i to the bottom
     * of label i-1. Value i is placed at the barrier's left and shares label i's top anchor. With
     * three pairs, value 2 sits beside label 2 below label 1.
     */
    private static void setConstraints(ConstraintLayout layout, List<Integer> labels, List<Integer> values, Barrier barrier) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);

        for (int index = 0; index < labels.size(); index++) {
            constraintSet.connect(
                    labels.get(index),
                    ConstraintSet.TOP,
                    index == 0 ? layout.getId() : labels.get(index - 1),
                    index == 0 ? ConstraintSet.TOP : ConstraintSet.BOTTOM
            );
        }

        for (int index = 0; index < values.size(); index++) {
            int item = values.get(index);
            constraintSet.connect(item, ConstraintSet.LEFT, barrier.getId(), ConstraintSet.LEFT);
            constraintSet.connect(item, ConstraintSet.TOP, index == 0 ? layout.getId() : labels.get(index - 1),
                    index == 0 ? ConstraintSet.TOP : ConstraintSet.BOTTOM);
        }
        // Writes the edited constraints back onto the layout's children.
        constraintSet.applyTo(layout);
    }

}
