package app.update2;

import e2.x_2;

import java.io.File;

/**
 * Installs one file through dataSource and returns the outcome wrapped, never thrown.
 */
public final class FileActionJob extends O1.j_2 implements U1.e_2 {
    public Object scope;

    public final UpdateManager manager;

    public final File file;

    public FileActionJob(UpdateManager updateManager, File file, M1.d_2 continuation) {
        super(2, continuation);
        this.manager = updateManager;
        this.file = file;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        x_2 coroutineScope = (x_2) receiver;
        return ((FileActionJob) n((M1.d_2) completion, coroutineScope)).q(I1.n_2.a);
    }

    @Override
    public final M1.d_2 n(M1.d_2 continuation, Object receiver) {
        // n must pass every constructor field, or the new run would see a null file.
        FileActionJob fileActionJob = new FileActionJob(this.manager, this.file, continuation);
        fileActionJob.scope = receiver;
        return fileActionJob;
    }

    @Override
    public final Object q(Object result) {
        Object outcome;
        v2.l_2.T(result);
        x_2 coroutineScope = (x_2) this.scope;
        UpdateManager updateManager = this.manager;
        File file = this.file;
        try {
            updateManager.dataSource.install(file);
            outcome = I1.n_2.a;
        } catch (Throwable th) {
            outcome = v2.l_2.s(th);
        }
        return new I1.k_2(outcome);
    }
}
