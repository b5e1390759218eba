/*
 * Declares tracking calls for database access, network requests, background jobs and push
 * notifications, each taking a time, plus registration of statistics containers.
 */
package unnamed;

import com.elrefen.commons.statistics.SystemStatisticsContainer;

public abstract interface StatisticsDispatcher {
   public abstract void trackDatabaseAccess(long time);

   public abstract void trackNetworkRequest(long time);

   public abstract void trackBackgroundJobExecution(long time);

   public abstract void trackPushNotification(long time);

   public abstract void register(SystemStatisticsContainer container);
}
