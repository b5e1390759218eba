/*
 * Supplies the starting permission lists, one for IpComm users and one for others.
 */
package unnamed;

public interface InitialPermissions {
    String[] forIpCommUser();

    String[] forNonIpCommUser();
}
