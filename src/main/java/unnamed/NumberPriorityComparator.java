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
    // Example: a primary first returns -1 whatever the second is. A verified first against a
    // non-primary second also returns -1.
    if (first.isPrimary || first.isVerified && !second.isPrimary) return -1;

    if (!first.isVerified && second.isVerified) return 1;

    return 0;
  }

  public ActionState lastRow;

}
