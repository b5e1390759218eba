/*
 * Gson-mapped debug settings: a testAccounts block with an any flag and a list of accounts, each
 * an id and a title.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebugSettings {
   @SerializedName("testAccounts")
   public DebugSettings.TestAccountsSettings testAccounts;

   public static final class TestAccount {
      @SerializedName("id")
      public String id;
      @SerializedName("title")
      public String title;

      public TestAccount() {
      }
   }

   public static final class TestAccountsSettings {
      /**
       * TestAccountsMapper copies this flag into its item list's changed flag.
       */
      @SerializedName("any")
      public boolean any;
      @SerializedName("list")
      public List<DebugSettings.TestAccount> list;

      public TestAccountsSettings() {
      }
   }
}
