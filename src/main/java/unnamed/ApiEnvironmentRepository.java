package unnamed;

import com.elrefen.environments.NovumEnvironment;
import com.elrefen.storage.tweaks.domain.TweakId;

/** The server environment the app talks to: the "Environments list" tweak's choice, else LIVE. */
public final class ApiEnvironmentRepository {
    private final TweakRepository tweakRepository;

    public ApiEnvironmentRepository(TweakRepository tweakRepository) {
        this.tweakRepository = tweakRepository;
    }

    public final NovumEnvironment findEnvironment() {
        return tweakRepository.getStringOptional(TweakId.ENVIRONMENT).map(NovumEnvironment::valueOf)
                .orElse(NovumEnvironment.LIVE);
    }
}
