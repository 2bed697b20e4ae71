package compat;

import android.content.pm.PackageInstaller;

/** API 31 session settings: an update of this app asks the user only where Android requires it. */
public final class SessionConfigurator {
    public static void configure(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
