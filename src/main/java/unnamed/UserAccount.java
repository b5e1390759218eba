package unnamed;

import com.elrefen.messenger.global.novum.domain.LoginMode;

/**
 * One line (account) of the multi-account list, as AccountRepositoryImpl stores it. The files read
 * some values under two names: the admin flag is also isOwner and isVerified() (the verdict's
 * accepted), the priority flag is also removed (the verdict's rejected), and the main phone is
 * also the accountKey that the account lists show and select by.
 */
public final class UserAccount {
    public final String id;
    public final String avatarUrl;
    public final String mainPhone;
    public final String accountKey;
    public final String name;
    private final boolean active;
    public final boolean isAdmin;
    public final boolean isOwner;
    private final boolean priority;
    public final boolean removed;
    public final boolean ipComms;
    public final String title;
    public final String subtitle;
    public final LoginMode loginMode;

    public UserAccount(String id, String avatarUrl, String mainPhone, String name, boolean active, boolean isAdmin,
            boolean priority, boolean ipComms, String title, String subtitle, LoginMode loginMode) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.mainPhone = mainPhone;
        this.accountKey = mainPhone;
        this.name = name;
        this.active = active;
        this.isAdmin = isAdmin;
        this.isOwner = isAdmin;
        this.priority = priority;
        this.removed = priority;
        this.ipComms = ipComms;
        this.title = title;
        this.subtitle = subtitle;
        this.loginMode = loginMode;
    }

    public final String getId() {
        return id;
    }

    public final String getUserId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isVerified() {
        return isAdmin;
    }

    public final boolean isPriority() {
        return priority;
    }

    public final boolean hasIpcomms() {
        return ipComms;
    }
}
