package unnamed;

/** A line the account may use for IP comms: its id and the title the selector shows. */
public final class IpCommLineCandidate {
   public final String id;
   public final String title;

   public IpCommLineCandidate(String id, String title) {
      this.id = id;
      this.title = title;
   }
}
