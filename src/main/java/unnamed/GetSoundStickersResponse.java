/*
 * Holds the prerecorded sounds parsed from the prerecordedSounds reply field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GetSoundStickersResponse {

    @SerializedName("prerecordedSounds")
    public PrerecordedSound[] prerecordedSounds;
}
