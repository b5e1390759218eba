/*
 * Maps a motive name to a drawable resource id, and returns one shared fallback id when the name
 * is null or not recognised. The lookup is a single static method with no state: a null check
 * followed by a switch on the exact string. Keys come in two styles, camelCase topic names such as
 * "mobileData" and icon-style names beginning "icn-submotiv-", and both resolve the same way.
 */
package unnamed;

/**
 * No instances are needed; the class holds only the static lookup and no fields.
 */
public final class MotiveImageResourcesKt {
    /**
     * Matching is exact and case-sensitive, so "MobileData", or "mobileData" with a leading space,
     * falls through to the fallback instead of matching "mobileData".
     */
    public static final int getImageResourceForMotive(String motiveName) {
        // A null name has to be caught here because switching on a null String throws
        // NullPointerException; it returns the same id as the unmatched fallback at the end.
        if (!(motiveName != null)) {
            return 2131231325;
        }
        // Java compiles a string switch to a hash lookup followed by equals, so the order of the
        // cases does not change the result and each key can appear only once.
        switch (motiveName) {
            case "mobileData":
                return 2131231312;
            case "antivirus":
                return 2131231333;
            case "icn-submotiv-info-blue":
                return 2131231327;
            case "mobileApplications":
                return 2131231296;
            case "icn-submotiv-search-acidgreen":
                return 2131231341;
            case "icn-submotiv-cancel-green":
                return 2131231304;
            case "lineProblems":
                return 2131231334;
            case "secureConnection":
                return 2131231307;
            case "icn-submotiv-search-magenta":
                return 2131231343;
            case "emocion":
                return 2131231322;
            case "landLine":
                return 2131231205;
            case "icn-submotiv-technical-orange":
                return 2131231352;
            case "smartWifi":
                return 2131231349;
            case "messaging":
                return 2131231329;
            case "icn-submotiv-offer-tan":
                return 2131231330;
            case "icn-submotiv-technical-black":
                return 2131231350;
            case "decoderRemote":
                return 2131231313;
            case "mobile":
                return 2131231207;
            case "voicemail":
                return 2131231302;
            case "icn-submotiv-device-tan":
                return 2131231318;
            case "icn-submotiv-fiber-acidgreen":
                return 2131231324;
            case "icn-submotiv-bill-orange":
                return 2131231298;
            // This key returns the same id as the fallback, so a caller cannot tell this question
            // icon from an unknown name by the result alone.
            case "icn-submotiv-question-blue":
                return 2131231325;
            case "icn-submotiv-question-cyan":
                return 2131231336;
            case "icn-submotiv-bill-purple":
                return 2131231300;
            case "icn-submotiv-bill-outline":
                return 2131231299;
            // This also shares the fallback id, so the blue and outline question names and any
            // unknown name all give the same icon.
            case "icn-submotiv-question-outline":
                return 2131231325;
            case "tvContents":
                return 2131231344;
            case "coverage":
                return 2131231305;
            case "icn-submotiv-search-black":
                return 2131231342;
            case "tv":
                return 2131231208;
            case "calls":
                return 2131231328;
            case "other":
                return 2131231331;
            case "answeringMachine":
                return 2131231311;
            case "icn-submotiv-device-magenta":
                return 2131231315;
            case "navigationProblems":
                return 2131231335;
            case "connectionDevices":
                return 2131231319;
            case "icn-submotiv-service-acidgreen":
                return 2131231345;
            case "optionsConfiguration":
                return 2131231308;
            case "wifiConfiguration":
                return 2131231310;
            case "callRejection":
                return 2131231340;
            case "icn-submotiv-info-acidgreen":
                return 2131231326;
            case "icn-submotiv-question-orange":
                return 2131231338;
            case "icn-submotiv-question-purple":
                return 2131231339;
            case "internet":
                return 2131231206;
            case "emailConfiguration":
                return 2131231309;
            case "lastSevenDays":
                return 2131231353;
            case "icn-submotiv-movistar-blue":
                return 2131231359;
            case "icn-submotiv-vd-blue":
                return 2131231354;
            case "icn-submotiv-combo-magenta":
                return 2131231306;
            case "icn-submotiv-sim-black":
                return 2131231348;
            case "icn-submotiv-activation-cyan":
                return 2131231295;
            case "icn-submotiv-service-black":
                return 2131231346;
            case "icn-submotiv-service-green":
                return 2131231347;
            case "roaming":
                return 2131231323;
            case "channels":
                return 2131231303;
            case "icn-submotiv-technical-magenta":
                return 2131231351;
            case "icn-submotiv-question-magenta":
                return 2131231337;
            case "icn-submotiv-bill-green":
                return 2131231357;
            case "callForwarding":
                return 2131231314;
            case "otherCallServices":
                return 2131231332;
            case "icn-submotiv-bill-tan":
                return 2131231301;
            case "icn-submotiv-dollar-magenta":
                return 2131231321;
            case "icn-submotiv-dollar-blue":
                return 2131231320;
            case "icn-submotiv-device-orange":
                return 2131231316;
            case "icn-submotiv-device-purple":
                return 2131231317;
            case "icn-submotiv-bars-purple":
                return 2131231297;
        }
        // Reached for any non-null name that matches no case above.
        return 2131231325;
    }
}
