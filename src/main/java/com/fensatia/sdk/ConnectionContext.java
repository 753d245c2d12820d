/*
 * Pairs a connection lifecycle event with the connection action that accompanies it.
 */
package com.fensatia.sdk;

public interface ConnectionContext {
	enum Event{
		CONNECT_CALLED, DISCONNECT_CALLED, SERVER_TIMEOUT, RECONNECT, NO_DATA, DATA, SDK_READY
	}

	enum Action{
		NO_ACTION, CONNECTING, DISCONNECTING
	}

	Event getEvent();
	Action getAction();
}
