/*
 * Forwards each tracked event, with its time, to every registered container in turn. The four
 * track methods share one loop pattern and differ only in the container method they call.
 */
package unnamed;

import com.elrefen.commons.statistics.SystemStatisticsContainer;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StatisticsDispatcherImpl implements StatisticsDispatcher {
   /**
    * Copy-on-write set: registering an equal container twice keeps one entry, and each loop
    * iterates a snapshot, so a container added during dispatch is first called on the next event.
    */
   private Set<SystemStatisticsContainer> containers = new CopyOnWriteArraySet<>();

   @Override
   public final void trackDatabaseAccess(long time) {
      Iterator<SystemStatisticsContainer> iterator = this.containers.iterator();

      while(iterator.hasNext()) {
         SystemStatisticsContainer container = iterator.next();
         // An exception thrown by one container ends the loop, so containers after it miss that
         // event.
         container.trackDatabaseAccess(time);
      }

   }

   @Override
   public final void trackNetworkRequest(long time) {
      Iterator<SystemStatisticsContainer> iterator = this.containers.iterator();

      while(iterator.hasNext()) {
         SystemStatisticsContainer container = iterator.next();
         container.trackNetworkRequest(time);
      }

   }

   @Override
   public final void trackBackgroundJobExecution(long time) {
      Iterator<SystemStatisticsContainer> iterator = this.containers.iterator();

      while(iterator.hasNext()) {
         SystemStatisticsContainer container = iterator.next();
         container.trackBackgroundJobExecution(time);
      }

   }

   @Override
   public final void trackPushNotification(long time) {
      Iterator<SystemStatisticsContainer> iterator = this.containers.iterator();

      while(iterator.hasNext()) {
         SystemStatisticsContainer container = iterator.next();
         container.trackPushNotification(time);
      }

   }

   @Override
   public final void register(SystemStatisticsContainer container) {
      this.containers.add(container);
   }
}
