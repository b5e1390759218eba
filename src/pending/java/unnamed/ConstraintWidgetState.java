/*
 * Snapshots a ConstraintWidget when it is constructed: its position and size, plus one AnchorState
 * per anchor returned by widget.dw(). Each AnchorState copies values from its anchor into target,
 * margin, strength and priority.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintWidgetState {
  int width;
  int height;
  int positionX;
  int positionY;

  /**
   * Filled in the order that dw() lists the anchors.
   */
  ArrayList<AnchorState> anchors = new ArrayList<>();

  static final class AnchorState {
    ConstraintAnchor anchor;
    int margin;
    ConstraintAnchor target;
    ConstraintAnchor.Strength strength;
    int priority;

    public AnchorState(ConstraintAnchor anchor) {
      this.anchor = anchor;
      // The anchor and target are stored by reference, while margin and priority are int values
      // captured at this moment.
      target = anchor.wA;
      margin = anchor.dk();
      strength = anchor.wD;
      priority = anchor.wF;
    }
  };

  public ConstraintWidgetState(ConstraintWidget widget) {
    positionX = widget.getX();
    positionY = widget.getY();
    width = widget.getWidth();
    height = widget.getHeight();
    ArrayList<ConstraintAnchor> anchors = widget.dw();
    int count = anchors.size();
    for (int i = 0; i < count; i++) {
      ConstraintAnchor anchor = anchors.get(i);
      this.anchors.add(new AnchorState(anchor));
    }
  }
}
