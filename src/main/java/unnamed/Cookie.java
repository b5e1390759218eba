package unnamed;

/** A web session cookie: the domain it is set for, its name and its value (name and value may be null). */
public final class Cookie {
    public final String domain;
    public final String name;
    public final String value;

    public Cookie(String domain, String name, String value) {
        this.domain = domain;
        this.name = name;
        this.value = value;
    }
}
