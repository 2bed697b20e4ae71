/*
 * Reports download progress into the update manager by replacing its state on each callback with a
 * Downloading state for the same release, at the fraction times 100 truncated to a whole number,
 * so 0.999 gives 99.
 */
package ui;

import app.update2.Downloading;
import app.update2.Release;
import app.update2.UpdateManager;

/** Download progress, a fraction of the announced size, into Downloading.percent. */
public final class FunctionReferenceAdapter {
    private final UpdateManager manager;
    private final Release release;

    public FunctionReferenceAdapter(UpdateManager manager, Release release) {
        this.manager = manager;
        this.release = release;
    }

    public final void onProgress(float fraction) {
        manager.setState(new Downloading(release, (int) (fraction * 100)));
    }
}
