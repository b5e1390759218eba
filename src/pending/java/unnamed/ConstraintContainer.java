/*
 * Keeps a list of child ConstraintWidgets and forwards several ConstraintWidget calls to each
 * child after running the inherited version. addChild and removeChild keep a child's xo field
 * pointing at the container that holds it, taking the child out of its previous container first.
 * updateChildren calls dx on this container and then recurses into children that are themselves
 * containers.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintWidget {
  protected ArrayList<ConstraintWidget> children = new ArrayList<>();

  public ConstraintContainer(){

  }

  @Override
  public void reset() {
    // Children are dropped before the inherited reset, and their xo fields are not cleared.
    children.clear();
    super.reset();
  }

  public final void addChild(ConstraintWidget widget) {
    children.add(widget);
    if (widget.xo != null) {
      // Casts xo to ConstraintContainer, so addChild throws ClassCastException if xo holds any
      // other kind of widget. Re-adding a child already in this container first gives two entries,
      // then removeChild drops the first, leaving one.
      ConstraintContainer container = (ConstraintContainer) widget.xo;
      container.removeChild(widget);
    }
    // Set last, because removeChild on the old container clears xo.
    widget.xo = this;
  }

  public final void removeChild(ConstraintWidget widget) {
    children.remove(widget);
    widget.xo = null;
  }

  @Override
  public final void g(int width, int height) {
    super.g(width, height);
    final int count = children.size();
    for (int i = 0; i < count; i++) {
      // Children receive dt() and du() of this container, not the width and height passed in.
      children.get(i).g(dt(), du());
    }
  }

  @Override
  public final void dx() {
    super.dx();
    // If dx runs during the superclass constructor, children is still null, and this check handles
    // that case.
    if (children == null) {
      return;
    }
    int count = children.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = children.get(i);
      widget.g(dr(), ds());
      if (!(widget instanceof eh)) {
        widget.dx();
      }
    }
  }

  public void updateChildren() {
    // dx already visits the direct children. As a result, a nested container that is not an eh
    // gets dx twice per call, once from the parent's dx and once from its own updateChildren.
    dx();
    if (children == null) {
      return;
    }
    int count = children.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = children.get(i);
      if (widget instanceof ConstraintContainer) {
        ((ConstraintContainer) widget).updateChildren();
      }
    }
  }

  @Override
  public final void a(dz pools) {
    super.a(pools);
    final int count = children.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = children.get(i);
      // The same pools object is passed to every child after the inherited call.
      widget.a(pools);
    }
  }

  public final void clearChildren() {
    // Unlike removeChild, this leaves each child's xo unchanged.
    children.clear();
  }
}
