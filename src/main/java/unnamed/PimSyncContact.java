package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PimSyncContact {

  private static final Charset UTF_8 = Charset.forName("UTF-8");

  public long id;
  public int sourceId;
  public String name;
  public String nickname;
  public String surname;
  public int starred;
  public String avatar;
  public String signature;
  public boolean isVisible;
  public Set<String> tags = new HashSet<>();
  public Set<PimPhone> phones = new HashSet<>();
  public List<PimEmail> emails = new ArrayList<>();

  /**
   * A null string adds nothing to the digest. Fixing UTF-8 keeps the bytes the same whatever the
   * platform default charset is.
   */
  public static void writeNullableString(final Md5Digest digest, final String string) {
    if (string != null) {
      digest.updateString(string, UTF_8);
    }
  }
}
