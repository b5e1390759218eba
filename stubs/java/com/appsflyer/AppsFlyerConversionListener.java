// Stand-in for the AppsFlyer SDK (com.appsflyer; served as an AAR only), an attribution service that
// is not rebuilt here: the listener the app hands to AppsFlyerLib.init. The stand-in gets no
// attribution back, so it calls none of the listener's callbacks and declares none.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
