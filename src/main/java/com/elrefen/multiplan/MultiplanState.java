package com.elrefen.multiplan;

/** Which IP comms lines the user has and whether one is logged in; its value travels in arguments. */
public enum MultiplanState {
    HAS_IPCOMMS_LINES_NOT_LOGGED_IN("has_ipcomms_lines_not_logged_in"),
    HAS_IPCOMMS_LINES_LOGGED_IN("has_ipcomms_lines_logged_in"),
    HAS_NO_IPCOMMS_LINES("has_no_ipcomms_lines"),
    CURRENTLY_USING_IP_COMMS_LINE("currently_using_ip_comms_line"),
    UNKNOWN("unknown");

    public static final Companion Companion = new Companion();

    private final String value;

    MultiplanState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state whose value this is; an unknown value gives UNKNOWN. */
        public MultiplanState fromString(String value) {
            for (MultiplanState state : values()) {
                if (state.value.equals(value)) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }
}
