/*
 * Mutable set of three switches: notifications, sound and vibration. Every setter except
 * setChangeListener calls the listener, so setChangeListener must be called before any of them.
 * Sound has no setter of its own and changes only through setAllEnabled.
 */
package unnamed;

public final class NotificationFlags
{
    private NotificationFlagsListener changeListener;
    boolean soundEnabled;
    private boolean vibrationEnabled;
    /**
     * Notifications start enabled while sound and vibration start disabled, so isAnyEnabled starts
     * true.
     */
    private boolean notificationsEnabled = true;

    public final void setChangeListener(NotificationFlagsListener changeListener)
    {
        this.changeListener = changeListener;
    }

    public final void setAllEnabled(boolean enabled)
    {
        notificationsEnabled = enabled;
        soundEnabled = enabled;
        vibrationEnabled = enabled;
        changeListener.onFlagsChanged();
    }

    public final Boolean getNotificationsEnabled()
    {
        return notificationsEnabled;
    }

    /**
     * The parameter is boxed, so passing null throws NullPointerException when it is unboxed into
     * the boolean field.
     */
    public final void setNotificationsEnabled(Boolean notificationsEnabled)
    {
        this.notificationsEnabled = notificationsEnabled;
        changeListener.onFlagsChanged();
    }

    public final Boolean getVibrationEnabled()
    {
        return vibrationEnabled;
    }

    public final void setVibrationEnabled(Boolean vibrationEnabled)
    {
        this.vibrationEnabled = vibrationEnabled;
        changeListener.onFlagsChanged();
    }

    public final boolean isSoundEnabled()
    {
        return soundEnabled;
    }

    /**
     * True if any one switch is on. After setAllEnabled(false) it returns false.
     */
    public final Boolean isAnyEnabled()
    {
        return notificationsEnabled || soundEnabled || vibrationEnabled;
    }
}
