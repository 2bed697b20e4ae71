package app.update2;

import G.Y_2;
import G.m0_2;

import android.content.Context;
import android.content.SharedPreferences;

import e2.x_2;
import e2.z_2;

import java.io.File;

/**
 * Holds the update state. Every transition between Idle, Available, Downloading, Installing,
 * NeedsPermission and Failed goes through setState.
 */
public final class UpdateManager {

    public final x_2 scope;

    public final UpdateManager2 dataSource;
    public final SharedPreferences prefs;

    public final m0_2 state;

    public final m0_2 pendingState;

    public UpdateManager(Context context, j2.c_2 scope) {
        Context applicationContext;
        this.scope = scope;
        // The application context is kept so the data source does not keep an Activity alive.
        applicationContext = context.getApplicationContext();
        this.dataSource = new UpdateManager2(applicationContext);
        this.prefs = context.getSharedPreferences("updates", 0);
        Y_2 policy = Y_2.m;
        this.state = G.d_2.L(Idle.INSTANCE, policy);
        this.pendingState = G.d_2.L(null, policy);
        // Both startup tasks launch from the constructor, so they begin as soon as the manager
        // exists.
        z_2.r(scope, null, null, new CleanupTask(this, null), 3);
        z_2.r(scope, null, null, new SuspendTask(this, null), 3);
    }

    public final UpdateState getState() {
        return (UpdateState) this.state.getValue();
    }

    public final void installRelease(Release release, File file) {
        // Without permission to install packages, the state waits in NeedsPermission and keeps
        // both release and file for a later attempt.
        if (!this.dataSource.context.getPackageManager().canRequestPackageInstalls()) {
            setState(new NeedsPermission(release, file));
            return;
        }
        // Installing is set before the job launches, so a nonzero value from UpdateCallback id 0
        // finds it and switches to Failed.
        setState(new Installing(release));
        z_2.r(this.scope, null, null, new InstallJob(this, file, release, null), 3);
    }

    public final void snooze() {
        UpdateState state = getState();
        // Only Available and Failed carry a release. In any other state snooze does nothing.
        Release release = state instanceof Available ? ((Available) state).release : state instanceof Failed ? ((Failed) state).release : null;
        if (release == null) {
            return;
        }
        // Hide this version for one day
        this.prefs.edit().putLong("snoozed_code", release.versionCode).putLong("snoozed_until", System.currentTimeMillis() + 86400000L).apply();
        setState(Idle.INSTANCE);
    }

    public final void setState(UpdateState updateState) {
        this.state.setValue(updateState);
    }

    public final void startDownload() {
        UpdateState state = getState();
        // A download starts only from Available or Failed, so a failed attempt can be retried.
        Release release = state instanceof Available ? ((Available) state).release : state instanceof Failed ? ((Failed) state).release : null;
        if (release == null) {
            return;
        }
        // Progress starts at 0 so Downloading is visible before the first callback.
        setState(new Downloading(release, 0));
        z_2.r(this.scope, null, null, new DownloadRunner(this, release, null), 3);
    }
}
