package unnamed;

/** The special numbers of the session's IP communications settings: the emergency ones and the untraceable ones. */
public final class SpecialPhones {
    public PhoneRules emergency;
    public PhoneRules untraceable;
}
