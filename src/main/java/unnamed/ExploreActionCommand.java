/*
 * Base for commands that wrap the card or link they act on; subclasses supply execute. Equality
 * and hash come only from the wrapped element, so two commands built for the same element compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public abstract class ExploreActionCommand<T> implements ActionCommand {
  @Deprecated
  public static final Companion Companion = new Companion((byte) 0);

  private final T uiElement;

  public ExploreActionCommand(T uiElement) {
    // A null element is rejected, because toString and hashCode both use it.
    Intrinsics.checkParameterIsNotNull(uiElement, "uiElement");

    this.uiElement = uiElement;
  }

  // Commands are equal when their string forms, built from the wrapped element, match.
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    return Intrinsics.areEqual(toString(), other.toString());
  }

  @Override
  public String toString() {
    return "ExploreActionCommand(" + uiElement + ")";
  }

  @Override
  public int hashCode() {
    return uiElement.hashCode() * 31;
  }

  static final class Companion {
    private Companion() {}

    public Companion(byte marker) {
      this();
    }
  }
}
