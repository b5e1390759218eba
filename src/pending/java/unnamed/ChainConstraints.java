/*
 * Turns each horizontal or vertical chain of a ConstraintWidgetContainer into rows on a
 * LinearSystem. applyChainConstraints picks the chain array and an anchor offset by orientation
 * and builds each ChainHead once. It then walks the chain members, adding equality, greater-than,
 * lower-than and centering relations between the SolverVariables of their anchors. Which relations
 * are added depends on the head widget's style value (0, 1 or 2), on whether the container wraps
 * its content along that axis, and on the weights of the members in matchWidgets. For every
 * widget, xl[offset] is used as its begin anchor and xl[offset + 1] as its end anchor.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Utility methods to deal with chain constraints.
 */
final class ChainConstraints {

    /**
     * Orientation 0 selects the horizontal chains; any other value selects the vertical ones. Only
     * the first horizontalChainCount or verticalChainCount entries of the chain array are read.
     */
    static void applyChainConstraints(ConstraintWidgetContainer constraintWidgetContainer,
                                      LinearSystem system, int orientation) {
        int offset;
        int chainsSize;
        ChainHead[] widgets;
        if (orientation == 0) {
            offset = 0;
            chainsSize = constraintWidgetContainer.horizontalChainCount;
            widgets = constraintWidgetContainer.horizontalChains;
        } else {
            // The offset picks which pair of xl entries is read. For a vertical chain, each
            // member's begin anchor is xl[2] and its end anchor is xl[3].
            offset = 2;
            chainsSize = constraintWidgetContainer.verticalChainCount;
            widgets = constraintWidgetContainer.verticalChains;
        }
        for (int i = 0; i < chainsSize; i++) {
            ChainHead widget = widgets[i];

            // buildChain runs only while chainable is false. Because the flag is set afterwards, a
            // later pass over the same ChainHead reuses the members computed the first time.
            if (!widget.chainable) {
                widget.buildChain();
            }
            widget.chainable = true;

            // Skip trivial chains...
            if (constraintWidgetContainer.hasOptimizationFlag(4)
                    && ConstraintSolverHelper
                    .applyChainConstraints(system, orientation, offset, widget)) {
                // A chain is skipped only when optimization flag 4 is set and the helper returns
                // true. In every other case the generic constraints below are added.
                continue;
            }

            ConstraintWidget first = widget.startWidget;
            ConstraintWidget last = widget.lastWidget;
            ConstraintWidget begin = widget.firstWidget;
            ConstraintWidget end = widget.previousWidget;
            ConstraintWidget head = widget.headWidget;
            float totalWeight = widget.totalWeight;

            // setCentered and applyWrap both hold when the container's xn entry for this
            // orientation is WRAP_CONTENT. The container's own begin and end are then tied to the
            // chain further down.
            boolean setCentered = (constraintWidgetContainer.xn[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);

            boolean applyWrap = setCentered;
            boolean applySpread;
            boolean applyPecking;
            boolean applyPackedContent;
            // At most one style flag is true: head's xO (horizontal) or xP (vertical) must be 0, 1
            // or 2. With any other value all three are false, and of the placement branches below
            // only the single-member centering can still run.
            if (orientation == 0) {
                applySpread = head.xO == 0;
                applyPecking = head.xO == 1;
                applyPackedContent = head.xO == 2;
            } else {
                applySpread = head.xP == 0;
                applyPecking = head.xP == 1;
                applyPackedContent = head.xP == 2;
            }
            boolean done = false;
            ConstraintWidget widget1 = first;
            // Walks from first while links are mutual. The owner of this member's end-anchor
            // target becomes the next member only if its begin-anchor target points back at this
            // member; the walk stops at the first member without such a link.
            while (!done) {
                ConstraintAnchor begin1 = widget1.xl[offset];

                int margin = begin1.dk();
                // Strength starts at 4 and becomes 1 for wrap or packed chains. It becomes 6 for
                // packed members other than first and begin. Example: in a packed chain inside a
                // wrapping container, first keeps 1 and a third member gets 6.
                int strength = 4;
                if (applyWrap || applyPackedContent) {
                    strength = 1;
                }
                // For every member except first, the margin also adds dk() of the anchor its begin
                // anchor points at.
                margin += begin1.wA != null && widget1 != first ? begin1.wA.dk() : 0;
                if (applyPackedContent && widget1 != first && widget1 != begin) {
                    strength = 6;
                } else {
                    if (applySpread && setCentered) {
                        strength = 4;
                    }
                }
                // A member whose begin anchor has a target gets two rows to it. One is an equality
                // at strength 5 for begin and 6 for the others; the other is a greater-than at the
                // strength chosen above.
                if (begin1.wA != null) {
                    if (widget1 == begin) {
                        system.addEquality(begin1.wG, begin1.wA.wG,
                                margin,
                                5);
                    } else {
                        system.addEquality(begin1.wG, begin1.wA.wG,
                                margin,
                                6);
                    }
                    system.addGreaterThan(begin1.wG, begin1.wA.wG,
                            margin,
                            strength);
                }
                // With a wrapping container, each MATCH_CONSTRAINT member whose xJ is not 8 has
                // its end variable equated to its begin variable. Every member's begin variable is
                // also equated to the container's begin at strength 6.
                if (setCentered) {
                    if (widget1.xJ != 8) {
                        if (widget1.xn[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                            system.addEquality(widget1.xl[offset + 1].wG,
                                    widget1.xl[offset].wG,
                                    0,
                                    5);
                        }
                    }
                    system.addEquality(widget1.xl[offset].wG,
                            constraintWidgetContainer.xl[offset].wG,
                            0,
                            6);
                }

                ConstraintAnchor nextAnchor = widget1.xl[offset + 1].wA;
                ConstraintWidget nextWidget = null;
                if (nextAnchor != null) {
                    ConstraintWidget next = nextAnchor.wy;
                    if (next.xl[offset].wA != null
                            && next.xl[offset].wA.wy == widget1) {
                        nextWidget = next;
                    }
                }

                if (nextWidget != null) {
                    widget1 = nextWidget;
                } else {
                    done = true;
                }
            }
            // When end exists and last's end anchor has a target, end's end variable is bounded by
            // that target through addLowerThan. The margin is the negated dk() of end's end
            // anchor.
            if (end != null) {
                if (last.xl[offset + 1].wA != null) {
                    ConstraintAnchor lastAnchor = end.xl[offset + 1];
                    system.addLowerThan(lastAnchor.wG,
                            last.xl[offset + 1].wA.wG,
                            -lastAnchor.dk(),
                            5);
                }
            }
            // A wrapping container's end variable is set equal to last's end variable, offset by
            // last's end dk(), at strength 6.
            if (setCentered) {
                system.addEquality(constraintWidgetContainer.xl[offset + 1].wG,
                        last.xl[offset + 1].wG,
                        last.xl[offset + 1].dk(),
                        6);
            }

            // Now let's apply constraints between match constraint widgets
            ArrayList<ConstraintWidget> widgets1 = widget.matchWidgets;
            // Weight rows need at least two entries in matchWidgets; a lone member has nothing to
            // be proportional to.
            if (widgets1 != null) {
                int size = widgets1.size();
                if (size > 1) {
                    if (widget.hasNegative && !widget.isBalanced) {
                        // In an unbalanced chain with negative weights, matchCount replaces
                        // totalWeight. This fits the rule below that turns each negative weight
                        // into 1.
                        totalWeight = widget.matchCount;
                    }
                    ConstraintWidget prevWidget = null;
                    float prevValue = 0;
                    for (int k = 0; k < size; k++) {
                        ConstraintWidget widget2 = widgets1.get(k);
                        float weight = widget2.xS[orientation];
                        // In a balanced chain, a negative-weight member only gets a row keeping
                        // its end at or above its begin, at strength 4, and stays out of the ratio
                        // rows. Otherwise its weight counts as 1.
                        if (weight < 0) {
                            if (widget.isBalanced) {
                                system.addGreaterThan(widget2.xl[offset + 1].wG,
                                        widget2.xl[offset].wG,
                                        0,
                                        4);
                                continue;
                            }
                            weight = 1;
                        }
                        // A zero-weight member gets only the end-not-below-begin row at strength 6
                        // and does not become prevWidget. The next weighted member is therefore
                        // linked to the last weighted member before it.
                        if (weight == 0) {
                            system.addGreaterThan(widget2.xl[offset + 1].wG,
                                    widget2.xl[offset].wG,
                                    0,
                                    6);
                        } else {
                            // Each weighted member after the first gets one row linking its size
                            // to the previous weighted member's size: begin1 - end1 + ratio *
                            // (end2 - begin2) = 0.
                            if (prevWidget != null) {
                                SolverVariable begin1 = prevWidget.xl[offset].wG;
                                SolverVariable end1 = prevWidget.xl[offset + 1].wG;

                                SolverVariable begin2 = widget2.xl[offset].wG;
                                SolverVariable end2 = widget2.xl[offset + 1].wG;

                                // equal: width_1/W1 = width_2/W2 => width_1*W2 = width_2*W1 => width_1*W2 - width_2*W1 = 0
                                ArrayRow row = system.createRow();
                                row.constantValue = 0;
                                if (totalWeight != 0 && prevValue != weight) {
                                    if (prevValue == 0) {
                                        row.variables.put(begin1, 1);
                                        row.variables.put(end1, -1);
                                    } else if (weight == 0) {
                                        row.variables.put(begin2, 1);
                                        row.variables.put(end2, -1);
                                    } else {
                                        // Example: prevValue 2, weight 1 and totalWeight 3 give a
                                        // ratio of (2/3)/(1/3) = 2. The previous member's size,
                                        // end1 - begin1, then equals twice this member's size.
                                        float ratio = prevValue / totalWeight / (weight / totalWeight);
                                        row.variables.put(begin1, 1);
                                        row.variables.put(end1, -1);
                                        row.variables.put(end2, ratio);
                                        row.variables.put(begin2, -ratio);
                                    }
                                } else {
                                    // Equal weights, or a totalWeight of 0, give a ratio of 1, so
                                    // both members get the same size.
                                    row.variables.put(begin1, 1);
                                    row.variables.put(end1, -1);
                                    row.variables.put(end2, 1);
                                    row.variables.put(begin2, -1);
                                }
                                system.addConstraint(row);
                            }
                            prevValue = weight;
                            prevWidget = widget2;
                        }
                    }
                }
            }
            // A single-member chain (begin equals end) or a packed chain is centered as one block
            // between first's begin target and last's end target. The bias is head's xF or xG. For
            // a single member, its own begin and end anchors are the ones placed. Nothing is added
            // if either target is missing.
            if (begin != null && (begin == end || applyPackedContent)) {
                ConstraintAnchor beginAnchor = first.xl[offset];
                ConstraintAnchor endAnchor = last.xl[offset + 1];
                SolverVariable beginTarget = first.xl[offset].wA != null ? first.xl[offset].wA.wG : null;
                SolverVariable endTarget = last.xl[offset + 1].wA != null ? last.xl[offset + 1].wA.wG : null;
                if (begin == end) {
                    beginAnchor = begin.xl[offset];
                    endAnchor = begin.xl[offset + 1];
                }
                if (beginTarget != null && endTarget != null) {
                    float bias;
                    if (orientation == 0) {
                        bias = head.xF;
                    } else {
                        bias = head.xG;
                    }
                    system.addCentering(beginAnchor.wG,
                            beginTarget,
                            beginAnchor.dk(),
                            bias,
                            endTarget,
                            endAnchor.wG,
                            endAnchor.dk(),
                            5);
                }
            } else if (applySpread && begin != null) {
                // isWrapContent holds when matchCount is positive and equals count. It switches
                // every centering row in the walk from strength 4 to 6.
                boolean isWrapContent = widget.matchCount > 0
                        && widget.count == widget.matchCount;
                ConstraintWidget current = begin;
                ConstraintWidget previousMatch = current;
                // Spread walk: follows xU links from begin and centers each member at bias 0.5. On
                // the begin side it uses the previous member's end variable, or first's begin
                // target for begin. On the end side it uses the next member's begin variable, or
                // last's end target after end.
                while (current != null) {
                    ConstraintWidget next = current.xU[orientation];
                    // Only the last widget of the chain may lack a next member here
                    if (next != null || current == end) {
                        ConstraintAnchor currentAnchor = current.xl[offset];
                        SolverVariable begin1 = currentAnchor.wG;
                        SolverVariable begin2 = currentAnchor.wA != null ? currentAnchor.wA.wG : null;
                        if (previousMatch != current) {
                            begin2 = previousMatch.xl[offset + 1].wG;
                        } else if (current == begin && previousMatch == current) {
                            begin2 = first.xl[offset].wA != null ? first.xl[offset].wA.wG : null;
                        }
                        int beginMargin = currentAnchor.dk();
                        int endMargin = current.xl[offset + 1].dk();

                        ConstraintAnchor nextAnchor;
                        SolverVariable end2;
                        if (next != null) {
                            nextAnchor = next.xl[offset];
                            end2 = nextAnchor.wG;
                        } else {
                            nextAnchor = last.xl[offset + 1].wA;
                            end2 = nextAnchor != null ? nextAnchor.wG : null;
                        }
                        SolverVariable end1 = current.xl[offset + 1].wG;
                        if (nextAnchor != null) {
                            endMargin += nextAnchor.dk();
                        }
                        if (previousMatch != null) {
                            beginMargin += previousMatch.xl[offset + 1].dk();
                        }
                        // The row is skipped when any of the four variables is null, for example
                        // when last has no end target.
                        if (begin1 != null && begin2 != null && end2 != null && end1 != null) {
                            // Inner margins add the facing anchors' dk() values: a begin dk() of 8
                            // plus the previous member's end dk() of 4 gives 12. Begin's outer
                            // side uses only its own begin dk(), and end's outer side only its own
                            // end dk().
                            int beginTargetMargin = (current == begin) ? begin.xl[offset].dk() : beginMargin;
                            int endTargetMargin = (current == end) ? end.xl[offset + 1].dk() : endMargin;
                            system.addCentering(begin1,
                                    begin2,
                                    beginTargetMargin,
                                    0.5f,
                                    end2,
                                    end1,
                                    endTargetMargin,
                                    isWrapContent ? 6 : 4);
                        }
                    }
                    previousMatch = current;
                    current = next;
                }
            } else if (applyPecking && begin != null) {
                boolean isWrapContent = widget.matchCount > 0
                        && widget.count == widget.matchCount;
                ConstraintWidget current = begin;
                ConstraintWidget previousMatch = current;
                while (current != null) {
                    ConstraintWidget next = current.xU[orientation];
                    // Pecking walk: begin, end and any member without an xU successor are not
                    // centered here. They only advance previousMatch, so the next inner member
                    // centers against them.
                    if (current == begin ||
                            current == end || next == null) {
                        previousMatch = current;
                        current = next;
                        continue;
                    }
                    // When the next member is end, next is cleared. This member then centers
                    // between the previous end variable and its own end target rather than end's
                    // begin, and the walk stops after it.
                    if (next == end) {
                        next = null;
                    }

                    ConstraintAnchor currentAnchor = current.xl[offset];
                    SolverVariable begin1 = currentAnchor.wG;
                    SolverVariable begin2 = previousMatch.xl[offset + 1].wG;

                    int beginMargin = currentAnchor.dk();
                    int endMargin = current.xl[offset + 1].dk();
                    SolverVariable end1;
                    SolverVariable end2;
                    ConstraintAnchor nextAnchor;
                    if (next != null) {
                        nextAnchor = next.xl[offset];
                        end1 = nextAnchor.wG;
                        end2 = nextAnchor.wA != null ? nextAnchor.wA.wG : null;
                    } else {
                        nextAnchor = current.xl[offset + 1].wA;
                        end1 = nextAnchor != null ? nextAnchor.wG : null;
                        end2 = current.xl[offset + 1].wG;
                    }
                    if (nextAnchor != null) {
                        endMargin += nextAnchor.dk();
                    }
                    if (previousMatch != null) {
                        beginMargin += previousMatch.xl[offset + 1].dk();
                    }
                    if (begin1 != null && begin2 != null && end1 != null && end2 != null) {
                        system.addCentering(begin1, begin2, beginMargin,
                                0.5f, end1, end2, endMargin,
                                isWrapContent ? 6 : 4);
                    }
                    previousMatch = current;
                    current = next;
                }

                ConstraintAnchor beginAnchor = begin.xl[offset];
                ConstraintAnchor beginTarget = first.xl[offset].wA;
                ConstraintAnchor beginKeep = end.xl[offset + 1];
                ConstraintAnchor endTarget = last.xl[offset + 1].wA;
                // The outer members are placed separately. With more than one member, begin is
                // kept at or after first's begin target at strength 5. A single member is instead
                // centered at 0.5 between both outer targets.
                if (beginTarget != null) {
                    if (begin != end) {
                        system.addGreaterThan(beginAnchor.wG,
                                beginTarget.wG,
                                beginAnchor.dk(),
                                5);
                    } else {
                        if (endTarget != null) {
                            system.addCentering(beginAnchor.wG,
                                    beginTarget.wG,
                                    beginAnchor.dk(),
                                    0.5f,
                                    endTarget.wG,
                                    beginKeep.wG,
                                    beginKeep.dk(),
                                    5);
                        }
                    }
                }
                // With more than one member, end's end variable is bounded by last's end target
                // through addLowerThan at strength 5.
                if (endTarget != null && begin != end) {
                    system.addLowerThan(beginKeep.wG,
                            endTarget.wG,
                            -beginKeep.dk(),
                            5);
                }
            }
            // Spread and pecking chains also get one strength-5 centering row at bias 0.5, running
            // from begin's begin target to the end target. When last differs from end, last's end
            // target is used. Both targets must be non-null.
            if (applySpread || applyPecking) {
                if (begin != null) {
                    ConstraintAnchor beginAnchor = begin.xl[offset];
                    ConstraintAnchor keep = end.xl[offset + 1];
                    SolverVariable beginTarget = beginAnchor.wA != null ? beginAnchor.wA.wG : null;
                    SolverVariable endTarget = keep.wA != null ? keep.wA.wG : null;
                    if (last != end) {
                        ConstraintAnchor lastAnchor = last.xl[offset + 1];
                        endTarget = lastAnchor.wA != null ? lastAnchor.wA.wG : null;
                    }
                    if (begin == end) {
                        beginAnchor = begin.xl[offset];
                        keep = begin.xl[offset + 1];
                    }
                    if (beginTarget != null && endTarget != null) {
                        int marginLeft = beginAnchor.dk();
                        int marginRight = end != null ? end.xl[offset + 1].dk() : last.xl[offset + 1].dk();
                        system.addCentering(beginAnchor.wG,
                                beginTarget,
                                marginLeft,
                                0.5f,
                                endTarget,
                                keep.wG,
                                marginRight,
                                5);
                    }
                }
            }
        }
    }
}
