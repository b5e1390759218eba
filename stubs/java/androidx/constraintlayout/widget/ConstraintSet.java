// Stand-in for androidx.constraintlayout:constraintlayout's ConstraintSet (AAR only): copies the
// constraints of a ConstraintLayout's children, changes them, and writes them back.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ConstraintLayout.LayoutParams.WRAP_CONTENT;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;
    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;

    public final Map<Integer, Constraint> mConstraints = new HashMap<>();

    public static class Constraint {
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        int width = WRAP_CONTENT;
        int height = WRAP_CONTENT;
        int visibility = View.VISIBLE;
        // A helper's kind (1 = barrier), its direction and the ids it refers to; applyTo does not use them.
        public int mHelperType;
        public int mBarrierDirection;
        public int[] mReferenceIds;

        public Constraint() {
        }

        Constraint(ConstraintLayout.LayoutParams lp, int visibility) {
            fillFromConstraints(View.NO_ID, lp);
            this.visibility = visibility;
        }

        public void fillFromConstraints(int viewId, ConstraintLayout.LayoutParams lp) {
            params.copyFrom(lp);
            width = lp.width;
            height = lp.height;
        }
    }

    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            mConstraints.put(id, new Constraint((ConstraintLayout.LayoutParams) view.getLayoutParams(), view.getVisibility()));
        }
    }

    public void clone(ConstraintSet set) {
        mConstraints.clear();
        for (Map.Entry<Integer, Constraint> e : set.mConstraints.entrySet()) {
            Constraint c = e.getValue();
            Constraint copy = new Constraint(c.params, c.visibility);
            copy.width = c.width;
            copy.height = c.height;
            mConstraints.put(e.getKey(), copy);
        }
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            Constraint c = mConstraints.get(view.getId());
            if (c == null) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            lp.copyFrom(c.params);
            lp.width = c.width;
            lp.height = c.height;
            if (!(view instanceof Guideline)) {
                view.setVisibility(c.visibility);
            }
            view.setLayoutParams(lp);
        }
        constraintLayout.requestLayout();
    }

    private Constraint get(int id) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            c = new Constraint(new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT), View.VISIBLE);
            mConstraints.put(id, c);
        }
        return c;
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, Integer.MIN_VALUE);
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams p = get(startID).params;
        switch (startSide) {
            case LEFT:
                p.leftToLeft = endSide == LEFT ? endID : UNSET;
                p.leftToRight = endSide == RIGHT ? endID : UNSET;
                check(endSide, LEFT, RIGHT);
                break;
            case RIGHT:
                p.rightToLeft = endSide == LEFT ? endID : UNSET;
                p.rightToRight = endSide == RIGHT ? endID : UNSET;
                check(endSide, LEFT, RIGHT);
                break;
            case TOP:
                p.topToTop = endSide == TOP ? endID : UNSET;
                p.topToBottom = endSide == BOTTOM ? endID : UNSET;
                p.baselineToBaseline = UNSET;
                check(endSide, TOP, BOTTOM);
                break;
            case BOTTOM:
                p.bottomToTop = endSide == TOP ? endID : UNSET;
                p.bottomToBottom = endSide == BOTTOM ? endID : UNSET;
                p.baselineToBaseline = UNSET;
                check(endSide, TOP, BOTTOM);
                break;
            case BASELINE:
                p.baselineToBaseline = endID;
                p.topToTop = p.topToBottom = p.bottomToTop = p.bottomToBottom = UNSET;
                break;
            case START:
                p.startToStart = endSide == START ? endID : UNSET;
                p.startToEnd = endSide == END ? endID : UNSET;
                check(endSide, START, END);
                break;
            case END:
                p.endToStart = endSide == START ? endID : UNSET;
                p.endToEnd = endSide == END ? endID : UNSET;
                check(endSide, START, END);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
        if (margin != Integer.MIN_VALUE) {
            setMargin(startID, startSide, margin);
        }
    }

    private static void check(int side, int a, int b) {
        if (side != a && side != b) {
            throw new IllegalArgumentException("side " + side + " cannot be connected to this side");
        }
    }

    public void setMargin(int viewId, int anchor, int value) {
        ConstraintLayout.LayoutParams p = get(viewId).params;
        switch (anchor) {
            case LEFT:
                p.leftMargin = value;
                break;
            case RIGHT:
                p.rightMargin = value;
                break;
            case TOP:
                p.topMargin = value;
                break;
            case BOTTOM:
                p.bottomMargin = value;
                break;
            case START:
                p.setMarginStart(value);
                break;
            case END:
                p.setMarginEnd(value);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void clear(int viewId) {
        mConstraints.remove(viewId);
    }

    public void clear(int viewId, int anchor) {
        Constraint c = mConstraints.get(viewId);
        if (c == null) {
            return;
        }
        ConstraintLayout.LayoutParams p = c.params;
        switch (anchor) {
            case LEFT:
                p.leftToLeft = p.leftToRight = UNSET;
                p.leftMargin = 0;
                break;
            case RIGHT:
                p.rightToLeft = p.rightToRight = UNSET;
                p.rightMargin = 0;
                break;
            case TOP:
                p.topToTop = p.topToBottom = UNSET;
                p.topMargin = 0;
                break;
            case BOTTOM:
                p.bottomToTop = p.bottomToBottom = UNSET;
                p.bottomMargin = 0;
                break;
            case BASELINE:
                p.baselineToBaseline = UNSET;
                break;
            case START:
                p.startToStart = p.startToEnd = UNSET;
                p.setMarginStart(0);
                break;
            case END:
                p.endToStart = p.endToEnd = UNSET;
                p.setMarginEnd(0);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).height = height;
    }

    public void setVisibility(int viewId, int visibility) {
        get(viewId).visibility = visibility;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).params.horizontalBias = bias;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).params.verticalBias = bias;
    }
}
