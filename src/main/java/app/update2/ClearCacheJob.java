package app.update2;

import e2.x_2;

import java.io.File;

/**
 * Empties the update directory. Only direct children are deleted, so a subdirectory that still
 * holds files survives.
 */
public final class ClearCacheJob extends O1.j_2 implements U1.e_2 {
    public final UpdateManager manager;

    public ClearCacheJob(UpdateManager updateManager, M1.d_2 continuation) {
        super(2, continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        x_2 coroutineScope = (x_2) receiver;
        ClearCacheJob clearCacheJob = (ClearCacheJob) n((M1.d_2) completion, coroutineScope);
        I1.n_2 unit = I1.n_2.a;
        clearCacheJob.q(unit);
        return unit;
    }

    @Override
    public final M1.d_2 n(M1.d_2 continuation, Object receiver) {
        return new ClearCacheJob(this.manager, continuation);
    }

    @Override
    public final Object q(Object result) {
        v2.l_2.T(result);
        // listFiles returns null when updateDir is missing or is not a directory, so nothing is
        // deleted then. Failed deletes are ignored.
        File[] listFiles = this.manager.dataSource.updateDir.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
        return I1.n_2.a;
    }
}
