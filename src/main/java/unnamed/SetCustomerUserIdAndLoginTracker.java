package unnamed;

/** Reports a finished login, under the user's id, to the attribution service. */
public final class SetCustomerUserIdAndLoginTracker {
    public final AppsFlyer appsFlyer;

    public SetCustomerUserIdAndLoginTracker(AppsFlyer appsFlyer) {
        this.appsFlyer = appsFlyer;
    }
}
