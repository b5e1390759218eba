/*
 * Declares one asynchronous fetch of SignUpConfigMetadata that can fail with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface UserProfileProvider {

  Promise<SignUpConfigMetadata, Exception, Void> fetchUserProfile();
}
