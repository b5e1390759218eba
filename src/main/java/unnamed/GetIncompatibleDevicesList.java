package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.gson.JsonObject;
import com.elrefen.json.Json;

import java.io.IOException;
import kotlin.text.Charsets;
import java.io.InputStream;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\t\u0010\u0007\u001a\u00020\bH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/GetIncompatibleDevicesList;", "", "json", "Lcom/elrefen/json/Json;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/json/Json;Lcom/elrefen/core/util/ResourceProvider;)V", "invoke", "Lcom/google/gson/JsonObject;", "Companion", "connectivity-diagnostics_exampleRelease"})
public final class GetIncompatibleDevicesList extends Object
{
    private final Json json;
    private final ResourceProvider resourceProvider;
    public static final Companion Companion;
    
    public final JsonObject invoke() {
        try {
            final Context context = resourceProvider.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "resourceProvider.context");
            final InputStream inputStream = context.getAssets().open("apnDiagnosticBlacklistedDevices.json");
            final byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            final Object fromJson = json.fromJson(new String(bytes, Charsets.UTF_8), JsonObject.class);
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "json.fromJson<JsonObject\u2026, JsonObject::class.java)");
            return (JsonObject)fromJson;
        }
        catch (IOException e) {
            e.printStackTrace();
            return new JsonObject();
        }
    }
    
    public GetIncompatibleDevicesList(final Json json, final ResourceProvider resourceProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.json = json;
        this.resourceProvider = resourceProvider;
    }
    
    static {
        Companion = new Companion((byte) 0);
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/config/GetIncompatibleDevicesList$Companion;", "", "()V", "BLACKLISTED_DEVICE_LIST_FILE", "", "connectivity-diagnostics_exampleRelease"})
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final byte marker) {
            this();
        }
    }
}
