package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceCategory;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.settingsdetail.ui.ButtonPreference;

/** Draws a divider line under each element in the list. */
public final class PreferenceDividerDecoration extends RecyclerView.ItemDecoration {

	private final Drawable divider;
	/**
	 * Taken from the last view passed to the offsets pass and applied to the divider after each
	 * draw.
	 */
	private int[] drawableState = null;

	public PreferenceDividerDecoration(final Context context) {
		divider = context.getResources().getDrawable(2131231020);
	}

	@Override
	public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
		super.onDraw(canvas, parent, state);

		final PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) parent.getAdapter();
		if (adapter != null) {
			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);

				final int childAdapterPosition = parent.getChildAdapterPosition(child);
				final Preference preference = adapter.getItem(childAdapterPosition);
				// Children with no adapter position, category headers and button preferences get
				// no divider.
				final boolean shouldDrawDivider = childAdapterPosition != -1
						&& !(preference instanceof PreferenceCategory)
						&& !(preference instanceof ButtonPreference);
				if (shouldDrawDivider) {
					final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

					final int left = parent.getPaddingLeft();
					final int right = parent.getWidth() - parent.getPaddingRight();
					// The divider runs between the parent's paddings and starts just below the
					// child's bottom margin. For example, a child bottom of 300, a margin of 8 and
					// a divider height of 2 draw from 308 to 310.
					final int top = child.getBottom() + params.bottomMargin;
					final int bottom = top + divider.getIntrinsicHeight();

					divider.setBounds(left, top, right, bottom);
					divider.draw(canvas);
					divider.setState(drawableState);
				}
			}
		}
	}

	@Override
	public void getItemOffsets(
			final Rect outRect, final View view, final RecyclerView parent,
			final RecyclerView.State state) {
		// Only a right inset equal to the divider's intrinsic width is reserved.
		outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		drawableState = view.getDrawableState();
	}

}
