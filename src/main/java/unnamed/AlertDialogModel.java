/*
 * Plain mutable fields for a dialog: title, message, two button labels, cancelable flag.
 */
package unnamed;

public final class AlertDialogModel {
   public boolean cancelable;
   public String positiveLabel;
   public String negativeLabel;
   public String message;
   public String title;
}
