package unnamed;

/** A network's home network identity: its mobile country code and mobile network code. */
public final class HomeNetworkIdentityCode {
    public final String mcc;
    public final String mnc;

    public HomeNetworkIdentityCode(String mcc, String mnc) {
        this.mcc = mcc;
        this.mnc = mnc;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HomeNetworkIdentityCode)) {
            return false;
        }
        HomeNetworkIdentityCode code = (HomeNetworkIdentityCode) other;
        return java.util.Objects.equals(mcc, code.mcc) && java.util.Objects.equals(mnc, code.mnc);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mcc, mnc);
    }
}
