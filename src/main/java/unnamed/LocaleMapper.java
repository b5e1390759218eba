/*
 * Builds a new EndpointOverrideState for each secure session response and sets its endpoint
 * override from the response's locale field.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class LocaleMapper
    extends AbstractMapper<GetSecureSessionResponse, EndpointOverrideState> {

  @Override
  public EndpointOverrideState map(GetSecureSessionResponse session) {
    final EndpointOverrideState state = new EndpointOverrideState();
    state.setEndpointOverride(session.locale);
    return state;
  }

  public LocaleMapper() {
  }

}
