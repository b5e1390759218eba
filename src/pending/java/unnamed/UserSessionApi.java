/*
 * Fixes UserApi's type parameters to itself and UserSession, adding no methods.
 */
package unnamed;

public interface UserSessionApi extends UserApi<UserSessionApi, UserSession> {
}
