/*
 * Coroutine body that deletes every entry directly inside the manager's dataSource.updateDir and
 * completes with Unit. create copies only the manager, because the body never reads a scope.
 */
package app.update2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class ClearCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateManager manager;

    public ClearCacheJob(UpdateManager updateManager, Continuation continuation) {
        super(2, continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        ClearCacheJob clearCacheJob = (ClearCacheJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and invoke always yields Unit.
        clearCacheJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ClearCacheJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File[] files = this.manager.dataSource.updateDir.listFiles();
        // listFiles returns null when updateDir is not a directory or cannot be read, and then
        // nothing is deleted.
        if (files != null) {
            for (File file : files) {
                // File.delete does not recurse, so a non-empty subdirectory stays; the boolean
                // result is ignored.
                file.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
