/*
 * Exposes named CommsSetting values over a SyncedSettingsStore that works with TimestampedSetting
 * values. Reads and writes both map the store's results to CommsSetting through
 * CommsSettingDtoToModelMapper, then pass the promise through DeferredFactory.wrap before
 * returning it.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.domain.SettingSetProgress;

public final class SettingsRepository {

  private final SyncedSettingsStore settingsService;

  private final DeferredFactory deferredFactory;

  private final CommsSettingDtoToModelMapper settingConverter;

  private final SettingSetMapper settingSetMapper;

  public SettingsRepository(
      SyncedSettingsStore settingsService,
      DeferredFactory deferredFactory,
      CommsSettingDtoToModelMapper settingConverter,
      SettingSetMapper settingSetMapper
  ) {
    this.settingsService = settingsService;
    this.deferredFactory = deferredFactory;
    this.settingConverter = settingConverter;
    this.settingSetMapper = settingSetMapper;
  }

  public Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> getSetting(
      String settingName) {
    // Done values are converted directly and failures go through DefaultFailFilter. Each progress
    // update, an optional stored setting, is converted by convertSettingResult.
    Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> ddPromise =
        settingsService.<TimestampedSetting>get(settingName)
            .thenOrFailOrProgress((TimestampedSetting setting) -> settingConverter.map(setting),
                new DefaultFailFilter(),
                optionalSetting -> convertSettingResult(optionalSetting));
    return deferredFactory.wrap(ddPromise);
  }

  public Promise<CommsSetting, Exception, SettingSetProgress> setSetting(
      String settingName,
      CommsSetting setting
  ) {
    Promise<CommsSetting, Exception, SettingSetProgress> ddPromise =
        settingsService.set(settingName, SettingSetMapper.map(setting))
            .then((TimestampedSetting value) -> settingConverter.map(value));
    return deferredFactory.wrap(ddPromise);
  }

  private OptionalValue<CommsSetting> convertSettingResult(
      OptionalValue<TimestampedSetting> optionalSetting
  ) {
    // An empty optional stays empty and a present one is mapped, so progress never carries an
    // unconverted setting.
    CommsSetting syncSetting =
        optionalSetting.value.isPresent() ? settingConverter.map(optionalSetting.value.get())
            : null;
    return new OptionalValue<>(Optional.ofNullable(syncSetting));
  }
}
