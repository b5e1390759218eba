/*
 * Builds the envelope that goes with each assistant request. It picks a channel modality from the
 * request kind and reads the country code from a freshly loaded config. It stamps the current day
 * timestamp and fills in device details: a phone or tablet label, the Android ID and the interface
 * language. Its three collaborators come in through the package-private constructor, which
 * AppContextFactoryFactory calls.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.directline.utils.DeviceTypeProvider;

import java.util.Locale;

public final class AppContextFactory {

    private final DeviceTypeProvider deviceTypeProvider;
    private final ContextHolder contextHolder;
    private final ConfigReader userInfo;

    AppContextFactory(DeviceTypeProvider deviceTypeProvider, ContextHolder contextHolder,
                      ConfigReader userInfo) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.contextHolder = contextHolder;
        this.userInfo = userInfo;
    }

    public final RequestEnvelope buildRequest(AssistantRequest request) {
        // Any request type other than MESSAGE keeps "form"; a MESSAGE becomes "voice" or "text"
        // depending on isVoice.
        String modality = "form";
        if (request.type == AssistantRequest.Type.MESSAGE) {
            if (request.isVoice) {
                modality = "voice";
            } else {
                modality = "text";
            }
        }
        ChannelInfo channelInfo = new ChannelInfo(modality);
        // The config is loaded again for every request, so a changed countryCode shows up on the
        // next call.
        RequestApplicationInfo applicationInfo = new RequestApplicationInfo(userInfo.loadConfig().countryCode);
        String timestamp = DayTimestamp.now().toString();
        RequestDeviceInfo deviceInfo = new RequestDeviceInfo();
        deviceInfo.type = (this.deviceTypeProvider.context.getResources().getBoolean(R.bool.isTablet)
                ? DeviceTypeProvider.DeviceType.TABLET
                : DeviceTypeProvider.DeviceType.PHONE).getLabel();
        String androidId = Settings.Secure.getString(this.contextHolder.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "0" only on builds whose product name contains "sdk"; on any
        // other device a null id stays null in deviceId.
        if (androidId == null && Build.PRODUCT.contains("sdk")) {
            androidId = "0";
        }
        deviceInfo.deviceId = androidId;
        // Joined as language-country, for example "en-US" for a US English locale; a locale with
        // no country gives "en-".
        deviceInfo.interfaceLanguage = Locale.getDefault().getLanguage() + "-"
                + Locale.getDefault().getCountry();
        return new RequestEnvelope(timestamp, deviceInfo, channelInfo, applicationInfo);
    }
}
