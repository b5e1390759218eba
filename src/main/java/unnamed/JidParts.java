package unnamed;

public final class JidParts {

    public static String getNode(String jid) {
        if (jid == null) {
            return null;
        }

        int atSign = jid.lastIndexOf('@');
        // A leading '@', or no '@' at all, means there is no node.
        if (atSign <= 0) {
            return "";
        } else {
            return jid.substring(0, atSign);
        }
    }

    public static String getDomain(String jid) {
        if (jid == null) {
            return null;
        }

        int atSign = jid.lastIndexOf('@');
        if (atSign + 1 > jid.length()) {
            return "";
        }

        int slash = jid.indexOf('/');
        // A slash that comes before the '@' is ignored, so x/y@z has the domain z.
        if (slash > 0 && slash > atSign) {
            return jid.substring(atSign + 1, slash);
        } else {
            return jid.substring(atSign + 1);
        }
    }

    public static String getResource(String jid) {
        if (jid == null) {
            return null;
        }

        int slash = jid.indexOf('/');
        if (slash + 1 > jid.length() || slash < 0) {
            return "";
        } else {
            return jid.substring(slash + 1);
        }
    }

    public static String getBareDomain(String jid) {
        if (jid == null) {
            return null;
        }

        int slash = jid.indexOf('/');
        if (slash < 0) {
            return jid;
        } else if (slash == 0) {
            return "";
        }

        return jid.substring(0, slash);
    }

}
