package com.elrefen.messenger.commshub.view;

import unnamed.Metadata;

import androidx.databinding.ObservableList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ValueAction;

@Metadata(mv = {1, 1, 13},
          d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012*\u0010\u0002\u001a&\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u0004 \u0005*\u0012\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0006",
          d2 = {"<anonymous>", "", "it", "Landroidx/databinding/ObservableList;", "Lcom/elrefen/messenger/commshub/viewmodel/ShortcutViewModel;", "kotlin.jvm.PlatformType", "execute"}
)
final class CommsBarFragmentListCallback<T> implements ValueAction<T> {
   final CommsBarFragment owner;

   @Override
   public final void execute(Object it) {
      ObservableList list = (ObservableList) it;
      CommsBarFragment fragment = this.owner;
      Intrinsics.checkExpressionValueIsNotNull(list, "it");
      CommsBarFragment.populateShortcuts(fragment, list);
   }

   CommsBarFragmentListCallback(CommsBarFragment fragment) {
      this.owner = fragment;
   }
}
