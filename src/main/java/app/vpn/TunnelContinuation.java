/*
 * Continuation state for TunnelManager.connectTunnel, holding the resumed value, a flags word, a
 * resumed flag and a Mutex. On resume it records the value, sets the top bit of suspendFlags and
 * calls connectTunnel(false, this) again.
 */
package app.vpn;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class TunnelContinuation extends ContinuationImpl {
    public final TunnelManager owner;
    public Object result;
    public int suspendFlags;
    public boolean resumed;
    public Mutex mutex;

    public TunnelContinuation(TunnelManager tunnelManager, Continuation continuation) {
        super(continuation);
        owner = tunnelManager;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        result = value;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.connectTunnel(false, this);
    }
}
