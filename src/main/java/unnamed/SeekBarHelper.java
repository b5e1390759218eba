/*
 * Reads SeekBar style attributes after the base progress-bar styling: an optional thumb, a tick
 * mark drawable, and the tick mark tint and tint mode. The tick mark uses the SeekBar as its
 * drawable callback. Tint is applied to a mutated, wrapped copy that replaces the tickMark field.
 * The has-flags record which tint attributes were present, so applyTickMarkTint changes the
 * drawable only when one was given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

final class SeekBarHelper extends ProgressBarDrawableHelper
{

	Drawable tickMark;
	private ColorStateList tickMarkTintList;
	private PorterDuff.Mode tickMarkTintMode;
	/**
	 * A null tint list or mode alone cannot tell "not set" from "set to null", so these flags
	 * decide whether tinting runs.
	 */
	private boolean hasTickMarkTint;
	private boolean hasTickMarkTintMode;
	final SeekBar view;

	SeekBarHelper(SeekBar seekBar)
	{
		super(seekBar);
		tickMarkTintList = null;
		tickMarkTintMode = null;
		hasTickMarkTint = false;
		hasTickMarkTintMode = false;
		view = seekBar;
	}

	@Override
	final void applyStyle(AttributeSet attrs, int defStyleAttr)
	{
		super.applyStyle(attrs, defStyleAttr);
		StyledAttributes attributes = StyledAttributes.obtain(view.getContext(), attrs, ResourceIds.Styleable.AppCompatSeekBar, defStyleAttr, 0);
		Drawable thumb = attributes.getDrawableIfKnown(ResourceIds.Styleable.AppCompatSeekBar_android_thumb);
		if (thumb != null)
			view.setThumb(thumb);
		Drawable tickMarkDrawable = attributes.getDrawable(ResourceIds.Styleable.AppCompatSeekBar_tickMark);
		// The old tick mark drops its callback so a replaced drawable no longer invalidates this
		// view.
		if (tickMark != null)
			tickMark.setCallback(null);
		tickMark = tickMarkDrawable;
		if (tickMarkDrawable != null)
		{
			// The callback lets the drawable request redraws. Copying the layout direction and
			// drawable state makes it mirror and show the current pressed or focused state at
			// once.
			tickMarkDrawable.setCallback(view);
			DrawableCompat.setLayoutDirection(tickMarkDrawable, ViewCompat.getLayoutDirection(view));
			if (tickMarkDrawable.isStateful())
				tickMarkDrawable.setState(view.getDrawableState());
			// Tint attributes for this call are not read yet, so this pass uses only values set
			// earlier; the call after the reads applies the new ones.
			applyTickMarkTint();
		}
		view.invalidate();
		if (attributes.hasValue(ResourceIds.Styleable.AppCompatSeekBar_tickMarkTintMode))
		{
			tickMarkTintMode = DrawableUtils.parseTintMode(attributes.getInt(ResourceIds.Styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
			hasTickMarkTintMode = true;
		}
		if (attributes.hasValue(ResourceIds.Styleable.AppCompatSeekBar_tickMarkTint))
		{
			tickMarkTintList = attributes.getColorStateList(ResourceIds.Styleable.AppCompatSeekBar_tickMarkTint);
			hasTickMarkTint = true;
		}
		// The typed array is recycled once all reads are done; no attribute may be read from it
		// afterwards.
		attributes.typedArray.recycle();
		applyTickMarkTint();
	}

	private void applyTickMarkTint()
	{
		if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode))
		{
			// Mutating first keeps the tint from reaching other drawables that share the same
			// constant state, and wrapping lets DrawableCompat apply tint on every supported
			// platform level.
			tickMark = DrawableCompat.wrap(tickMark.mutate());
			if (hasTickMarkTint)
				DrawableCompat.setTintList(tickMark, tickMarkTintList);
			if (hasTickMarkTintMode)
				DrawableCompat.setTintMode(tickMark, tickMarkTintMode);
			if (tickMark.isStateful())
				tickMark.setState(view.getDrawableState());
		}
	}
}
