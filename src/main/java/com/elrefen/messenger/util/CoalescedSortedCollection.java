package com.elrefen.messenger.util;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * A {@link LinkedList} with a redefined add method that always reports success.
 */
public class CoalescedSortedCollection<T>
    extends LinkedList<T> {

  public interface Filter<T> extends Serializable {
  }

  /**
   * Appends to the end and always returns true; nothing here sorts or merges elements.
   */
  @Override
  public boolean add(T object) {
    super.add(object);
    return true;
  }
}
