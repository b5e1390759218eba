/*
 * Holds observable title and subtitle strings, empty until set, next to a ShareInvite data source
 * and a session ResourceWrapper given at construction.
 */
package unnamed;

import androidx.databinding.ObservableField;

public final class TelcoProfileViewModelHolder {

  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> subtitle = new ObservableField<>();

  public final ShareInvite dataSource;
  final ResourceWrapper session;

  TelcoProfileViewModelHolder(ShareInvite dataSource, ResourceWrapper session) {
    super();
    this.dataSource = dataSource;
    this.session = session;
  }
}
