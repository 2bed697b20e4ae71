/*
 * Runs the in-app update flow for the UI through two Compose states: the current UpdateState and
 * an Intent to start. update moves Available or Failed to Downloading and launches the download.
 * installRelease goes to NeedsPermission or Installing. check either retries a pending install or
 * launches UpdateCheck. later snoozes and dismiss resets to Idle. Every job runs in the
 * constructor's scope, and every state change goes through setState.
 */
package app.update2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class UpdateManager {

    /**
     * Supplied by the caller. Every coroutine this class starts is launched in it, so cancelling
     * it cancels them.
     */
    public final CoroutineScope scope;

    public final UpdateDataSource dataSource;
    /**
     * Private preferences file named updates, where later records the snooze.
     */
    public final SharedPreferences prefs;

    public final MutableState state;

    /** An intent for the UI to start: the installer's confirm screen or the install permission setting. */
    public final MutableState installIntent;

    public UpdateManager(Context context, CoroutineScope scope) {
        Context applicationContext;
        this.scope = scope;
        applicationContext = context.getApplicationContext();
        this.dataSource = new UpdateDataSource(applicationContext);
        this.prefs = context.getSharedPreferences("updates", 0);
        this.state = SnapshotStateKt.mutableStateOf(Idle.INSTANCE);
        this.installIntent = SnapshotStateKt.mutableStateOf(null);
        // Two background tasks are launched as soon as the manager is built, before any public
        // method is called.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupTask(this));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this));
    }

    public final UpdateState getState() {
        return (UpdateState) this.state.getValue();
    }

    public final void installRelease(Release release, File file) {
        // Asks the package manager whether this app may install packages. If not, the file is kept
        // in NeedsPermission so check can retry.
        if (!this.dataSource.context.getPackageManager().canRequestPackageInstalls()) {
            setState(new NeedsPermission(release, file));
            return;
        }
        // Installing is set before the job launches, so a nonzero value from UpdateCallback
        // finds it and switches to Failed.
        setState(new Installing(release));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallStarter(this, file, release));
    }

    public final void later() {
        UpdateState state = getState();
        // Only Available and Failed carry a release. In any other state later does nothing.
        Release release = state instanceof Available ? ((Available) state).release : state instanceof Failed ? ((Failed) state).release : null;
        if (release == null) {
            return;
        }
        // Hide this version for one day
        this.prefs.edit().putLong("snoozed_code", release.versionCode).putLong("snoozed_until", System.currentTimeMillis() + 86400000L).apply();
        setState(Idle.INSTANCE);
    }

    public final void check() {
        UpdateState state = getState();
        // Back from the install permission setting, the kept file is installed; else the
        // manifest is checked.
        if (state instanceof NeedsPermission) {
            installRelease(((NeedsPermission) state).release, ((NeedsPermission) state).file);
            return;
        }
        // In every other state a new check is launched, even if one is already running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheck(this));
    }

    public final void dismiss() {
        setState(Idle.INSTANCE);
    }

    public final void openPermissionSettings() {
        // Only publishes the intent; starting the settings screen is left to the UI.
        this.installIntent.setValue(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + this.dataSource.context.getPackageName())));
    }

    public final void setState(UpdateState updateState) {
        // Writes the Compose state, so anything reading state sees the new value.
        this.state.setValue(updateState);
    }

    public final void update() {
        UpdateState state = getState();
        Release release = state instanceof Available ? ((Available) state).release : state instanceof Failed ? ((Failed) state).release : null;
        if (release == null) {
            return;
        }
        // Downloading at 0 is set before the launch, so a second update call finds no release and
        // returns.
        setState(new Downloading(release, 0));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadRunner(this, release));
    }
}
