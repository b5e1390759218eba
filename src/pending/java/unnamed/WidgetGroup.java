/*
 * Keeps a growable array of child constraint widgets, with widgetCount marking how many slots are
 * in use.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Arrays;

public class WidgetGroup extends ConstraintWidget {
  protected ConstraintWidget[] widgets = new ConstraintWidget[4];
  protected int widgetCount = 0;

  public final void addWidget(ConstraintWidget widget) {
    // Doubles capacity when full; for example, the fifth add grows the array from 4 slots to 8.
    if (widgetCount + 1 > widgets.length) {
      widgets = Arrays.copyOf(widgets, widgets.length * 2);
    }
    widgets[widgetCount] = widget;
    widgetCount++;
  }

  public final void clearWidgets() {
    // Resets only the count; old references stay in the array until they are overwritten.
    widgetCount = 0;
  }
}
