/*
 * Snapshot of a contact's display data read from a ContactModel, plus status fields such as
 * online, pending, verified and lastActivity that callers set directly. Equality covers the copied
 * strings, the flags, the three optional strings, avatarVersion and userVersion, but not the
 * source model, verified or activeAccountId. hashCode mixes the same fields except lastActivity,
 * so equal objects still hash alike. avatarVersion is filled later through applyPhoneNumber, and
 * two of the optionals through their setters.
 */
package unnamed;

import java.util.Objects;

import com.annimon.stream.Optional;

/**
 * A contact's display data copied at construction. Later changes to the ContactModel are not reflected
 * in these fields.
 */
public final class UserInfo {
   private String avatarVersion;
   private boolean primary;
   private String userId;
   private String name;
   private String lastName;
   public String displayName;
   private String phoneTypeValue;
   private String avatarUrl;
   private Optional<String> optionalFirst;
   private Optional<String> optionalSecond;
   public boolean online;
   private boolean muted;
   Optional<String> optionalThird;
   /**
    * Null until assigned, yet equals and hashCode both call its methods, so it must be set before
    * either is used.
    */
   public UserInfo.UserVersion userVersion;
   public boolean pending;
   public boolean verified;
   public long lastActivity;
   public String contactDisplayName;
   public String contactSearchName;
   public ContactModel user;
   /**
    * Starts empty and takes no part in equals or hashCode.
    */
   public Optional<String> activeAccountId = Optional.empty();

   /**
    * user and its phoneType must be non-null, as the field reads below dereference them.
    */
   public UserInfo(ContactModel user) {
      this.optionalFirst = Optional.empty();
      this.optionalSecond = Optional.empty();
      this.optionalThird = Optional.empty();
      this.user = user;
      this.userId = this.user.getUserId();
      this.name = this.user.getName();
      this.lastName = this.user.getLastName();
      this.displayName = this.user.getDisplayName();
      // An absent remotePath stores null; equals and hashCode accept that through the Objects
      // helpers.
      this.phoneTypeValue = this.user.phoneType.remotePath.orElse(null);
      this.avatarUrl = this.user.phoneType.url;
      // contactDisplayName is taken from companyName, separate from displayName above.
      this.contactDisplayName = this.user.companyName;
      this.contactSearchName = this.user.searchName;
   }

   public final String getName() {
      return this.name;
   }

   public final String getAvatarVersion() {
      return this.avatarVersion;
   }

   /**
    * Stores the number's raw form as avatarVersion; only applyPhoneNumber calls this.
    */
   private void setAvatarVersion(PhoneNumber phoneNumber) {
      this.avatarVersion = phoneNumber.getRawNumber();
   }

   public final void applyPhoneNumber(Optional<PhoneNumber> phoneNumber) {
      // An empty Optional leaves avatarVersion as it was, so an earlier value is kept.
      phoneNumber.ifPresent(number -> this.setAvatarVersion(number));
   }

   public final ContactModel getUser() {
      return this.user;
   }

   public final void setOptionalFirst(String value) {
      // ofNullable turns null into an empty Optional, so this field is never null and equals can
      // call it directly.
      this.optionalFirst = Optional.ofNullable(value);
   }

   public final void setOptionalSecond(String value) {
      this.optionalSecond = Optional.ofNullable(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         UserInfo that = (UserInfo)other;
         // Strings go through Objects.equals and allow nulls. The optionals and userVersion use
         // their own equals, so this side's must be non-null. For example, two infos that differ
         // only in verified compare equal.
         if (this.primary == that.primary && this.online == that.online && this.muted == that.muted && Objects.equals(this.userId, that.userId) && Objects.equals(this.name, that.name) && Objects.equals(this.lastName, that.lastName) && Objects.equals(this.displayName, that.displayName) && Objects.equals(this.phoneTypeValue, that.phoneTypeValue) && Objects.equals(this.avatarUrl, that.avatarUrl) && Objects.equals(this.avatarVersion, that.avatarVersion) && this.optionalFirst.equals(that.optionalFirst) && this.optionalSecond.equals(that.optionalSecond) && this.optionalThird.equals(that.optionalThird) && this.userVersion.equals(that.userVersion) && this.pending == that.pending && this.lastActivity == that.lastActivity && Objects.equals(this.contactDisplayName, that.contactDisplayName) && Objects.equals(this.contactSearchName, that.contactSearchName)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // user takes no part, as in equals. avatarVersion and phoneTypeValue may be null. userId, name,
      // lastName, displayName, avatarUrl, userVersion and both contact names must be non-null, or
      // hashCode throws. Fields combine as h*31+next; for example, hashes 2 and 5 give 67.
      int avatarVersionHash = 0;
      if (this.avatarVersion != null) {
         avatarVersionHash = this.avatarVersion.hashCode();
      }

      return (((((((((((((((avatarVersionHash * 31 + (this.primary ? 1 : 0)) * 31 + this.userId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.displayName.hashCode()) * 31 + Objects.hashCode(this.phoneTypeValue)) * 31 + this.avatarUrl.hashCode()) * 31 + this.optionalFirst.hashCode()) * 31 + this.optionalSecond.hashCode()) * 31 + (this.online ? 1 : 0)) * 31 + (this.muted ? 1 : 0)) * 31 + this.optionalThird.hashCode()) * 31 + this.userVersion.hashCode()) * 31 + (this.pending ? 1 : 0)) * 31 + this.contactDisplayName.hashCode()) * 31 + this.contactSearchName.hashCode();
   }

   /**
    * The app version row's data: its title, subtitle and whether it is enabled. Equality and hash
    * use only version, subtitle and url; path, enabled and urlOptional are ignored.
    */
   public static final class UserVersion {
      public final String version;
      public final String subtitle;
      /**
       * Starts null; Objects.equals and Objects.hash treat two null urls as equal.
       */
      private String url;
      public final String path;
      public final boolean enabled;
      private Optional<String> urlOptional;

      /**
       * version and subtitle may be null, since equality goes through the Objects helpers.
       */
      public UserVersion(String version, String subtitle, String path, boolean enabled) {
         this.urlOptional = Optional.empty();
         this.version = version;
         this.subtitle = subtitle;
         this.url = null;
         this.path = path;
         this.enabled = enabled;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other == null) {
            return false;
         } else if (this.getClass() != other.getClass()) {
            return false;
         } else {
            UserInfo.UserVersion that = (UserInfo.UserVersion)other;
            return Objects.equals(this.version, that.version) && Objects.equals(this.subtitle, that.subtitle) && Objects.equals(this.url, that.url);
         }
      }

      @Override
      public final int hashCode() {
         // Objects.hash starts at 1 and folds each field as h*31+hash, so three nulls give 31,
         // then 961, then 29791.
         return Objects.hash(this.version, this.subtitle, this.url);
      }
   }
}
