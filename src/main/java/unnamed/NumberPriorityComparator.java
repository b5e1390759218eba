package unnamed;

import java.util.Comparator;

public final class NumberPriorityComparator {

  static final Comparator<ContactInfo> PRIORITY_ORDER =
      (firstContact, secondContact) -> compareByPriority(firstContact, secondContact);

  public ActionState firstRow;
  public ActionState secondRow;
  public ActionState thirdRow;
  public ContactInfo selectedNumber;

  // Primary numbers come first, then verified ones.
  private static int compareByPriority(ContactInfo first, ContactInfo second) {
    // Example: a primary first against a non-primary second returns -1. A verified first against
    // an unverified second of the same primacy also returns -1.
    if (first.isPrimary != second.isPrimary) return first.isPrimary ? -1 : 1;

    if (first.isVerified != second.isVerified) return first.isVerified ? -1 : 1;

    return 0;
  }

  public ActionState lastRow;

}
