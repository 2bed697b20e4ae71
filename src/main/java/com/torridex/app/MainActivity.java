package com.torridex.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.Composition;

import app.update.UpdateContent;
import app.update2.UpdateManager;
import app.vpn.TunnelManager;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScopeKt;

/** The start: the tunnel's stores, the updater, and the root content. */
public class MainActivity extends Activity {
    public UpdateManager updates;
    public Composition content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TunnelManager.INSTANCE.init(this);
        updates = new UpdateManager(getApplicationContext(), CoroutineScopeKt.CoroutineScope(Composition.Main));
        content = new Composition(new UpdateContent(this, 10, new Ref.ObjectRef()));
        content.compose();
    }

    @Override
    public void onBackPressed() {
        if (!content.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        content.dispose();
        super.onDestroy();
    }

    /** Checks for an update, or installs the kept one when back from the install permission setting. */
    @Override
    protected void onResume() {
        super.onResume();
        updates.check();
    }
}
