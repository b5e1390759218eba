/*
 * Stores key/callback pairs in registration order; a result for a key invokes each callback
 * registered under it, in that order, then removes them all. Both register and onResult replace
 * the list rather than mutate it.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps callbacks by key. A result for a key runs that key's callbacks and then drops them.
 */
public final class CallbackHandler<K, V> {

  private List<? extends Pair<? extends K, ? extends Function1<? super V, Unit>>> callbacks = (List) EmptyList.INSTANCE;

  public final void register(K key, Function1<? super V, Unit> callback) {
    // Appends to a new list; repeated keys keep every entry, and all of them run.
    this.callbacks = CollectionsKt.plus((Collection) this.callbacks, new Pair<>(key, callback));
  }

  public final boolean onResult(K key, V result) {
    Iterable allCallbacks = (Iterable) this.callbacks;
    Collection matching = (Collection) new ArrayList();
    for (Object element : allCallbacks) {
      Pair pair = (Pair) element;
      // Null-safe equality, so a null key matches only callbacks registered with null.
      if (Intrinsics.areEqual(pair.first, key)) {
        matching.add(element);
      }
    }
    Iterable toInvoke = (Iterable) (List) matching;
    boolean found = false;
    for (Object element : toInvoke) {
      Pair pair = (Pair) element;
      Function1<V, Unit> second = (Function1<V, Unit>) pair.second;
      second.invoke(result);
      found = true;
    }
    // Reads the field again after invoking, so a callback registered during a call survives unless
    // it uses this key.
    Iterable remainingSource = (Iterable) this.callbacks;
    Collection remaining = (Collection) new ArrayList();
    for (Object element : remainingSource) {
      Pair pair = (Pair) element;
      if (!Intrinsics.areEqual(pair.first, key)) {
        remaining.add(element);
      }
    }
    this.callbacks = (List) remaining;
    return found;
  }

}
