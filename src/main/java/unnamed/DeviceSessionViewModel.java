package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Metadata(mv = {1, 1, 13},
       d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\r\u0018\0 !2\u00020\u0001:\u0001!B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0016\b\u0002\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\tJ\r\u0010\u001f\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010 R\u001c\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\n\u001a\u00020\u000b8G\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u0014\u0010\u0002\u001a\u00020\u0003X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0010\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0014\u001a\u00020\u00158F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0016R\u0011\u0010\u0017\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0013R\u0011\u0010\u0019\u001a\u00020\u000b8G\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\rR\u0011\u0010\u001b\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\u0013R\u0011\u0010\u001d\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u0013R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\""
, d2 = {"Lcom/elrefen/messenger/settingsdetail/ui/viewmodel/DeviceSessionViewModel;", "",
         "deviceSession", "Lcom/elrefen/managesessions/domain/DeviceSession;", "resourceProvider",
         "Lcom/elrefen/core/util/ResourceProvider;", "command", "Lkotlin/Function1;", "", "(Lcom/elrefen/managesessions/domain/DeviceSession;Lcom/elrefen/core/util/ResourceProvider;Lkotlin/jvm/functions/Function1;)V", "deviceDrawableResource", "", "getDeviceDrawableResource", "()I", "getDeviceSession$app_movistarARAllsdkRelease", "()Lcom/elrefen/managesessions/domain/DeviceSession;", "identifier", "", "getIdentifier", "()Ljava/lang/String;", "isClickable", "", "()Z", "lastUse", "getLastUse", "lastUseTextAppearance", "getLastUseTextAppearance", "location", "getLocation", "name", "getName", "onClick", "()Lkotlin/Unit;", "Companion", "app_movistarARAllsdkRelease"}
)
public final class DeviceSessionViewModel {
    public final DeviceSession deviceSession;
    public final ResourceProvider resourceProvider;
    public final Function1<DeviceSessionViewModel, Unit> command;

    public static final Companion companion = new Companion((byte) 0);

    @Metadata(mv = {1, 1, 13},
    d1
   = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"
, d2 = {"Lcom/elrefen/messenger/settingsdetail/ui/viewmodel/DeviceSessionViewModel$Companion;", "", "()V", "dateFormatter", "Lorg/joda/time/format/DateTimeFormatter;",
        "kotlin.jvm.PlatformType", "app_movistarARAllsdkRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final DateTimeFormatter dateFormatter;

    public DeviceSessionViewModel(DeviceSession deviceSession, ResourceProvider resourceProvider, Function1<? super DeviceSessionViewModel, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(deviceSession, "deviceSession");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");

        this.deviceSession = deviceSession;
        this.resourceProvider = resourceProvider;
        command = (Function1<DeviceSessionViewModel, Unit>) function1;
    }

    public DeviceSessionViewModel(DeviceSession deviceSession, ResourceProvider resourceProvider) {
        this(deviceSession, resourceProvider, null);
    }

    static {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yy - HH:mm");
        Locale locale = Locale.US;
        dateFormatter = formatter.withLocale(locale);
    }
}
