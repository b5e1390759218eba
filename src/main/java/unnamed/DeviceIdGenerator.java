package unnamed;

import android.content.Context;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB)\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0002J\b\u0010\f\u001a\u00020\tH\u0002J\b\u0010\r\u001a\u00020\tH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/util/DeviceIdGenerator;", "", "context", "Landroid/content/Context;", "androidInfo", "Lcom/elrefen/android/AndroidInfo;", "buildConfig", "Lcom/elrefen/messenger/util/BuildConfigWrapper;", "uniqueId", "", "(Landroid/content/Context;Lcom/elrefen/android/AndroidInfo;Lcom/elrefen/messenger/util/BuildConfigWrapper;Ljava/lang/String;)V", "getApplicationBrandVariant", "getProfileInstallationSuffixForElrefen", "getUniqueDeviceId", "Companion", "app_movistarARAllsdkRelease"})
public final class DeviceIdGenerator {
    private static final String DEFAULT_ID = "0";
    private static final String MOVISTARAR_PROFILE_INSTALLATION_SUFFIX = "production-movistar-ar";
    private static final String MOVISTARB2B_PROFILE_INSTALLATION_SUFFIX = "production-movistarb2b";
    private static final String MYO2UK_PROFILE_INSTALLATION_SUFFIX = "production-myo2-uk";
    private static final String O2UK_PROFILE_INSTALLATION_SUFFIX = "production-o2-uk";
    private static final String ELREFEN_ENTERPRISE_PROFILE_INSTALLATION_SUFFIX = "enterprise-elrefen-global";
    private static final String VIVOMOVELBR_PROFILE_INSTALLATION_SUFFIX = "production-vivo-movel-br";
    public static final Companion Companion = new Companion();
    private final AndroidInfo androidInfo;
    private final BuildFlavor buildConfig;
    private final Context context;
    private final String uniqueId;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/messenger/util/DeviceIdGenerator$Companion;", "", "()V", "DEFAULT_ID", "", "MOVISTARAR_PROFILE_INSTALLATION_SUFFIX", "MOVISTARB2B_PROFILE_INSTALLATION_SUFFIX", "MYO2UK_PROFILE_INSTALLATION_SUFFIX", "O2UK_PROFILE_INSTALLATION_SUFFIX", "ELREFEN_ENTERPRISE_PROFILE_INSTALLATION_SUFFIX", "VIVOMOVELBR_PROFILE_INSTALLATION_SUFFIX", "app_movistarARAllsdkRelease"})
    public static final class Companion {
        private Companion() {
        }
    }


    public DeviceIdGenerator(Context context, AndroidInfo androidInfo, BuildFlavor buildConfig, String uniqueId) {
        this.context = context;
        this.androidInfo = androidInfo;
        this.buildConfig = buildConfig;
        this.uniqueId = uniqueId;
    }

    public final String getDeviceId() {
        String id = this.uniqueId;
        if (id == null) {
            id = DEFAULT_ID;
        }
        switch (getBrandVariant()) {
            case "MovistarAR":
                return id + MOVISTARAR_PROFILE_INSTALLATION_SUFFIX;
            case "MovistarB2B":
                return id + MOVISTARB2B_PROFILE_INSTALLATION_SUFFIX;
            case "MyO2UK":
                return id + MYO2UK_PROFILE_INSTALLATION_SUFFIX;
            case "O2UK":
                return id + O2UK_PROFILE_INSTALLATION_SUFFIX;
            case "Elrefen":
                return id + getElrefenProfileSuffix();
            case "VivoMovelBR":
                return id + VIVOMOVELBR_PROFILE_INSTALLATION_SUFFIX;
            default:
                return id;
        }
    }

    private static String getElrefenProfileSuffix() {
        return !BuildFlavor.isProductionMovistarAr() ? ELREFEN_ENTERPRISE_PROFILE_INSTALLATION_SUFFIX : "";
    }

    private final String getBrandVariant() {
        String brandVariant = this.context.getString(R.string.brand_variant);
        return brandVariant;
    }
}
