/*
 * Tracks a connection quality value and sends it as a QualityConnection while a chat session is
 * logged in. Bus events drive it: a login event marks the chat as logged and picks BAD on a 2G
 * network or GOOD otherwise, and a disconnect event clears the flag so later setValue calls are
 * dropped. PhoneDataStateListener reads and writes the value through ConnectionQualityHolder.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.xmpp.extensions.QualityConnection;

public final class ConnectionQualityReporter implements ConnectionQualityHolder {
	private final PhoneDataStateListener phoneStateListener;
	private final NetworkStateChecker networkInfo;
	private final JobEventListener eventBus;
	private final QualityConnectionListener connectionSink;
	/**
	 * Starts as BAD and changes only when a value is actually sent.
	 */
	private QualityConnection.QualityConnectionValue currentValue = QualityConnection.QualityConnectionValue.BAD;
	private boolean chatLogged;
	private boolean started;

	public ConnectionQualityReporter(PhoneDataStateListener phoneStateListener, NetworkStateChecker networkInfo,
			JobEventListener eventBus, QualityConnectionListener connectionSink) {
		this.phoneStateListener = phoneStateListener;
		this.networkInfo = networkInfo;
		this.eventBus = eventBus;
		this.connectionSink = connectionSink;
	}

	/**
	 * Removes this from the event bus and detaches the phone listener's holder; clearing started
	 * makes a repeat call do nothing.
	 */
	public synchronized void stop() {
		if (started) {
			eventBus.onItemRemoved(this);
			phoneStateListener.connectionHolder = null;
			started = false;
		}
	}

	@Override
	public synchronized void setValue(QualityConnection.QualityConnectionValue value) {
		// Outside a logged chat the new value is discarded, and currentValue keeps its old value.
		if (chatLogged) {
			QualityConnection connection = new QualityConnection(value);
			currentValue = value;
			connectionSink.sendQualityConnection(connection);
		}
	}

	@Override
	public synchronized QualityConnection.QualityConnectionValue getValue() {
		return currentValue;
	}

	@Subscribe
	public synchronized void onChatAuthenticated(ChatEvent.ChatLogged chatLogged) {
		this.chatLogged = true;
		NetworkType lastChatNetworkType = networkInfo.getNetworkType();
		// A null network type leaves the value and the sink untouched; MOBILE_2G sends BAD, and
		// any other type sends GOOD.
		if (lastChatNetworkType != null) {
			if (lastChatNetworkType.equals(NetworkType.MOBILE_2G)) {
				setValue(QualityConnection.QualityConnectionValue.BAD);
			} else {
				setValue(QualityConnection.QualityConnectionValue.GOOD);
			}
		}
	}

	@Subscribe
	public synchronized void onChatDisconnected(ChatEvent.ChatDisconnected chatDisconnected) {
		chatLogged = false;
	}
}
