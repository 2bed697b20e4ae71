/*
 * invoke builds a fresh instance through create, which carries the manager and release and records
 * the receiver scope, then runs invokeSuspend once with Unit. Unlike the manifest check, a failure
 * is neither logged nor turned into null; the Throwable itself is returned.
 */
package app.update2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.FunctionReferenceAdapter;

/**
 * Downloads one release through dataSource and returns the file, or the error instead of
 * throwing it.
 */
public final class DownloadReleaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final UpdateManager manager;

    public final Release release;

    public DownloadReleaseJob(UpdateManager updateManager, Release release, Continuation continuation) {
        super(2, continuation);
        this.manager = updateManager;
        this.release = release;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        return ((DownloadReleaseJob) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Both constructor fields must be passed on, or the new run would download a null release.
        DownloadReleaseJob downloadReleaseJob = new DownloadReleaseJob(this.manager, this.release, continuation);
        downloadReleaseJob.scope = receiver;
        return downloadReleaseJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpdateManager updateManager = this.manager;
        Release release = this.release;
        try {
            // The adapter is built from the manager and release and passed to downloadUpdate with
            // the release.
            FunctionReferenceAdapter progressCallback = new FunctionReferenceAdapter(updateManager, release);
            outcome = updateManager.dataSource.downloadUpdate(release, progressCallback);
        } catch (Throwable error) {
            outcome = error;
        }
        // A download result and a caught Throwable share this Object return, so the caller must
        // test the type before using it.
        return outcome;
    }
}
