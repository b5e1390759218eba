/*
 * Runs the action command of each visible card in a RecyclerView. invoke gets (position, view)
 * pairs from GetVisibleViews.invoke and looks up each position's CardViewModel through the
 * caller's function. It takes that model's action command, or ActionCommand.NO_OP when there is
 * none, and gathers these into a list before executing them one by one in that order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteActionsForVisibleCards {
  private final GetVisibleViews getVisibleViews;

  public ExecuteActionsForVisibleCards(GetVisibleViews getVisibleViews) {
    Intrinsics.checkParameterIsNotNull(getVisibleViews, "getVisibleViews");
    this.getVisibleViews = getVisibleViews;
  }

  public final void invoke(RecyclerView recyclerView, Function1<? super Integer, ? extends CardViewModel> viewModels) {
    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    Intrinsics.checkParameterIsNotNull(viewModels, "viewModels");
    Iterable<Pair<Integer, View>> iterable = GetVisibleViews.invoke(recyclerView);
    // collectionSizeOrDefault uses the iterable's size as the initial capacity because
    // GetVisibleViews.invoke returns a List; 10 is only the fallback for iterables that are not
    // collections.
    Collection<ActionCommand> collection = new ArrayList<ActionCommand>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator<Pair<Integer, View>> iterator = iterable.iterator();
    while(iterator.hasNext()) {
      Pair<Integer, View> pair = iterator.next();
      Number key = (Number)pair.getFirst();

      // The caller's function may return null for a position, so the model is checked before its
      // command is read.
      CardViewModel viewModel = (CardViewModel)viewModels.invoke(key.intValue());

      ActionCommand command = null;

      if(viewModel != null) {
        command = viewModel.getActionCommand();
      }

      // Views without a model or without an action fall back to a no-op command
      if(command == null) {
        command = ActionCommand.NO_OP;
        Intrinsics.checkExpressionValueIsNotNull(command, "ActionCommand.NOP");
      }
      collection.add(command);
    }

    // Execution starts only after every visible position has been turned into a command, so no
    // command runs while positions are still being resolved.
    Iterator<ActionCommand> commandIterator = ((List<ActionCommand>)collection).iterator();

    while(commandIterator.hasNext()) {
      ActionCommand command = commandIterator.next();
      command.execute();
    }
  }
}
