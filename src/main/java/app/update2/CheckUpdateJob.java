package app.update2;

import android.util.Log;

import e2.x_2;

public final class CheckUpdateJob extends O1.j_2 implements U1.e_2 {
    public Object scope;

    public final UpdateManager manager;

    public CheckUpdateJob(UpdateManager updateManager, M1.d_2 continuation) {
        super(2, continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        x_2 coroutineScope = (x_2) receiver;
        // Each call runs on a fresh instance built by n, so the stored scope never carries over
        // between runs.
        return ((CheckUpdateJob) n((M1.d_2) completion, coroutineScope)).q(I1.n_2.a);
    }

    @Override
    public final M1.d_2 n(M1.d_2 continuation, Object receiver) {
        CheckUpdateJob checkUpdateJob = new CheckUpdateJob(this.manager, continuation);
        // scope is set on the new copy, not on this template instance.
        checkUpdateJob.scope = receiver;
        return checkUpdateJob;
    }

    @Override
    public final Object q(Object result) {
        v2.l_2.T(result);
        x_2 coroutineScope = (x_2) this.scope;
        UpdateManager updateManager = this.manager;
        Object outcome;
        // Every Throwable is caught, including Errors and cancellation, so a failed check never
        // propagates out of q.
        try {
            outcome = updateManager.dataSource.checkForUpdate();
        } catch (Throwable th) {
            outcome = v2.l_2.s(th);
        }
        Throwable error = I1.k_2.a(outcome);
        if (error != null) {
            Log.w("ExampleApp", "update check failed", error);
        }
        return outcome instanceof I1.j_2 ? null : outcome;
    }
}
