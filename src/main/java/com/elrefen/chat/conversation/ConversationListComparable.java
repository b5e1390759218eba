/*
 * Provides a token whose string key sorts conversations newest first, with ties broken by the
 * special text.
 */
package com.elrefen.chat.conversation;

import java.io.Serializable;

public interface ConversationListComparable {

  class ConversationComparisonToken implements Serializable, Comparable {

    private final String sortKey;

    /**
     * Subtracting from Long.MAX_VALUE reverses time order: timestamp 200 gives ...5607 and 100
     * gives ...5707, so 200 sorts first as long as both numbers have the same digit count.
     */
    public ConversationComparisonToken(long sortTimestamp, String sortSpecial) {
      this.sortKey = "9_" + String.valueOf(Long.MAX_VALUE - sortTimestamp) + "_" + sortSpecial;
    }

    public final int compareSortKey(ConversationComparisonToken o) {
      return this.sortKey.compareTo(o.sortKey);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;

      if (object == null || getClass() != object.getClass()) return false;

      ConversationComparisonToken token = (ConversationComparisonToken) object;

      return sortKey.equals(token.sortKey);

    }

    @Override
    public int hashCode() {
      return sortKey.hashCode();
    }

    /**
     * Casts without checking, so a non-token argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
      return compareSortKey((ConversationComparisonToken) o);
    }
  }
}
