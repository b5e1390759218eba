package unnamed;

/**
 * Holds the fragment as given; FragmentProvider rejects it later if it is null.
 */
public final class FragmentModule {
  final ji fragment;

  public FragmentModule(ji fragment) {
    this.fragment = fragment;
  }
}
