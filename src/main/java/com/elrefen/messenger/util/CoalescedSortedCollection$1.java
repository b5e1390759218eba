/*
 * An empty class that implements CoalescedSortedCollection.Filter and adds no members of its own.
 */
package com.elrefen.messenger.util;

class CoalescedSortedCollection$1 implements CoalescedSortedCollection.Filter {
}
