/*
 * Coroutine body that takes the tunnel down and resets the shared TunnelManager state. It first
 * clears the persisted keep_connected flag. It then switches the backend to DOWN only if the
 * backend reports UP, with tunnelActive raised around that call. Afterwards it clears the
 * connected and handshake flags, cancels and drops the monitor job, turns off autoConnect and
 * leaves foreground mode.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import app.service.ServiceHelper;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BringTunnelDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public BringTunnelDownCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run gets a fresh instance from create and runs to the end; invoke returns Unit
        // whatever invokeSuspend produced.
        BringTunnelDownCoroutine coroutine = (BringTunnelDownCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BringTunnelDownCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            final SharedPreferences prefs = TunnelManager.getStore().prefs;
            final SharedPreferences.Editor editor = prefs.edit();
            // Cleared before the backend is touched, so the flag is already off even if setState
            // throws.
            editor.putBoolean("keep_connected", false);
            editor.apply();
            // tunnelActive is true only while the backend is queried and switched; both the catch
            // and the line after the try reset it, so a failure never leaves it set.
            TunnelManager.tunnelActive = true;
            try {
                final GoBackend backend = TunnelManager.backend;
                // backend and appContext must be initialized before this runs; otherwise an
                // uninitialized-property exception is thrown.
                if (backend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backend");
                    throw null;
                }
                final TunnelStateListener stateListener = TunnelManager.stateListener;
                if (backend.getState(stateListener) == Tunnel.State.UP) {
                    final GoBackend currentBackend = TunnelManager.backend;
                    if (currentBackend == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backend");
                        throw null;
                    }
                    currentBackend.setState(stateListener, Tunnel.State.DOWN, null);
                }
            }
            catch (Throwable e) {
                TunnelManager.tunnelActive = false;
                throw e;
            }
            // These updates run only after the backend call has returned without throwing.
            TunnelManager.tunnelActive = false;
            TunnelManager.connectedState.setValue(Boolean.FALSE);
            final Job monitorJob = TunnelManager.monitorJob;
            if (monitorJob != null) {
                monitorJob.cancel(null);
            }
            // Dropping the reference after cancelling leaves no stale job in monitorJob.
            TunnelManager.monitorJob = null;
            TunnelManager.handshakeRecent.setValue(Boolean.FALSE);
            TunnelManager.autoConnect = false;
            final Context appContext = TunnelManager.appContext;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            ServiceHelper.setForeground(appContext, false);
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // Any failure, including a checked exception, reaches the caller as the original
            // throwable, unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
