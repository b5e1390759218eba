package com.elrefen.commons.concurrent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public interface BusPostableItem {
  enum Affinity {
    /**
     * the action will be executed on the publisher's thread or the next available one
     */
    ANY,
    /**
     * the action will be executed on the main thread
     */
    MAIN_THREAD,
    /**
     * the action will be executed on a thread separated from the main one
     */
    THREAD;
  }

  /**
   * Iterable wrapper over a fixed list of domains. The constructor is private, so the constants at
   * the bottom of this interface are the only instances.
   */
  static final class DomainList implements Iterable<ItemDomain> {

    private List<ItemDomain> domains;

    private DomainList(ItemDomain... domains) {
      // Arrays.asList gives a fixed-size view of the varargs array, so a DomainList cannot grow or
      // shrink.
      this.domains = Arrays.asList(domains);
    }

    @Override public final Iterator<ItemDomain> iterator() {
      return domains.iterator();
    }
  }

  Affinity getAffinity();

  DomainList getDomains();

  /**
   * This enum should contain all possible domains for bus posted items Example: CHAT, APP ...
   */
  static enum ItemDomain {
    /**
     * Each domain carries a tag string, which getDomain returns.
     */
    CHAT("CHAT_ITEM_DOMAIN"), APP("APP_ITEM_DOMAIN");

    private final String domain;

    private ItemDomain(String domainTag) {
      this.domain = domainTag;
    }

    public final String getDomain() {
      return domain;
    }

  }

  static final DomainList CHAT_DOMAINS = new DomainList(ItemDomain.CHAT);
  static final DomainList APP_DOMAINS = new DomainList(ItemDomain.APP);
  /**
   * Iterates CHAT first, then APP, in argument order.
   */
  static final DomainList ALL_DOMAINS = new DomainList(ItemDomain.CHAT, ItemDomain.APP);

}
