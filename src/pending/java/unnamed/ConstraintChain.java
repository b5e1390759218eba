/*
 * Collects one chain of constraint widgets for a single orientation, starting from startWidget.
 * buildChain follows each widget's anchor to the next widget for as long as that widget anchors
 * back. Along the way it counts widgets, threads xU links through those whose xJ is not 8, threads
 * xT links through the MATCH_CONSTRAINT ones and sums positive xS values. The first, last and head
 * widgets and whether both signs occurred are left in fields for other code to read.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintChain {
    protected ConstraintWidget startWidget;
    private int mOrientation;
    protected ConstraintWidget firstWidget;
    protected ConstraintWidget headWidget;
    protected ConstraintWidget lastWidget;
    protected ConstraintWidget firstMatchWidget;
    protected ConstraintWidget lastMatchWidget;
    protected ConstraintWidget previousWidget;
    boolean chainable;
    protected int count;
    protected float totalWeight = 0f;
    protected int matchCount;
    protected ArrayList<ConstraintWidget> matchWidgets;
    protected boolean hasPositive;
    protected boolean hasNegative;
    protected boolean isBalanced;
    private boolean isRtl = false;

    /**
     * b sets isRtl, which only matters for orientation 0, where it makes the last widget the head.
     */
    public ConstraintChain(ConstraintWidget constraintWidget, int orientation, boolean b) {
        startWidget = constraintWidget;
        mOrientation = orientation;
        isRtl = b;
    }

    final void buildChain() {
        // The anchor pair for the orientation is xl[n] and xl[n + 1]: indexes 0 and 1 for
        // orientation 0, and 2 and 3 for orientation 1.
        int n = mOrientation * 2;
        boolean bl;
        boolean done = false;
        ConstraintWidget constraintWidget = startWidget;
        boolean bl2 = false;
        // Walk the widgets connected back to back along this orientation
        do {
            // count includes widgets whose xJ is 8; they get their links cleared but are left out
            // of every other total.
            ++count;
            // Clears this orientation's links first, so values from an earlier build don't survive
            // on widgets that are no longer linked.
            constraintWidget.xU[mOrientation] = null;
            constraintWidget.xT[mOrientation] = null;
            if (constraintWidget.xJ != 8) {
                if (firstWidget == null) {
                    firstWidget = constraintWidget;
                }
                if (previousWidget != null) {
                    previousWidget.xU[mOrientation] = constraintWidget;

                }
                previousWidget = constraintWidget;
                if (constraintWidget.xn[mOrientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (constraintWidget.wP[mOrientation] == 0 || constraintWidget.wP[mOrientation] == 3 || constraintWidget.wP[mOrientation] == 2)) {
                    ++matchCount;
                    float f = constraintWidget.xS[mOrientation];
                    if (f > 0f) {
                        totalWeight = totalWeight + constraintWidget.xS[mOrientation];
                    }
                    int n2 = mOrientation;
                    // The xJ and xn tests repeat ones already passed, so bl reduces to wP being 0
                    // or 3. Widgets with wP 2 are counted and linked but not added to
                    // matchWidgets.
                    if (constraintWidget.xJ != 8 && constraintWidget.xn[n2] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (constraintWidget.wP[n2] == 0 || constraintWidget.wP[n2] == 3)) {
                        bl = true;
                    } else {
                        bl = false;
                    }
                    if (bl) {
                        // A value of exactly 0 counts as positive. Example: xS values 2, -1 and 3
                        // give totalWeight 5, with hasPositive and hasNegative both true.
                        if (f < 0f) {
                            hasNegative = true;
                        } else {
                            hasPositive = true;
                        }
                        if (matchWidgets == null) {
                            matchWidgets = new ArrayList<>();
                        }
                        matchWidgets.add(constraintWidget);
                    }
                    if (firstMatchWidget == null) {
                        firstMatchWidget = constraintWidget;
                    }
                    if (lastMatchWidget != null) {
                        lastMatchWidget.xT[mOrientation] = constraintWidget;
                    }
                    lastMatchWidget = constraintWidget;
                }
            }
            ConstraintWidget constraintWidget2 = null;
            ConstraintAnchor constraintAnchor = constraintWidget.xl[n + 1].wA;
            if (constraintAnchor != null) {
                constraintWidget2 = constraintAnchor.wy;
                // The next widget is accepted only when its xl[n] targets the current widget; a
                // one-way connection ends the chain.
                if (!(constraintWidget2.xl[n].wA == null || constraintWidget2.xl[n].wA.wy != constraintWidget)) {
                    constraintWidget = constraintWidget2;
                    // In a do-while, continue jumps to the !done test, which is still false, so
                    // the walk goes on.
                    continue;
                }
                constraintWidget2 = null;
            }
            if (constraintWidget2 != null) {
                constraintWidget = constraintWidget2;
                continue;
            }
            done = true;
        } while (!done);
        // The final widget reached, which may be one whose xJ is 8, unlike firstWidget.
        lastWidget = constraintWidget;
        if (mOrientation == 0 && isRtl) {
            headWidget = lastWidget;
        } else {
            headWidget = startWidget;
        }
        if (hasPositive && hasNegative) {
            bl2 = true;
        }
        isBalanced = bl2;
    }
}
