package unnamed;

/**
 * Binds each Facebook interface to its single implementation class.
 */
public final class SocialModule {

   public static FacebookCallbacks provideFacebookCallbacks(FacebookCallbacksImpl impl) {
      mpw.f(impl, "impl");
      return (FacebookCallbacks)impl;
   }

   public static FacebookLogin provideFacebookLogin(FacebookLoginImpl impl) {
      mpw.f(impl, "impl");
      return (FacebookLogin)impl;
   }
}
