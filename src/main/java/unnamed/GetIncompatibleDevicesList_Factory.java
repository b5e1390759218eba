/*
 * Builds GetIncompatibleDevicesList for dagger from a Json provider and a ResourceProvider
 * provider, resolving both on each get call into a new instance. The asset file is not read here,
 * only when that instance's invoke runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.json.Json;

public final class GetIncompatibleDevicesList_Factory implements Factory<GetIncompatibleDevicesList> {
  private final Provider<Json> json;

  private final Provider<ResourceProvider> resourceProvider;

  private GetIncompatibleDevicesList_Factory(
      Provider<Json> json,
      Provider<ResourceProvider> resourceProvider) {
    this.json = json;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetIncompatibleDevicesList get() {
    return new GetIncompatibleDevicesList(json.get(), resourceProvider.get());
  }

  public static GetIncompatibleDevicesList_Factory create(
      Provider<Json> json,
      Provider<ResourceProvider> resourceProvider) {
    return new GetIncompatibleDevicesList_Factory(json, resourceProvider);
  }
}
