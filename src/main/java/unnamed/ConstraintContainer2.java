/*
 * A ViewGroup that does not position its children itself and whose children carry
 * ConstraintLayout-style layout params, extended with view transform values read from XML.
 * Inflation goes through generateLayoutParams(AttributeSet), which builds the inner LayoutParams
 * and copies any alpha, elevation, rotation, scale, pivot and translation attributes from the
 * ConstraintSet styleable. getConstraintSet walks the children in index order and turns each
 * child's params into a ConstraintSet.Constraint keyed by view id. One ConstraintSet is cached and
 * refilled on every call. Every child must have an id before the set is requested.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintContainer2 extends ViewGroup {
    /*--------------------------Inner Class------------------------------------*/
    public final static class LayoutParams extends ConstraintLayout.LayoutParams {
        /**
         * Defaults are those of an untransformed view: opacity 1, scale 1, and zero rotation,
         * pivot and translation. The XML constructor overwrites only the attributes that are
         * present.
         */
        public float alpha = 1f;
        /**
         * Set only when the elevation attribute appears in XML, so an explicit elevation of 0 can
         * be told apart from no elevation given at all.
         */
        public boolean hasElevation = false;
        public float elevation = 0f;
        public float rotation = 0f;
        public float rotationX = 0f;
        public float rotationY = 0f;
        public float scaleX = 1f;
        public float scaleY = 1f;
        public float transformPivotX = 0f;
        public float transformPivotY = 0f;
        public float translationX = 0f;
        public float translationY = 0f;
        public float translationZ = 0f;

        public LayoutParams() {
            super();
        }

        /**
         * The superclass reads the standard constraint attributes first, then the same attrs are
         * read a second time for the transform fields.
         */
        public LayoutParams(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            final TypedArray a = context.obtainStyledAttributes(attrs, unnamed.R.styleable.ConstraintSet);
            // getIndexCount and getIndex visit only the attributes that actually have values, so
            // fields for absent attributes keep their defaults.
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                final int attr = a.getIndex(i);
                if (attr == unnamed.R.styleable.ConstraintSet_android_alpha) {
                    // Each branch passes the current field as the fallback value, so alpha stays
                    // 1f if no float can be read.
                    this.alpha = a.getFloat(attr, this.alpha);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_elevation) {
                    this.elevation = a.getFloat(attr, this.elevation);
                    this.hasElevation = true;
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_rotationX) {
                    this.rotationX = a.getFloat(attr, this.rotationX);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_rotationY) {
                    this.rotationY = a.getFloat(attr, this.rotationY);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_rotation) {
                    this.rotation = a.getFloat(attr, this.rotation);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_scaleX) {
                    this.scaleX = a.getFloat(attr, this.scaleX);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_scaleY) {
                    this.scaleY = a.getFloat(attr, this.scaleY);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_transformPivotX) {
                    this.transformPivotX = a.getFloat(attr, this.transformPivotX);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_transformPivotY) {
                    this.transformPivotY = a.getFloat(attr, this.transformPivotY);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_translationX) {
                    this.translationX = a.getFloat(attr, this.translationX);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_translationY) {
                    this.translationY = a.getFloat(attr, this.translationY);
                } else if (attr == unnamed.R.styleable.ConstraintSet_android_translationZ) {
                    this.translationZ = a.getFloat(attr, this.translationZ);
                }
            }
            // Returns the TypedArray to the framework for reuse; it must not be read after this
            // call.
            a.recycle();
        }
    }


    /**
     * Created lazily by getConstraintSet and reused afterwards, so every returned set is this same
     * instance.
     */
    ConstraintSet constraintSet;

    /**
     * Left empty, so nothing in this class positions the children.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {}

    /**
     * Converts params from another parent into a plain ConstraintLayout.LayoutParams, which has
     * none of the inner class's transform fields.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams p) {
        return new ConstraintLayout.LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        // The inflation path: gives children the inner LayoutParams with their XML transform
        // attributes applied.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // For children added without params: the inner type with every transform at its default.
        return new LayoutParams();
    }

    /**
     * Builds the result from the current children only. Each child gets one Constraint keyed by
     * its id, filled from that child's params, and barrier helpers also record their direction and
     * referenced ids.
     */
    public ConstraintSet getConstraintSet() {
        if (constraintSet == null) {
            constraintSet = new ConstraintSet();
        }
        final ConstraintSet set = constraintSet;
        final int count = getChildCount();
        // Clearing first drops entries for children removed since the previous call.
        set.mConstraints.clear();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // The cast needs each child's params to be the inner LayoutParams, as built by the
            // inflation and default paths; any other params type throws ClassCastException.
            final LayoutParams params = (LayoutParams) child.getLayoutParams();
            final int id = child.getId();
            // -1 is View.NO_ID. A child without an id cannot be keyed, so the whole call fails
            // instead of skipping that child.
            if (id == -1) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            // Children that share an id share one entry. For ids 5 and 5, the first child creates
            // the Constraint and the second child's fill then runs on that same entry.
            if (!set.mConstraints.containsKey(id)) {
                set.mConstraints.put(id, new ConstraintSet.Constraint());
            }
            final ConstraintSet.Constraint constraint = set.mConstraints.get(id);
            if (child instanceof ConstraintHelper) {
                final ConstraintHelper helper = (ConstraintHelper) child;
                constraint.fillFromConstraints(id, params);
                // Barriers also record their type and referenced views
                if (helper instanceof Barrier) {
                    constraint.mHelperType = 1;
                    final Barrier barrier = (Barrier) helper;
                    constraint.mBarrierDirection = barrier.getType();
                    constraint.mReferenceIds = barrier.getReferencedIds();
                }
            }
            constraint.fillFromConstraints(id, params);
        }
        // Returns the cached field, so a set from an earlier call is refilled by this call as
        // well.
        return constraintSet;
    }

    protected ConstraintContainer2() { super(null); }
}
