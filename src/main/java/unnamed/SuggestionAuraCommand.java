/*
 * AuraCommand whose superclass receives the fixed string "suggestion", carrying an Intent
 * serialized under the "value" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.directline.model.channeldata.response.Intent;

public final class SuggestionAuraCommand extends AuraCommand {
    public static final Companion Companion = new Companion((byte) 0);
    @SerializedName("value")
    public final Intent value;

    public SuggestionAuraCommand(Intent value) {
        super("suggestion");
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this public constructor lets the static Companion field be
         * created while the no-argument one stays private.
         */
        public Companion(byte b) {
            this();
        }
    }
}
