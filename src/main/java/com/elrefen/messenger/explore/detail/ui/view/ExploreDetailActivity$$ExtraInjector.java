package com.elrefen.messenger.explore.detail.ui.view;

import com.f2prateek.dart.Dart;

public class ExploreDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ExploreDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_explore_detail_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_id' for field 'id' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.id = (java.lang.String) object;
    object = finder.getExtra(source, "extra_explore_detail_type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_type' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.type = (java.lang.String) object;
    object = finder.getExtra(source, "extra_explore_detail_title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.title = (java.lang.String) object;
  }
}
