package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.LoginMode;

/**
 * Reads the login mode stored when an OpenID flow was launched (OpenIdFlowLaunchedUseCase stores
 * it); empty when no flow was launched or the stored value names no mode.
 */
public final class GetLaunchedOpenIdFlowMode {
  private final LoginRepository loginRepository;

  public GetLaunchedOpenIdFlowMode(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  public final Optional<LoginMode> execute() {
    return loginRepository.getStoredLoginMode();
  }
}
