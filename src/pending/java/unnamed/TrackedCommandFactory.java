package unnamed;

public final class TrackedCommandFactory implements mdq<TrackedCommand> {
   private final mlg<AnalyticsTracker> trackerProvider;

   /**
    * Private, so instances come only through create. Each get fetches a tracker and wraps it in a
    * new TrackedCommand.
    */
   private TrackedCommandFactory(mlg<AnalyticsTracker> trackerProvider) {
      this.trackerProvider = trackerProvider;
   }

   public static TrackedCommandFactory create(mlg<AnalyticsTracker> trackerProvider) {
      return new TrackedCommandFactory(trackerProvider);
   }

   @Override
   public final TrackedCommand get() {
      return new TrackedCommand(this.trackerProvider.get());
   }
}
