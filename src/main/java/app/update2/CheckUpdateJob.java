/*
 * Coroutine body that fetches the update manifest through the manager's dataSource and returns it,
 * or logs the error and returns null if the fetch throws. invoke builds a fresh copy through
 * create, which carries the manager over and records the receiver scope. It then runs
 * invokeSuspend once with Unit. The fetch is a plain call, so the body finishes without
 * suspending.
 */
package app.update2;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver recorded by create, which invokeSuspend reads back as the CoroutineScope.
     */
    public Object scope;

    public final UpdateManager manager;

    public CheckUpdateJob(UpdateManager updateManager, Continuation continuation) {
        super(2, continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Each call runs on a fresh instance built by create, so the stored scope never carries over
        // between runs.
        return ((CheckUpdateJob) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        CheckUpdateJob checkUpdateJob = new CheckUpdateJob(this.manager, continuation);
        checkUpdateJob.scope = receiver;
        return checkUpdateJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when resumed with a failed Result; invoke always passes Unit, so it passes
        // there.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpdateManager updateManager = this.manager;
        Object outcome;
        // Every Throwable is caught, including Errors and cancellation, so a failed check never
        // propagates out of invokeSuspend.
        try {
            outcome = updateManager.dataSource.fetchManifest();
        } catch (Throwable error) {
            outcome = error;
        }
        if (outcome instanceof Throwable) {
            Log.w("ExampleApp", "update check failed", (Throwable) outcome);
        }
        // The caller gets null for any failure and the fetched value otherwise.
        return outcome instanceof Throwable ? null : outcome;
    }
}
