/*
 * A Runnable that stores eight captured values: a SettingsItemBuilder, a List, two strings, an
 * Optional, a Setting, another string and a flag. On run it passes exactly these to a static
 * SettingsItemBuilder method.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.annimon.stream.Optional;

import java.util.List;

public final class _$$Lambda$SettingsItemBuilder$in0_Nnan_Aie2btoiBUjVTVu8eM implements Runnable {
    private final SettingsItemBuilder f$0;
    private final List f$1;
    private final String f$2;
    private final String f$3;
    private final Optional f$4;
    private final Setting f$5;
    private final String f$6;
    private final boolean f$7;

    public _$$Lambda$SettingsItemBuilder$in0_Nnan_Aie2btoiBUjVTVu8eM(SettingsItemBuilder settingsItemBuilder, List list, String str, String str2, Optional optional, Setting setting, String str3, boolean z) {
        this.f$0 = settingsItemBuilder;
        this.f$1 = list;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = optional;
        this.f$5 = setting;
        this.f$6 = str3;
        this.f$7 = z;
    }

    public final void run() {
        // No argument is added here, unlike the Consumer2 form that captures the same eight values
        // and adds a String. The values keep their constructor order.
        SettingsItemBuilder._lambda$in0_Nnan_Aie2btoiBUjVTVu8eM(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7);
    }
}
