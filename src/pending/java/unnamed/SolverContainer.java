/*
 * Lays out a container's child widgets by building and solving a linear equation system, repeating
 * the solve until the container's size settles. updateChildren snapshots position, size and
 * anchors when xo is set and updates nested ConstraintContainer children first. Each pass then
 * resets linearSystem and the chain counts, lets this widget and every child add equations, adds
 * chain constraints gathered through addChain, and minimizes or just computes values. Between
 * passes it grows WRAP_CONTENT dimensions to fit the children, enforces the ht and xB floors, and
 * clamps an overflow back to the original size. Finally it restores the snapshot and adds padding.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Arrays;

public class SolverContainer extends ConstraintContainer {
    /**
     * Snapshot of position, size and anchor connections, created on the first updateChildren with
     * xo set and reused afterwards.
     */
    private ConstraintWidgetState layoutState;
    /**
     * Padding becomes this widget's position during solving and is added to the final size when xo
     * is set.
     */
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    /**
     * Passed to every ConstraintChain created by addChain.
     */
    public boolean debugMode = false;

    /**
     * One system reused for every pass; it is reset at the start of each.
     */
    protected EquationSystem linearSystem = new EquationSystem();

    /**
     * Number of filled slots in the chain arrays; zeroed before each pass and increased by
     * addChain.
     */
    int horizontalChainCount = 0;
    int verticalChainCount = 0;

    ConstraintChain[] verticalChains = new ConstraintChain[4];

    ConstraintChain[] horizontalChains = new ConstraintChain[4];
    /**
     * Bit mask of optimization flags; 0 turns optimization off in updateChildren.
     */
    public int optimizationLevel = 3;

    /**
     * Set when a WRAP_CONTENT size outgrew its original positive size and was clamped back to it;
     * cleared at the start of each updateChildren.
     */
    public boolean wrapWidthOverflow = false;
    public boolean wrapHeightOverflow = false;
    int passCount = 0;

    /**
     * True only when every bit of optimization is set: with the default 3, hasOptimizationFlag(3)
     * is true and hasOptimizationFlag(8) is false.
     */
    public final boolean hasOptimizationFlag(int optimization) {
        return (optimizationLevel & optimization) == optimization;
    }

    @Override
    public final void reset() {
        linearSystem.reset();
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        super.reset();
    }

    @Override
    public final void N(int optimization) {
        super.N(optimization);
        int n = children.size();
        for (int i1 = 0; i1 < n; i1++) {
            ConstraintWidget widget = children.get(i1);
            widget.N(optimization);
        }
    }

    @Override
    public final void updateChildren() {
        // xs and xt are put back after solving when xo is null, since that path zeroes them.
        int oldWidth = this.xs;
        int oldHeight = this.xt;
        // Floored at 0; a non-positive original size disables the overflow clamp below, which
        // needs a size above 0.
        int originalWidth = Math.max(0, getWidth());
        int originalHeight = Math.max(0, getHeight());
        wrapWidthOverflow = false;
        wrapHeightOverflow = false;
        if (xo != null) {
            if (layoutState == null) {
                layoutState = new ConstraintWidgetState(this);
            }
            ConstraintWidgetState state = this.layoutState;

            state.positionX = getX();
            state.positionY = getY();
            state.width = getWidth();
            state.height = getHeight();
            int n = state.anchors.size();
            for (int i1 = 0; i1 < n; i1++) {
                ConstraintWidgetState.AnchorState anchorState = state.anchors.get(i1);
                // Each saved anchor is re-fetched through a with its wz; when that yields null,
                // the saved connection becomes no target, margin 0, STRONG, priority 0.
                anchorState.anchor = a(anchorState.anchor.wz);
                if (anchorState.anchor != null) {
                    anchorState.target = anchorState.anchor.wA;
                    anchorState.margin = anchorState.anchor.dk();
                    anchorState.strength = anchorState.anchor.wD;
                    anchorState.priority = anchorState.anchor.wF;
                } else {
                    anchorState.target = null;
                    anchorState.margin = 0;
                    anchorState.strength = ConstraintAnchor.Strength.STRONG;
                    anchorState.priority = 0;
                }
            }
            // Solving happens at the padding offset; the real position is restored from the
            // snapshot afterwards.
            setX(paddingLeft);
            setY(paddingTop);
            dy();
            a(linearSystem.cache);
        } else {
            xs = 0;
            xt = 0;
        }
        if (optimizationLevel != 0) {
            // Unless flag 8 is set, graphs are reset and the optimization level is pushed down
            // again before solving.
            if (!hasOptimizationFlag(8)) {
                resetGraphs();
            }
            if (!hasOptimizationFlag(8)) {
                N(optimizationLevel);
            }
            resetSolverVariables();
            // Marking the system optimized lets each pass skip minimize when all rows come out
            // resolved.
            linearSystem.optimized = true;
        } else {
            linearSystem.optimized = false;
        }
        // Saved before the passes, which may switch behaviours to FIXED; restored at the end when
        // any size was changed.
        ConstraintWidget.DimensionBehaviour heightBehaviour = xn[1];
        ConstraintWidget.DimensionBehaviour widthBehaviour = xn[0];
        horizontalChainCount = 0;
        verticalChainCount = 0;
        int n = children.size();
        // Nested containers are laid out before this container builds its own equations.
        for (int i1 = 0; i1 < n; i1++) {
            ConstraintWidget widget = children.get(i1);
            if (widget instanceof ConstraintContainer) {
                ((ConstraintContainer) widget).updateChildren();
            }
        }
        // wrapFixes counts passes; tries becomes 1 once any pass changes a size and is never
        // reset.
        int wrapFixes = 0;
        int tries = wrapFixes;
        boolean needsSolving = true;
        while (needsSolving) {

            wrapFixes++;
            try {
                linearSystem.reset();
                // Counts restart so addChain overwrites slots from the previous pass instead of
                // appending after them.
                horizontalChainCount = 0;
                verticalChainCount = 0;
                b(linearSystem);

                for (int i = 0; i < n; i++) {
                    children.get(i).b(linearSystem);
                }
                a(linearSystem);
                int n1 = children.size();
                for (int i = 0; i < n1; i++) {
                    ConstraintWidget widget = children.get(i);
                    // For a nested SolverContainer, WRAP_CONTENT is replaced by FIXED around its a
                    // call and then restored.
                    if (widget instanceof SolverContainer) {
                        ConstraintWidget.DimensionBehaviour horizontalBehavior = widget.xn[0];
                        ConstraintWidget.DimensionBehaviour verticalBehavior = widget.xn[1];
                        if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                            widget.a(ConstraintWidget.DimensionBehaviour.FIXED);
                        }
                        if (verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                            widget.b(ConstraintWidget.DimensionBehaviour.FIXED);
                        }
                        widget.a((linearSystem));
                        if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                            widget.a(horizontalBehavior);
                        }
                        if (verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                            widget.b(verticalBehavior);
                        }
                    } else {
                        ConstraintSolverHelper.applyMatchParentSize(this, linearSystem, widget);
                        widget.a((linearSystem));
                    }
                }
                // Orientation 0 is horizontal and 1 vertical, matching the type values of
                // addChain.
                if (horizontalChainCount > 0) {
                    ChainConstraints.applyChainConstraints(this, linearSystem, 0);
                }
                if (verticalChainCount > 0) {
                    ChainConstraints.applyChainConstraints(this, linearSystem, 1);
                }
                // metrics is optional; when it is null no counters are kept.
                if (EquationSystem.metrics != null) {
                    EquationSystem.metrics.minimizeCount += 1L;
                }
                if (linearSystem.optimized) {
                    if (EquationSystem.metrics != null) {
                        EquationSystem.metrics.optimizedCount += 1L;
                    }
                    // Only skip minimizing when every row is already resolved
                    boolean allResolved = true;
                    for (int i = 0; i < linearSystem.rowCount; i++) {
                        if (!linearSystem.rows[i].resolved) {
                            allResolved = false;
                            break;
                        }
                    }
                    if (!allResolved) {
                        linearSystem.minimize(linearSystem.goal);
                    } else {
                        if (EquationSystem.metrics != null) {
                            EquationSystem.metrics.fullySolvedCount += 1L;
                        }
                        linearSystem.computeValues();
                    }
                } else {
                    linearSystem.minimize(linearSystem.goal);
                }
            } catch (Exception e) {
                needsSolving = true;
                e.printStackTrace();
                System.out.println("EXCEPTION : " + e);
            }
            if (!needsSolving) {
                dB();
                for (int i1 = 0; i1 < n; i1++) {
                    ConstraintWidget widget = children.get(i1);
                    if (widget.xn[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.getWidth() < widget.xC) {
                        ConstraintSolverHelper.flags[2] = true;
                        break;
                    }
                    if (widget.xn[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.getHeight() < widget.xD) {
                        ConstraintSolverHelper.flags[2] = true;
                        break;
                    }
                }
            } else {
                boolean[] flags = ConstraintSolverHelper.flags;
                // flags[2] is cleared, then set when any MATCH_CONSTRAINT child ends up with a
                // width below its xC or a height below its xD.
                flags[2] = false;
                dB();
                int n1 = children.size();
                for (int i1 = 0; i1 < n1; i1++) {
                    ConstraintWidget widget = children.get(i1);
                    widget.dB();
                    if (widget.xn[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.getWidth() < widget.xC) {
                        flags[2] = true;
                    }
                    if (widget.xn[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && widget.getHeight() < widget.xD) {
                        flags[2] = true;
                    }

                }
            }
            // Growth runs in passes 1 to 7 only, and only when flags[2] was set.
            if (wrapFixes < 8 && ConstraintSolverHelper.flags[2]) {
                int maxX = 0;
                int maxY = 0;
                // Example: children with xs + width of 120 and 180 and ht at most 180 give maxX
                // 180; a WRAP_CONTENT width of 150 grows to 180 and another pass runs.
                for (int i1 = 0; i1 < n; i1++) {
                    ConstraintWidget widget = children.get(i1);
                    maxX = Math.max(maxX, widget.xs + widget.getWidth());
                    maxY = Math.max(maxY, widget.xt + widget.getHeight());
                }
                maxX = Math.max(ht, maxX);
                maxY = Math.max(xB, maxY);
                if (widthBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && getWidth() < maxX) {
                    setWidth(maxX);
                    xn[0] = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    needsSolving = true;
                    tries = 1;
                } else {
                    // Set before the height check, which can still request another pass on its
                    // own.
                    needsSolving = false;
                }
                if (heightBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && getHeight() < maxY) {
                    setHeight(maxY);
                    xn[1] = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    needsSolving = true;
                    tries = 1;
                }
            } else {
                needsSolving = false;
            }
            // In every pass a size below ht or xB is raised to it and made FIXED, forcing another
            // pass.
            int maxX = Math.max(ht, getWidth());
            if (maxX > getWidth()) {
                setWidth(maxX);
                xn[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                needsSolving = true;
                tries = 1;
            }
            int maxY = Math.max(xB, getHeight());
            if (maxY > getHeight()) {
                setHeight(maxY);
                xn[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                needsSolving = true;
                tries = 1;
            }
            // Runs only while no pass has changed a size; since it sets tries, each clamp can
            // happen at most once. Example: an original width of 300 solved as 420 sets
            // wrapWidthOverflow and fixes the width at 300.
            if (tries == 0) {
                if (xn[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && originalWidth > 0) {
                    if (getWidth() > originalWidth) {
                        wrapWidthOverflow = true;
                        xn[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                        setWidth(originalWidth);
                        needsSolving = true;
                        tries = 1;
                    }
                }
                if (xn[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && originalHeight > 0) {
                    if (getHeight() > originalHeight) {
                        wrapHeightOverflow = true;
                        xn[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                        setHeight(originalHeight);
                        needsSolving = true;
                        tries = 1;
                    }
                }
            }
        }
        // maxX and maxY are read from the solved size before the snapshot overwrites it.
        if (xo != null) {
            int maxX = Math.max(ht, getWidth());
            int maxY = Math.max(xB, getHeight());
            ConstraintWidgetState state = this.layoutState;

            setX(state.positionX);
            setY(state.positionY);
            setWidth(state.width);
            setHeight(state.height);
            int n1 = state.anchors.size();
            for (int i1 = 0; i1 < n1; i1++) {
                ConstraintWidgetState.AnchorState anchorState = state.anchors.get(i1);
                // Reconnects each anchor with the target, margin, strength and priority saved
                // before solving.
                a(anchorState.anchor.wz).a(anchorState.target, anchorState.margin, anchorState.strength, anchorState.priority);
            }

            // Example: a solved width of 200 with ht at most 200 and padding 8 on each side gives
            // 216.
            setWidth(maxX + paddingLeft + paddingRight);
            setHeight(maxY + paddingTop + paddingBottom);
        } else {
            this.xs = oldWidth;
            this.xt = oldHeight;
        }
        // Undoes the FIXED or WRAP_CONTENT switches made between passes.
        if (tries != 0) {
            xn[0] = widthBehaviour;
            xn[1] = heightBehaviour;
        }
        a(linearSystem.cache);
        // Walks up the xo chain; container ends as the outermost SolverContainer ancestor, or this
        // when there is none.
        ConstraintWidget widget = this.xo;
        SolverContainer container = this;
        while (widget != null) {
            ConstraintWidget parent = widget.xo;
            if (widget instanceof SolverContainer) {
                container = (SolverContainer) widget;
            }
            widget = parent;
        }
        // dx runs only for the outermost SolverContainer.
        if (this == container) {
            dx();
        }
    }


    /**
     * Same as the optimization step in updateChildren, without the flag 8 check.
     */
    public final void reapplyOptimization() {
        resetGraphs();
        N(optimizationLevel);
    }

    /**
     * Called before every optimized solve; resolves the wx of the LEFT and TOP anchors to no
     * target at offset 0.
     */
    public final void resetSolverVariables() {
        AnchorResolution anchorLeft = a(ConstraintAnchor.Type.LEFT).wx;
        AnchorResolution anchorTop = a(ConstraintAnchor.Type.TOP).wx;
        anchorLeft.resolveTo(null, 0.0F);
        anchorTop.resolveTo(null, 0.0F);
    }

    /**
     * Each dimension is skipped while it is WRAP_CONTENT or when its wL or wM is null.
     */
    public final void updateDimensionResolution(int width, int height) {
        if (xn[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (wL != null) {
                wL.S(width);
            }
        }
        if (xn[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (wM != null) {
                wM.S(height);
            }
        }
    }

    /**
     * dg runs on this widget first, then on every child.
     */
    private void resetGraphs() {
        int n = children.size();
        dg();
        for (int i1 = 0; i1 < n; i1++) {
            ConstraintWidget widget = children.get(i1);
            widget.dg();
        }
    }

    /**
     * Any type other than 0 or 1 is ignored.
     */
    public final void addChain(ConstraintWidget widget, int type) {
        if (type == 0) {
            addHorizontalChain(widget);
        } else if (type == 1) {
            addVerticalChain(widget);
        }
    }

    private void addHorizontalChain(ConstraintWidget widget) {
        // Doubles before the last free slot is used: with length 4 and count 3, 3 + 1 >= 4 grows
        // the array to 8 before slot 3 is written.
        if (horizontalChainCount + 1 >= horizontalChains.length) {
            horizontalChains = Arrays.copyOf(horizontalChains, horizontalChains.length * 2);
        }
        horizontalChains[horizontalChainCount] = new ConstraintChain(widget, 0, debugMode);
        horizontalChainCount++;
    }

    private void addVerticalChain(ConstraintWidget widget) {
        if (verticalChainCount + 1 >= verticalChains.length) {
            verticalChains = Arrays.copyOf(verticalChains, verticalChains.length * 2);
        }
        verticalChains[verticalChainCount] = new ConstraintChain(widget, 1, debugMode);
        verticalChainCount++;
    }
}
