/*
 * Adapts a JobEventListener to EventSink: postEvent, postAction, postError and postStatus forward
 * their argument unchanged to onItemAdded, onItemRemoved, onItemUpdated and onItemSelected
 * respectively.
 */
package unnamed;

public final class DelegatingEventSink implements EventSink {
   private final JobEventListener delegate;

   public DelegatingEventSink(JobEventListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void postEvent(Object event) {
      this.delegate.onItemAdded(event);
   }

   @Override
   public final void postAction(Object action) {
      this.delegate.onItemRemoved(action);
   }

   @Override
   public final void postError(Object error) {
      this.delegate.onItemUpdated(error);
   }

   @Override
   public final void postStatus(Object status) {
      this.delegate.onItemSelected(status);
   }
}
