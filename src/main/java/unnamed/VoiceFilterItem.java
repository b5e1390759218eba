/*
 * Value type for one voice filter, ordered by position and compared for equality on all eight
 * fields. id and type must be non-null because equals and hashCode dereference them directly,
 * while name, previewPath and imageUrl may be null. equals also requires the same runtime class,
 * so a subclass instance never equals a plain VoiceFilterItem.
 */
package unnamed;

public class VoiceFilterItem implements Comparable<VoiceFilterItem> {
    private final String id;
    private final boolean premium;
    private final int position;
    public final String name;
    public final double value;
    public final String imageUrl;
    public final String type;
    public final String previewPath;

    @Override // java.lang.Comparable
    public int compareTo(VoiceFilterItem voiceFilterItem) {
        // Only position is compared, so two items at the same position order as ties even when
        // equals returns false.
        return Integer.compare(this.position, voiceFilterItem.position);
    }

    public VoiceFilterItem(String id, String type, int position, String name, double value, String previewPath, String imageUrl, boolean premium) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.name = name;
        this.value = value;
        this.previewPath = previewPath;
        this.imageUrl = imageUrl;
        this.premium = premium;
    }

    public String getId() {
        return this.id;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoiceFilterItem voiceFilterItem = (VoiceFilterItem) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hash below.
        if (this.position != voiceFilterItem.position || Double.compare(voiceFilterItem.value, this.value) != 0 || this.premium != voiceFilterItem.premium || !this.id.equals(voiceFilterItem.id) || !this.type.equals(voiceFilterItem.type)) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(voiceFilterItem.name)) {
                return false;
            }
        } else if (voiceFilterItem.name != null) {
            return false;
        }
        if (this.previewPath != null) {
            if (!this.previewPath.equals(voiceFilterItem.previewPath)) {
                return false;
            }
        } else if (voiceFilterItem.previewPath != null) {
            return false;
        }
        if (this.imageUrl != null) {
            return this.imageUrl.equals(voiceFilterItem.imageUrl);
        }
        return voiceFilterItem.imageUrl == null;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int nameHash;
        int hashCode = ((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.position) * 31;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        } else {
            nameHash = 0;
        }
        // XOR of the high and low 32 bits folds the long into an int, the same way Double.hashCode
        // does.
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Every field that equals uses feeds the hash, and a null string contributes 0, so equal
        // items always get equal hashes.
        return ((((((((nameHash + hashCode) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.previewPath != null ? this.previewPath.hashCode() : 0)) * 31) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31) + (this.premium ? 1 : 0);
    }
}
