package com.elrefen.xmpp.data;

import java.io.Serializable;

import unnamed.JidParts;

public class Jid implements Serializable {
    protected String address;

    /**
     * Null or '@'-less input throws IllegalArgumentException, so every constructed Jid has a
     * non-null address containing '@'.
     */
    public Jid(String address) {
        boolean hasProvider = address != null && address.contains("@");
        if (!hasProvider) {
            throw new IllegalArgumentException("Invalid Jid provided " + address);
        }

        this.address = address;
    }

    public static Jid forMsisdn(String name, String serviceBaseDomain) {
        return create(name, "msisdn", serviceBaseDomain);
    }

    public static Jid forAlphanumeric(String name, String serviceBaseDomain) {
        return create(name, "alphanumeric", serviceBaseDomain);
    }

    public static Jid forCcare(String name, String serviceBaseDomain) {
        return create(name, "ccare", serviceBaseDomain);
    }

    public static Jid forXmpp(String name, String serviceBaseDomain) {
        return create(name, "xmpp", serviceBaseDomain);
    }

    /**
     * Builds hidden@msisdn.<base>, the form that the second pattern in isHiddenNumber matches.
     */
    public static Jid forHidden(String serviceBaseDomain) {
        return create("hidden", "msisdn", serviceBaseDomain);
    }

    public static boolean isHiddenNumber(String jidValue) {
        try {
            Jid jid = new Jid(jidValue);
            String domain = JidParts.getBareDomain(jid.address);
            return domain.matches("34600000000@msisdn\\..*") || domain.matches("hidden@msisdn\\..*");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Jid create(String name, String type, String serviceBaseDomain) {
        return new Jid(name + "@" + type + "." + serviceBaseDomain);
    }

    public final String getBare() {
        return JidParts.getBareDomain(address);
    }

    /**
     * Falls back to the whole address when JidParts returns an empty node.
     */
    public final String getName() {
        String name = JidParts.getNode(address);
        return "".equals(name) ? address : name;
    }

    public final String getResource() {
        return JidParts.getResource(address);
    }

    /**
     * Replaces the address in place with its bare form, which changes what equals compares from
     * then on.
     */
    public final void normalize() {
        address = JidParts.getBareDomain(this.address);
    }

    public final String getAddress() {
        return address;
    }

    /**
     * The domain must begin with "msisdn."; matches() requires the pattern to cover the whole
     * domain.
     */
    public final boolean isMsisdn() {
        return JidParts.getDomain(address).matches("msisdn\\..*");
    }

    public final boolean isAlphanumeric() {
        return JidParts.getDomain(address).matches("alphanumeric\\..*");
    }

    public final boolean isCcare() {
        return JidParts.getDomain(address).matches("ccare\\..*");
    }

    @Override
    public String toString() {
        return address;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashing the bare form keeps hashes consistent with equals. Two Jids that differ only in
        // resource share a hash but are not equal.
        result = prime * result
                + ((JidParts.getBareDomain(address) == null) ? 0 : JidParts.getBareDomain(address).hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class check means a subclass instance is never equal to a plain Jid, even with
        // the same address.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Jid oth = (Jid) obj;
        if (address == null) {
            return oth.address == null;
        }
        return address.equals(oth.address);
    }

    public final boolean isHidden() {
        return isHiddenNumber(address);
    }

    public final String getTypeKey() {
        if (JidParts.getBareDomain(address).contains("ccare")) {
            return "ccare";
        }

        return JidParts.getBareDomain(address).replaceAll("xmpp[0-9]+\\S+", "xmpp");
    }
}
