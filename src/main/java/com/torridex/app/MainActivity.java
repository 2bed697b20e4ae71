package com.torridex.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.Composition;

import app.update2.UpdateManager;
import app.vpn.TunnelManager;

import kotlinx.coroutines.CoroutineScopeKt;

/** The start: the tunnel's stores, the updater, and the root content. */
public class MainActivity extends Activity {
    public UpdateManager updates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TunnelManager.INSTANCE.init(this);
        updates = new UpdateManager(getApplicationContext(), CoroutineScopeKt.CoroutineScope(Composition.Main));
    }

    /** Checks for an update, or installs the kept one when back from the install permission setting. */
    @Override
    protected void onResume() {
        super.onResume();
        updates.check();
    }
}
