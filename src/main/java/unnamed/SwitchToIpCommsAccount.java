package unnamed;

/** Switches to one of the user's IP comms lines from the start of a chat (IpCommsAccountSwitcher is it). */
public interface SwitchToIpCommsAccount {
    void executeFromStartChat();
}
