package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.storage.tweaks.domain.TweakId;

/** The developer tweaks: values set on the debug screens that override the app's defaults while present. */
public interface TweakRepository {
    <T> Optional<T> getOptional(TweakId id);

    Optional<Boolean> getBooleanOptional(TweakId id);

    Optional<String> getStringOptional(TweakId id);

    <T> void putValue(TweakId id, T value);
}
