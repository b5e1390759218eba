/*
 * Wraps a single chat bar height value that never changes after construction.
 */
package unnamed;

public final class ChatBarSize {
   public final int height;

   public ChatBarSize(int height) {
      this.height = height;
   }
}
