package unnamed;

import com.elrefen.messenger.pim.domain.PIMEmailType;

/**
 * Plain email data with no defaults; every field starts null.
 */
public final class PimEmail {
  public String value;
  public PIMEmailType type;
  public String label;
}
