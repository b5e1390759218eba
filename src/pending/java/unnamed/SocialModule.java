/*
 * Binds each Facebook interface to its implementation. Each method checks that the instance is
 * non-null and returns that same object cast to the interface type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SocialModule {

   public static FacebookCallbacks provideFacebookCallbacks(FacebookCallbacksImpl impl) {
      Intrinsics.checkParameterIsNotNull(impl, "impl");
      return (FacebookCallbacks)impl;
   }

   public static FacebookLogin provideFacebookLogin(FacebookLoginImpl impl) {
      Intrinsics.checkParameterIsNotNull(impl, "impl");
      return (FacebookLogin)impl;
   }
}
