/*
 * invoke runs each call on a new instance from create, which records the receiver scope, and calls
 * invokeSuspend once with Unit. installApk is a plain call, so the body runs to completion without
 * suspending.
 */
package app.update2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * Installs one file through dataSource and returns Unit, or the error instead of throwing it.
 */
public final class FileActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final UpdateManager manager;

    public final File file;

    public FileActionJob(UpdateManager updateManager, File file, Continuation continuation) {
        super(2, continuation);
        this.manager = updateManager;
        this.file = file;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        return ((FileActionJob) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // create must pass every constructor field, or the new run would see a null file.
        FileActionJob fileActionJob = new FileActionJob(this.manager, this.file, continuation);
        fileActionJob.scope = receiver;
        return fileActionJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        // invoke passes Unit, so this check passes; it rethrows only for a failed Result.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpdateManager updateManager = this.manager;
        File file = this.file;
        try {
            updateManager.dataSource.installApk(file);
            // Unit marks success, because installApk's own result is not used.
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = error;
        }
        // Callers tell success from failure by whether the returned Object is a Throwable.
        return outcome;
    }
}
