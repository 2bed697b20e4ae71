/*
 * Continuation state for TunnelManager.disconnectTunnel, holding the resumed value, a flags word
 * and a Mutex. On resume it records the value, sets the top bit of suspendFlags and calls
 * disconnectTunnel again with itself as the continuation.
 */
package app.vpn;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class StopTunnelContinuation extends ContinuationImpl {
    public final TunnelManager owner;
    public Object result;
    public int suspendFlags;
    public Mutex mutex;

    public StopTunnelContinuation(TunnelManager tunnelManager, Continuation continuation) {
        super(continuation);
        owner = tunnelManager;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        result = value;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.disconnectTunnel(this);
    }
}
