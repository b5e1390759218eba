/*
 * Works in both the direct resolution pass and the linear solver. N records each included widget's
 * matching anchor in runs and adds the group's chosen anchor to each of them as a child. dh reads
 * their resolved offsets, keeps the smallest for orientations 0 and 2 or the largest for 1 and 3,
 * and resolves both group edges of that axis to that value. a expresses the same rule as solver
 * constraints. dg clears runs, so N has to run again before dh can place anything.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Places one of its own edges, chosen by {@link #orientation}, at the outermost matching edge of
 * a set of widgets.
 */
public final class ChainRun extends WidgetGroup {

  /**
   * Values 0 to 3 index the anchors in xl and pick xd, xf, xe or xg. Any other value makes N and
   * dh return early, and makes a return before adding constraints.
   */
  public int orientation = 0;
  /**
   * The matching anchors of the included widgets; N fills this list and dh reads it.
   */
  private ArrayList<ResolutionAnchor> runs = new ArrayList<>(4);
  /**
   * When false, only widgets whose df() returns true take part.
   */
  public boolean includeAllWidgets = true;

  @Override
  public final void dg() {
    super.dg();
    // Once the stored anchors are dropped, dh sees none until N collects them again.
    runs.clear();
  }

  @Override
  public final void N(int orientation) {
    if (xo == null) {
      return;
    }
    // The direct pass runs only when xo is set and, cast to ConstraintWidgetContainer, has
    // optimization flag 2; otherwise runs keeps its previous contents.
    if (!((ConstraintWidgetContainer) xo).hasOptimizationFlag(2)) {
      return;
    }
    ResolutionAnchor parentAnchor = null;

    switch (this.orientation) {
      case 0:
        parentAnchor = xd.wx;
        break;
      case 1:
        parentAnchor = xf.wx;
        break;
      case 2:
        parentAnchor = xe.wx;
        break;
      case 3:
        parentAnchor = xg.wx;
        break;
      default:
        return;
    }

    parentAnchor.type = 5;

    // The two edges of the other axis are resolved to no target at offset 0, since only the chosen
    // axis is placed from the widgets.
    if (this.orientation == 0 || this.orientation == 1) {
      xe.wx.resolveTo(null, 0f);
      xg.wx.resolveTo(null, 0f);
    } else {
      xd.wx.resolveTo(null, 0f);
      xf.wx.resolveTo(null, 0f);
    }

    runs.clear();
    for (int i = 0; i < widgetCount; i++) {
      ConstraintWidget widget = widgets[i];
      if (!includeAllWidgets && !widget.df()) {
        continue;
      }
      ResolutionAnchor targetAnchor = null;
      switch (this.orientation) {
        case 0:
          targetAnchor = widget.xd.wx;
          break;
        case 1:
          targetAnchor = widget.xf.wx;
          break;
        case 2:
          targetAnchor = widget.xe.wx;
          break;
        case 3:
          targetAnchor = widget.xg.wx;
          break;
      }
      if (targetAnchor != null) {
        runs.add(targetAnchor);
        targetAnchor.addChild(parentAnchor);
      }
    }
  }

  @Override
  public final void dh() {
    ResolutionAnchor parentAnchor;
    // Orientations 0 and 2 search for the smallest offset, starting from Float.MAX_VALUE;
    // orientations 1 and 3 search for the largest, starting from 0.
    float min = Float.MAX_VALUE;

    switch (orientation) {
      case 0:
        parentAnchor = xd.wx;
        break;
      case 1:
        min = 0f;
        parentAnchor = xf.wx;
        break;
      case 2:
        parentAnchor = xe.wx;
        break;
      case 3:
        min = 0f;
        parentAnchor = xg.wx;
        break;
      default:
        return;
    }

    int target = runs.size();
    ResolutionAnchor parentTarget = null;
    for (int i = 0; i < target; i++) {
      ResolutionAnchor targetAnchor = runs.get(i);
      // If any stored anchor is not yet in state 1, the method returns without resolving anything,
      // so a result always takes every run into account.
      if (targetAnchor.state != 1) {
        return;
      }
      // Example: offsets 10, 4 and 7 give 4 for orientation 0 and 10 for orientation 1, and the
      // target of the anchor with that offset is kept. For orientation 1 or 3, if no offset is
      // above 0, the offset stays 0 and the target stays null.
      if (orientation == 0 || orientation == 2) {
        if (targetAnchor.resolvedOffset < min) {
          min = targetAnchor.resolvedOffset;
          parentTarget = targetAnchor.resolvedTarget;
        }
      } else {
        if (targetAnchor.resolvedOffset > min) {
          min = targetAnchor.resolvedOffset;
          parentTarget = targetAnchor.resolvedTarget;
        }
      }
    }
    Metrics metrics = LinearSystem.getMetrics();
    if (metrics != null) {
      metrics.iterations++;
    }
    parentAnchor.resolvedTarget = parentTarget;
    parentAnchor.resolvedOffset = min;
    parentAnchor.activate();
    // The opposite edge on the same axis gets the same target and offset, so both group edges end
    // up at that position.
    switch (orientation) {
      case 0:
        xf.wx.resolveTo(parentTarget, min);
        break;
      case 1:
        xd.wx.resolveTo(parentTarget, min);
        break;
      case 2:
        xg.wx.resolveTo(parentTarget, min);
        break;
      case 3:
        xe.wx.resolveTo(parentTarget, min);
        break;
    }
  }

  @Override
  public final boolean df() {
    return true;
  }

  @Override
  public final void a(LinearSystem system) {
    // The four anchors are put into xl in the order that orientation indexes, matching the choices
    // made in N and dh.
    xl[0] = xd;
    xl[2] = xe;
    xl[1] = xf;
    xl[3] = xg;

    for (int i = 0; i < xl.length; i++) {
      xl[i].wG = system.createObjectVariable(xl[i]);
    }

    // An out-of-range orientation returns after the group's variables are created, so no
    // constraints are added.
    if (orientation < 0 || orientation >= 4) {
      return;
    }

    ConstraintAnchor start = xl[orientation];
    boolean hasMatchConstraintWidgets = false;
    // Looks for any included widget whose size behaviour on the chosen axis is MATCH_CONSTRAINT,
    // using dz() for orientations 0 and 1 and dA() for 2 and 3.
    for (int i = 0; i < widgetCount; i++) {
      ConstraintWidget widget = widgets[i];
      if (!includeAllWidgets && !widget.df()) {
        continue;
      }
      if (((orientation == 0 || orientation == 1)
              && widget.dz()
                  == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
          || ((orientation == 2 || orientation == 3)
              && widget.dA()
                  == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
        hasMatchConstraintWidgets = true;
        break;
      }
    }
    boolean hasFixedSize =
        (orientation == 0 || orientation == 1)
            ? xo.dz()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
            : xo.dA()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

    // When xo wraps its content on that axis, match-constraint widgets are treated as absent. No
    // error terms are then added, and the group edge is also tied to xo.
    if (hasFixedSize) hasMatchConstraintWidgets = false;

    for (int i = 0; i < widgetCount; i++) {
      ConstraintWidget widget = widgets[i];
      if (!includeAllWidgets && !widget.df()) {
        continue;
      }
      // Each widget's matching anchor gets a fresh solver variable, which is stored back on that
      // anchor.
      SolverVariable beginVariable = system.createObjectVariable(widget.xl[orientation]);
      widget.xl[orientation].wG = beginVariable;

      // Orientations 0 and 2 keep the group edge at or before each widget edge, and 1 and 3 keep
      // it at or after. An error term is added only when match-constraint widgets are present.
      if (orientation == 0 || orientation == 2) {
        SolverVariable startVariable = start.wG;
        ConstraintRow row = system.createRow();
        SolverVariable endVariable = system.createSlackVariable();
        endVariable.vY = 0;
        row.createRowGreaterThan(beginVariable, startVariable, endVariable, 0);
        if (hasMatchConstraintWidgets) {
          system.addError(
              row, (int) (row.variables.getVariableValue(endVariable) * -1), 1);
        }
        system.addConstraint(row);
      } else {
        SolverVariable startVariable = start.wG;
        ConstraintRow row = system.createRow();
        SolverVariable endVariable = system.createSlackVariable();
        endVariable.vY = 0;
        row.createRowGreaterThan(startVariable, beginVariable, endVariable, 0);
        if (hasMatchConstraintWidgets) {
          system.addError(
              row, (int) (row.variables.getVariableValue(endVariable) * -1), 1);
        }
        system.addConstraint(row);
      }
    }

    // The opposite edge is set equal to the chosen one at strength 6. Without match-constraint
    // widgets, xd (orientations 0 and 1) or xe (orientations 2 and 3) is also tied at strength 5
    // to xo's xf, xd, xg or xe anchor, for orientations 0 to 3 in that order.
    if (orientation == 0) {
      system.addEquality(xf.wG, xd.wG, 0, 6);
      if (!hasMatchConstraintWidgets) {
        system.addEquality(
            xd.wG, xo.xf.wG, 0, 5);
      }
    } else if (orientation == 1) {
      system.addEquality(xd.wG, xf.wG, 0, 6);
      if (!hasMatchConstraintWidgets) {
        system.addEquality(
            xd.wG, xo.xd.wG, 0, 5);
      }
    } else if (orientation == 2) {
      system.addEquality(xg.wG, xe.wG, 0, 6);
      if (!hasMatchConstraintWidgets) {
        system.addEquality(
            xe.wG, xo.xg.wG, 0, 5);
      }
    } else if (orientation == 3) {
      system.addEquality(xe.wG, xg.wG, 0, 6);
      if (!hasMatchConstraintWidgets) {
        system.addEquality(
            xe.wG, xo.xe.wG, 0, 5);
      }
    }
  }
}
