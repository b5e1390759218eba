package unnamed;

/** The account's phone lines: their subscriptions and the switch of the primary one. */
public final class SubscriptionRepository {
    public final PrimaryLineManager phoneLineSubscriptionsRepository;

    public SubscriptionRepository(PrimaryLineManager phoneLineSubscriptionsRepository) {
        this.phoneLineSubscriptionsRepository = phoneLineSubscriptionsRepository;
    }
}
