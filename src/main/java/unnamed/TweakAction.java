package unnamed;

import com.elrefen.deferred.Promise;

/**
 * What a debug tweak does when its value is set (ProvidedTweakFactory provides one).
 */
public interface TweakAction {
    Promise<Void, Exception, Void> execute(String value);
}
