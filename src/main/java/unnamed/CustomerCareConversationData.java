package unnamed;

/** The customer-care conversation the session names: its id, phone number and name. */
public final class CustomerCareConversationData {
    private String id;
    private String phoneNumber;
    private String name;

    public final String getId() {
        return id;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getName() {
        return name;
    }
}
