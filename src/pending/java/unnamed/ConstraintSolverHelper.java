/*
 * Static helpers that work on constraint-layout widgets. applyMatchParentSize pins a MATCH_PARENT
 * widget's anchors to fixed values in the SolverSystem. applyDimensionConstraints links the
 * ResolutionAnchor nodes of a widget's four sides by dimension behaviour and by which sides are
 * connected, and uses isFlexible to spot match-constraint widgets whose xq and three per-axis
 * fields are zero. applyChainConstraints walks a chain, computes every member's position itself
 * when its ends carry resolved offsets, and returns false whenever it cannot. The only shared
 * state is the static flags array and the SolverSystem.metrics counters.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public final class ConstraintSolverHelper
{
    /**
     * Static, so one three-entry array is shared by every caller. Its entries start false.
     */
    static boolean[] flags;
    
    static {
        ConstraintSolverHelper.flags = new boolean[3];
    }
    
    /**
     * Handles each axis on its own: horizontally when the container's xn[0] is not WRAP_CONTENT
     * and the widget's is MATCH_PARENT, vertically with index 1. One axis can be pinned while the
     * other is left alone. The results are the new equalities in solverSystem and the changes to
     * the widget.
     */
    static void applyMatchParentSize(final WidgetContainer widgetContainer, final SolverSystem solverSystem, final ConstraintWidget constraintWidget) {
        if (widgetContainer.xn[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.xn[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int left = constraintWidget.xd.wB;
            // right counts back from the container's width, while left is xd.wB as is. For
            // example, width 400 with xf.wB 24 gives right 376, and xd.wB 16 gives left 16.
            final int right = widgetContainer.getWidth() - constraintWidget.xf.wB;
            // Each new resolution anchor is stored in wG before addEquality reads it, so the
            // equality is tied to the stored object.
            constraintWidget.xd.wG = solverSystem.createResolutionAnchor(constraintWidget.xd);
            constraintWidget.xf.wG = solverSystem.createResolutionAnchor(constraintWidget.xf);
            solverSystem.addEquality(constraintWidget.xd.wG, left);
            solverSystem.addEquality(constraintWidget.xf.wG, right);
            constraintWidget.wJ = 2;
            constraintWidget.h(left, right);
        }
        if (widgetContainer.xn[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.xn[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int top = constraintWidget.xe.wB;
            // Computed the same way as right: height 600 with xg.wB 20 gives bottom 580.
            final int bottom = widgetContainer.getHeight() - constraintWidget.xg.wB;
            constraintWidget.xe.wG = solverSystem.createResolutionAnchor(constraintWidget.xe);
            constraintWidget.xg.wG = solverSystem.createResolutionAnchor(constraintWidget.xg);
            solverSystem.addEquality(constraintWidget.xe.wG, top);
            solverSystem.addEquality(constraintWidget.xg.wG, bottom);
            // The xh anchor gets its own pinned value only when xA is positive or xJ is 8. It sits
            // xA past top, so top 10 with xA 12 gives 22.
            if (constraintWidget.xA > 0 || constraintWidget.xJ == 8) {
                constraintWidget.xh.wG = solverSystem.createResolutionAnchor(constraintWidget.xh);
                solverSystem.addEquality(constraintWidget.xh.wG, top + constraintWidget.xA);
            }
            constraintWidget.wK = 2;
            constraintWidget.i(top, bottom);
        }
    }
    
    /**
     * True only when xn[orientation] is MATCH_CONSTRAINT, xq is exactly 0, and the three per-axis
     * fields are all 0 (wN, wQ, wR for orientation 0, and wO, wT, wU otherwise). Any orientation
     * other than 0 is treated as vertical.
     */
    private static boolean isFlexible(final ConstraintWidget constraintWidget, final int orientation) {
        if (constraintWidget.xn[orientation] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return false;
        }
        // Any nonzero xq yields false, whatever the other axis's behaviour is.
        if (constraintWidget.xq != 0.0f) {
            if (constraintWidget.xn[(orientation == 0) ? 1 : 0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                return false;
            }
            return false;
        }
        if (orientation == 0) {
            return constraintWidget.wN == 0 && constraintWidget.wQ == 0 && constraintWidget.wR == 0;
        }
        return constraintWidget.wO == 0 && constraintWidget.wT == 0 && constraintWidget.wU == 0;
    }
    
    // Links the resolution nodes of the widget's anchors; bit 8 of the level enables dimension optimization.
    public static void applyDimensionConstraints(final int optimizationLevel, final ConstraintWidget constraintWidget) {
        constraintWidget.do__2();
        final ResolutionAnchor leftNode = constraintWidget.xd.wx;
        final ResolutionAnchor topNode = constraintWidget.xe.wx;
        final ResolutionAnchor rightNode = constraintWidget.xf.wx;
        final ResolutionAnchor bottomNode = constraintWidget.xg.wx;
        // Only bit 0x8 is tested: a level of 0x8 or 0x18 enables it, while 7 does not.
        final boolean optimizeDimensions = (optimizationLevel & 0x8) == 0x8;
        // isFlexible already requires MATCH_CONSTRAINT, so this equals isFlexible(widget, 0).
        final boolean horizontalMatch = constraintWidget.xn[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && isFlexible(constraintWidget, 0);
        // A type 4 node on either side skips all horizontal linking, but the vertical pass below
        // still runs.
        if (leftNode.type != 4 && rightNode.type != 4) {
            // FIXED widgets, and flexible match-constraint ones whose xJ is 8, are linked by their
            // current width. Which of the four branches below runs depends on which of xd.wA and
            // xf.wA are null.
            if (constraintWidget.xn[0] == ConstraintWidget.DimensionBehaviour.FIXED || (horizontalMatch && constraintWidget.xJ == 8)) {
                // With neither side connected, or only the left one as in the next branch, the
                // right node follows the left: through dp() when optimizing, otherwise offset by
                // the width, e.g. 120.
                if (constraintWidget.xd.wA == null && constraintWidget.xf.wA == null) {
                    leftNode.type = 1;
                    rightNode.type = 1;
                    if (optimizeDimensions) {
                        rightNode.a(leftNode, 1, constraintWidget.dp());
                    }
                    else {
                        rightNode.b(leftNode, constraintWidget.getWidth());
                    }
                }
                else if (constraintWidget.xd.wA != null && constraintWidget.xf.wA == null) {
                    leftNode.type = 1;
                    rightNode.type = 1;
                    if (optimizeDimensions) {
                        rightNode.a(leftNode, 1, constraintWidget.dp());
                    }
                    else {
                        rightNode.b(leftNode, constraintWidget.getWidth());
                    }
                }
                else if (constraintWidget.xd.wA == null && constraintWidget.xf.wA != null) {
                    leftNode.type = 1;
                    rightNode.type = 1;
                    leftNode.b(rightNode, -constraintWidget.getWidth());
                    if (optimizeDimensions) {
                        leftNode.a(rightNode, -1, constraintWidget.dp());
                    }
                    else {
                        leftNode.b(rightNode, -constraintWidget.getWidth());
                    }
                }
                else if (constraintWidget.xd.wA != null && constraintWidget.xf.wA != null) {
                    leftNode.type = 2;
                    rightNode.type = 2;
                    if (optimizeDimensions) {
                        constraintWidget.dp().a(leftNode);
                        constraintWidget.dp().a(rightNode);
                        leftNode.b(rightNode, -1, constraintWidget.dp());
                        rightNode.b(leftNode, 1, constraintWidget.dp());
                    }
                    else {
                        leftNode.b(rightNode, (float)(-constraintWidget.getWidth()));
                        rightNode.b(leftNode, (float)constraintWidget.getWidth());
                    }
                }
            }
            else if (horizontalMatch) {
                final int width = constraintWidget.getWidth();
                leftNode.type = 1;
                rightNode.type = 1;
                if (constraintWidget.xd.wA == null && constraintWidget.xf.wA == null) {
                    if (optimizeDimensions) {
                        rightNode.a(leftNode, 1, constraintWidget.dp());
                    }
                    else {
                        rightNode.b(leftNode, width);
                    }
                }
                else if (constraintWidget.xd.wA != null && constraintWidget.xf.wA == null) {
                    if (optimizeDimensions) {
                        rightNode.a(leftNode, 1, constraintWidget.dp());
                    }
                    else {
                        rightNode.b(leftNode, width);
                    }
                }
                else if (constraintWidget.xd.wA == null && constraintWidget.xf.wA != null) {
                    if (optimizeDimensions) {
                        leftNode.a(rightNode, -1, constraintWidget.dp());
                    }
                    else {
                        leftNode.b(rightNode, -width);
                    }
                }
                else if (constraintWidget.xd.wA != null && constraintWidget.xf.wA != null) {
                    if (optimizeDimensions) {
                        constraintWidget.dp().a(leftNode);
                        constraintWidget.dp().a(rightNode);
                    }
                    // With xq at 0, the two nodes become type 3 and link to each other with zero
                    // offset instead of the width.
                    if (constraintWidget.xq == 0.0f) {
                        leftNode.type = 3;
                        rightNode.type = 3;
                        leftNode.b(rightNode, 0.0f);
                        rightNode.b(leftNode, 0.0f);
                    }
                    else {
                        leftNode.type = 2;
                        rightNode.type = 2;
                        leftNode.b(rightNode, (float)(-width));
                        rightNode.b(leftNode, (float)width);
                        constraintWidget.setWidth(width);
                    }
                }
            }
        }
        // The vertical pass mirrors the horizontal one, using getHeight and dq() and also handling
        // the xh node.
        final boolean verticalMatch = constraintWidget.xn[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && isFlexible(constraintWidget, 1);
        // Returning here keeps any horizontal links already made.
        if (topNode.type == 4 || bottomNode.type == 4) {
            return;
        }
        if (constraintWidget.xn[1] == ConstraintWidget.DimensionBehaviour.FIXED || (verticalMatch && constraintWidget.xJ == 8)) {
            if (constraintWidget.xe.wA == null && constraintWidget.xg.wA == null) {
                topNode.type = 1;
                bottomNode.type = 1;
                if (optimizeDimensions) {
                    bottomNode.a(topNode, 1, constraintWidget.dq());
                }
                else {
                    bottomNode.b(topNode, constraintWidget.getHeight());
                }
                // When neither top nor bottom is connected but xh is, xh's node becomes type 1 and
                // topNode is linked from it by -xA; xA 12 gives -12.
                if (constraintWidget.xh.wA != null) {
                    constraintWidget.xh.wx.type = 1;
                    topNode.a(constraintWidget.xh.wx, -constraintWidget.xA);
                }
            }
            else if (constraintWidget.xe.wA != null && constraintWidget.xg.wA == null) {
                topNode.type = 1;
                bottomNode.type = 1;
                if (optimizeDimensions) {
                    bottomNode.a(topNode, 1, constraintWidget.dq());
                }
                else {
                    bottomNode.b(topNode, constraintWidget.getHeight());
                }
                // With a positive xA, xh's node is linked from topNode by xA. A zero or negative
                // xA adds no link.
                if (constraintWidget.xA > 0) {
                    constraintWidget.xh.wx.a(topNode, constraintWidget.xA);
                }
            }
            else if (constraintWidget.xe.wA == null && constraintWidget.xg.wA != null) {
                topNode.type = 1;
                bottomNode.type = 1;
                if (optimizeDimensions) {
                    topNode.a(bottomNode, -1, constraintWidget.dq());
                }
                else {
                    topNode.b(bottomNode, -constraintWidget.getHeight());
                }
                if (constraintWidget.xA > 0) {
                    constraintWidget.xh.wx.a(topNode, constraintWidget.xA);
                }
            }
            else if (constraintWidget.xe.wA != null && constraintWidget.xg.wA != null) {
                topNode.type = 2;
                bottomNode.type = 2;
                if (optimizeDimensions) {
                    topNode.b(bottomNode, -1, constraintWidget.dq());
                    bottomNode.b(topNode, 1, constraintWidget.dq());
                    constraintWidget.dq().a(topNode);
                    constraintWidget.dp().a(bottomNode);
                }
                else {
                    topNode.b(bottomNode, (float)(-constraintWidget.getHeight()));
                    bottomNode.b(topNode, (float)constraintWidget.getHeight());
                }
                if (constraintWidget.xA > 0) {
                    constraintWidget.xh.wx.a(topNode, constraintWidget.xA);
                }
            }
        }
        else if (verticalMatch) {
            final int height = constraintWidget.getHeight();
            topNode.type = 1;
            bottomNode.type = 1;
            if (constraintWidget.xe.wA == null && constraintWidget.xg.wA == null) {
                if (optimizeDimensions) {
                    bottomNode.a(topNode, 1, constraintWidget.dq());
                }
                else {
                    bottomNode.b(topNode, height);
                }
            }
            else if (constraintWidget.xe.wA != null && constraintWidget.xg.wA == null) {
                if (optimizeDimensions) {
                    bottomNode.a(topNode, 1, constraintWidget.dq());
                }
                else {
                    bottomNode.b(topNode, height);
                }
            }
            else if (constraintWidget.xe.wA == null && constraintWidget.xg.wA != null) {
                if (optimizeDimensions) {
                    topNode.a(bottomNode, -1, constraintWidget.dq());
                }
                else {
                    topNode.b(bottomNode, -height);
                }
            }
            else if (constraintWidget.xe.wA != null && constraintWidget.xg.wA != null) {
                if (optimizeDimensions) {
                    constraintWidget.dq().a(topNode);
                    constraintWidget.dp().a(bottomNode);
                }
                if (constraintWidget.xq == 0.0f) {
                    topNode.type = 3;
                    bottomNode.type = 3;
                    topNode.b(bottomNode, 0.0f);
                    bottomNode.b(topNode, 0.0f);
                }
                else {
                    topNode.type = 2;
                    bottomNode.type = 2;
                    topNode.b(bottomNode, (float)(-height));
                    bottomNode.b(topNode, (float)height);
                    constraintWidget.setHeight(height);
                    if (constraintWidget.xA > 0) {
                        constraintWidget.xh.wx.a(topNode, constraintWidget.xA);
                    }
                }
            }
        }
    }
    
    // Resolves the positions of a chain directly when both of its ends are already resolved.
    static boolean applyChainConstraints(final SolverSystem solverSystem, final int orientation, final int offset, final ConstraintChain constraintChain) {
        final ConstraintWidget startWidget = constraintChain.startWidget;
        final ConstraintWidget lastWidget = constraintChain.lastWidget;
        ConstraintWidget firstWidget = constraintChain.firstWidget;
        final ConstraintWidget previousWidget = constraintChain.previousWidget;
        final ConstraintWidget headWidget = constraintChain.headWidget;
        final float totalWeight = constraintChain.totalWeight;
        final ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        final boolean spread;
        final boolean spreadInside;
        final boolean packed;
        // The head widget's xO (horizontal) or xP (vertical) picks the mode: 0 is spread, 1 is
        // spreadInside, 2 is packed. Any other value sets none of the three.
        if (orientation == 0) {
            spread = headWidget.xO == 0;
            spreadInside = headWidget.xO == 1;
            packed = headWidget.xO == 2;
        }
        else {
            spread = headWidget.xP == 0;
            spreadInside = headWidget.xP == 1;
            packed = headWidget.xP == 2;
        }
        // Walks forward from startWidget, counting visible widgets and summing sizes and margins.
        // The loop leaves widget on the last one reached, which is checked later.
        ConstraintWidget widget = startWidget;
        int visibleCount = 0;
        int matchCount = 0;
        boolean done = false;
        float totalSize = 0.0f;
        float totalMargins = 0.0f;
        while (!done) {
            // Widgets whose xJ is 8 add nothing. Take three visible widgets of width 50 with dk()
            // 8 on both sides: totalSize is 150 plus the leading margins of the two that are not
            // firstWidget, giving 166, and totalMargins is 48.
            if (widget.xJ != 8) {
                ++visibleCount;
                if (orientation == 0) {
                    totalSize += widget.getWidth();
                }
                else {
                    totalSize += widget.getHeight();
                }
                if (widget != firstWidget) {
                    totalSize += widget.xl[offset].dk();
                }
                totalMargins = totalMargins + widget.xl[offset].dk() + widget.xl[offset + 1].dk();
            }
            // Any visible match-constraint widget with a nonzero per-axis field ends the attempt
            // with false at once, before the rest of the chain is walked.
            if (widget.xJ != 8 && widget.xn[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                ++matchCount;
                if (orientation == 0) {
                    if (widget.wN != 0) {
                        return false;
                    }
                    if (widget.wQ != 0 || widget.wR != 0) {
                        return false;
                    }
                }
                else {
                    if (widget.wO != 0) {
                        return false;
                    }
                    if (widget.wT != 0 || widget.wU != 0) {
                        return false;
                    }
                }
            }
            ConstraintWidget nextWidget = null;
            // The next widget is taken only if the link is mutual, meaning the candidate's start
            // anchor targets this widget back. A one-way link ends the walk.
            final ConstraintAnchor nextAnchor = widget.xl[offset + 1].wA;
            if (nextAnchor != null) {
                final ConstraintWidget candidate = nextAnchor.wy;
                if (candidate.xl[offset].wA != null && candidate.xl[offset].wA.wy == widget) {
                    nextWidget = candidate;
                }
            }
            if (nextWidget != null) {
                widget = nextWidget;
            }
            else {
                done = true;
            }
        }
        // Placement needs both chain ends to have targets, with at least one target in state 1.
        // Otherwise the method returns false without changing any widget.
        final ResolutionAnchor firstNode = startWidget.xl[offset].wx;
        final ResolutionAnchor lastNode = lastWidget.xl[offset + 1].wx;
        if (firstNode.target == null || lastNode.target == null) {
            return false;
        }
        if (firstNode.target.state != 1 && lastNode.target.state != 1) {
            return false;
        }
        // A chain that mixes match-constraint and other visible widgets returns false. A chain
        // with no visible widgets has both counts at 0 and passes.
        if (matchCount > 0 && matchCount != visibleCount) {
            return false;
        }
        // outerMargins is firstWidget's leading margin plus previousWidget's trailing margin, e.g.
        // 8 + 8 = 16. It stays 0 when no mode is set.
        float outerMargins = 0.0f;
        if (packed || spread || spreadInside) {
            if (firstWidget != null) {
                outerMargins = firstWidget.xl[offset].dk();
            }
            else {
                outerMargins = 0.0f;
            }
            if (previousWidget != null) {
                outerMargins += previousWidget.xl[offset + 1].dk();
            }
        }
        // space is the distance between the resolved ends minus totalSize, whichever end has the
        // larger offset. Ends at 0 and 400 with totalSize 166 give 234.
        float startOffset = firstNode.target.resolvedOffset;
        final float endOffset = lastNode.target.resolvedOffset;
        float space;
        if (startOffset < endOffset) {
            space = endOffset - startOffset - totalSize;
        }
        else {
            space = startOffset - endOffset - totalSize;
        }
        // Every visible widget stretches, so the distributable length is split among them.
        if (matchCount > 0 && matchCount == visibleCount) {
            // Gives up if the xo of the last widget walked is WRAP_CONTENT on this axis.
            if (widget.xo != null && widget.xo.xn[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                return false;
            }
            // With the example numbers, distributable is 234 + 166 - 48 = 352. spread then
            // subtracts 48 - 16, leaving 320.
            float distributable = space + totalSize - totalMargins;
            if (spread) {
                distributable -= totalMargins - outerMargins;
            }
            // spread starts after firstWidget's trailing margin plus the leading margin of the
            // widget after it.
            if (spread) {
                startOffset += firstWidget.xl[offset + 1].dk();
                final ConstraintWidget nextWidget = firstWidget.xU[orientation];
                if (nextWidget != null) {
                    startOffset += nextWidget.xl[offset].dk();
                }
            }
            while (firstWidget != null) {
                // When SolverSystem.metrics is set, each widget visited, placed or not, moves one
                // count from pending to solved and adds one iteration.
                if (SolverSystem.metrics != null) {
                    SolverSystem.metrics.pendingCount -= 1L;
                    SolverSystem.metrics.solvedCount += 1L;
                    SolverSystem.metrics.iterationCount += 1L;
                }
                final ConstraintWidget nextWidget = firstWidget.xU[orientation];
                // Only a widget with a successor in xU, or previousWidget itself, is placed; any
                // other is stepped over.
                if (nextWidget != null || firstWidget == previousWidget) {
                    // Shares are equal unless totalWeight is positive. 320 over 3 widgets gives
                    // about 106.7 each, while weights 1, 1 and 2 out of 4 give 80, 80 and 160.
                    float size = distributable / matchCount;
                    if (totalWeight > 0.0f) {
                        size = firstWidget.xS[orientation] * distributable / totalWeight;
                    }
                    final float start = startOffset + firstWidget.xl[offset].dk();
                    // Both ends are set relative to firstNode.resolvedTarget, then c is called on
                    // each with solverSystem. The next start adds the size and the trailing
                    // margin: start 8, size 100 and margin 8 give 116.
                    firstWidget.xl[offset].wx.a(firstNode.resolvedTarget, start);
                    firstWidget.xl[offset + 1].wx.a(firstNode.resolvedTarget, start + size);
                    firstWidget.xl[offset].wx.c(solverSystem);
                    firstWidget.xl[offset + 1].wx.c(solverSystem);
                    startOffset = start + size + firstWidget.xl[offset + 1].dk();
                }
                firstWidget = nextWidget;
            }
            return true;
        }
        // A non-stretching chain is placed only when space is at least totalSize, so 234 against
        // 166 goes ahead.
        if (space < totalSize) {
            return false;
        }
        if (packed) {
            // packed begins at startOffset plus the free length scaled by startWidget.xF. From
            // offset 0, (234 - 16) * 0.5 gives 109.
            float position = startOffset + (space - outerMargins) * startWidget.xF;
            ConstraintWidget nextWidget;
            for (ConstraintWidget current = firstWidget; current != null; current = nextWidget) {
                if (SolverSystem.metrics != null) {
                    SolverSystem.metrics.pendingCount -= 1L;
                    SolverSystem.metrics.solvedCount += 1L;
                    SolverSystem.metrics.iterationCount += 1L;
                }
                nextWidget = current.xU[orientation];
                // continue still runs the loop update, and nextWidget is null here, so the loop
                // ends.
                if (nextWidget == null && current != previousWidget) {
                    continue;
                }
                float size;
                if (orientation == 0) {
                    size = current.getWidth();
                }
                else {
                    size = current.getHeight();
                }
                position += current.xl[offset].dk();
                current.xl[offset].wx.a(firstNode.resolvedTarget, position);
                current.xl[offset + 1].wx.a(firstNode.resolvedTarget, position + size);
                current.xl[offset].wx.c(solverSystem);
                current.xl[offset + 1].wx.c(solverSystem);
                position = position + size + current.xl[offset + 1].dk();
            }
        }
        else if (spread || spreadInside) {
            // Both modes first remove outerMargins from space, e.g. 234 - 16 = 218.
            if (spread) {
                space -= outerMargins;
            }
            else if (spreadInside) {
                space -= outerMargins;
            }
            float gap;
            // For 218 and three visible widgets, spreadInside gives gaps of 109 and spread gives
            // 54.5. A single spreadInside widget gets half the space, and zero visible widgets
            // never divide by zero.
            if (spreadInside) {
                if (visibleCount > 1) {
                    gap = space / (visibleCount - 1);
                }
                else {
                    gap = space / 2.0f;
                }
            }
            else {
                gap = space / (visibleCount + 1);
            }
            // spread starts one gap plus firstWidget's leading margin in, so 0 + 54.5 + 8 = 62.5.
            // spreadInside with several widgets starts just after that margin instead.
            float position = startOffset + gap;
            if (spreadInside && visibleCount > 1) {
                position = startOffset + firstWidget.xl[offset].dk();
            }
            if (spread) {
                if (firstWidget != null) {
                    position += firstWidget.xl[offset].dk();
                }
            }
            while (firstWidget != null) {
                if (SolverSystem.metrics != null) {
                    SolverSystem.metrics.pendingCount -= 1L;
                    SolverSystem.metrics.solvedCount += 1L;
                    SolverSystem.metrics.iterationCount += 1L;
                }
                final ConstraintWidget nextWidget = firstWidget.xU[orientation];
                if (nextWidget != null || firstWidget == previousWidget) {
                    float size;
                    if (orientation == 0) {
                        size = firstWidget.getWidth();
                    }
                    else {
                        size = firstWidget.getHeight();
                    }
                    firstWidget.xl[offset].wx.a(firstNode.resolvedTarget, position);
                    firstWidget.xl[offset + 1].wx.a(firstNode.resolvedTarget, position + size);
                    firstWidget.xl[offset].wx.c(solverSystem);
                    firstWidget.xl[offset + 1].wx.c(solverSystem);
                    // Each step advances by size plus gap only, with no per-widget margins added
                    // between widgets.
                    position += size + gap;
                }
                firstWidget = nextWidget;
            }
        }
        // Also reached when no mode is set and the chain does not stretch, in which case no widget
        // has been placed.
        return true;
    }
}
