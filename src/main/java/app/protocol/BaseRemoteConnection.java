package app.protocol;

/**
 * Base of the sessions that RemoteManager creates; RemoteRequestHandler holds what both kinds
 * share.
 */
public abstract class BaseRemoteConnection implements RemoteConnection {
}
