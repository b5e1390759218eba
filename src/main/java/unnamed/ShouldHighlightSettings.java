package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import kotlin.jvm.functions.Function1;

/**
 * @property ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip
 * @property HaveHighlightedSettings haveHighlightedSettings
 */
@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001b\u0010\u0007\u001a\u0014\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b0\bH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
   d2 = {"Lcom/elrefen/messenger/settings/usecase/ShouldHighlightSettings;", "", "shouldDisplayAvatarTooltip", "Lcom/elrefen/messenger/settings/usecase/ShouldDisplayAvatarTooltip;", "haveHighlightedSettings", "Lcom/elrefen/usersettings/domain/HaveHighlightedSettings;", "(Lcom/elrefen/messenger/settings/usecase/ShouldDisplayAvatarTooltip;Lcom/elrefen/usersettings/domain/HaveHighlightedSettings;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/messenger/config/exception/ConfigNotAvailableException;", "Ljava/lang/Void;", "app_movistarARAllsdkRelease"}
)
public final class ShouldHighlightSettings {

   public final ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip;
   private final HaveHighlightedSettings haveHighlightedSettings;

   public ShouldHighlightSettings(ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip, HaveHighlightedSettings haveHighlightedSettings) {
      this.shouldDisplayAvatarTooltip = shouldDisplayAvatarTooltip;
      this.haveHighlightedSettings = haveHighlightedSettings;
   }

   // Highlighted when there are highlighted settings or the avatar tooltip is still pending.
   public final Promise<Boolean, ConfigNotAvailableException, Void> invoke() {
      return Promises.bind(
            this.haveHighlightedSettings.repository.observeHighlightedSettings(),
            (ActionRunner.Mode2) ActionRunner.Mode2.Default.INSTANCE,
            (Function1<Boolean, Boolean>) hasHighlightedSettings ->
                  hasHighlightedSettings || this.shouldDisplayAvatarTooltip.ownProfileRepository.shouldShowAvatarPrompt());
   }
}
