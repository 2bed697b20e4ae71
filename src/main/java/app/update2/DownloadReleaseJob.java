package app.update2;

import e2.x_2;

/**
 * Downloads one release through dataSource and returns success or failure wrapped instead of
 * throwing.
 */
public final class DownloadReleaseJob extends O1.j_2 implements U1.e_2 {
    public Object scope;

    public final UpdateManager manager;

    public final Release release;

    public DownloadReleaseJob(UpdateManager updateManager, Release release, M1.d_2 continuation) {
        super(2, continuation);
        this.manager = updateManager;
        this.release = release;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        x_2 coroutineScope = (x_2) receiver;
        return ((DownloadReleaseJob) n((M1.d_2) completion, coroutineScope)).q(I1.n_2.a);
    }

    @Override
    public final M1.d_2 n(M1.d_2 continuation, Object receiver) {
        // The release is carried into the copy. Omitting it would start the download with a null
        // release.
        DownloadReleaseJob downloadReleaseJob = new DownloadReleaseJob(this.manager, this.release, continuation);
        downloadReleaseJob.scope = receiver;
        return downloadReleaseJob;
    }

    @Override
    public final Object q(Object result) {
        Object outcome;
        v2.l_2.T(result);
        x_2 coroutineScope = (x_2) this.scope;
        UpdateManager updateManager = this.manager;
        Release release = this.release;
        try {
            // A new progress callback is built for each run, so progress is tied to this manager
            // and this release.
            B.w_2 progressCallback = new B.w_2(updateManager, 4, release);
            outcome = updateManager.dataSource.download(release, progressCallback);
        } catch (Throwable th) {
            outcome = v2.l_2.s(th);
        }
        return new I1.k_2(outcome);
    }
}
