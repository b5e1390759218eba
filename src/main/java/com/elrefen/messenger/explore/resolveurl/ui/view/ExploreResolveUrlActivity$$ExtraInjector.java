/*
 * Reads the activity's extras. The params string is required, and a missing one throws
 * IllegalStateException. The CardData card is optional and stays unchanged when absent.
 */
package com.elrefen.messenger.explore.resolveurl.ui.view;

import com.f2prateek.dart.Dart;

public class ExploreResolveUrlActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ExploreResolveUrlActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_explore_resolve_url_params");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_resolve_url_params' for field 'params' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.params = (java.lang.String) object;
    object = finder.getExtra(source, "extra_explore_resolve_url_card");
    if (object != null) {
      target.card = (com.elrefen.explore.explore.repository.CardData) object;
    }
  }
}
