/*
 * Immutable record pairing a timestamp with one of six connection stages, from initializing
 * through network and XMPP login.
 */
package com.elrefen.logging.funnel.tracker;

public final class FunnelState {

	public enum States {
		INITIALIZING, NETWORK_CONNECTED, XMPP_CONNECTING, XMPP_CONNECTED, XMPP_LOGIN_IN, XMPP_LOGGED
	}

	public final Long timestamp;
	public final States state;

	public FunnelState(Long timestamp, States state) {
		this.timestamp = timestamp;
		this.state = state;
	}
}
