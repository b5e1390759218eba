package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;

/**
 * This mapper is used to translate the response {@link CheckUpdateResponse}
 * from remote source, to a domain object called {@link AppUpdateData}.
 */
public final class AppUpdateDataMapper extends AbstractMapper<CheckUpdateResponse, AppUpdateData> {

  /**
   * Package-private; instances come from AppUpdateDataMapperFactory.
   */
  AppUpdateDataMapper() {
    super();
  }

  @Override
  public AppUpdateData map(CheckUpdateResponse response) {
    return toUpdateData(response);
  }

  /**
   * Copies url, canClose and available field by field. Being static, it is callable without a
   * mapper instance.
   */
  public static AppUpdateData toUpdateData(CheckUpdateResponse response) {
    final AppUpdateData updateData = new AppUpdateData(
        response.url,
        response.canClose,
        response.available);
    return updateData;
  }
}
