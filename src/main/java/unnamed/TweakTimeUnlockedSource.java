package unnamed;

/** How long, in seconds as text, the app stays unlocked after the PIN lock closes (the TIME_UNLOCKED tweak). */
public interface TweakTimeUnlockedSource {
    String getTweakValue();
}
