package com.torridex.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.update2.UpdateConstants;

/**
 * The PackageInstaller status of an update session, posted to UpdateConstants.stateFlow: the
 * confirm intent when the user must act, else the status code.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
        UpdateConstants.stateFlow.setValue(status == PackageInstaller.STATUS_PENDING_USER_ACTION
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : Integer.valueOf(status));
    }
}
