/*
 * Starts or stops the tunnel keeper service from any Context with one flag.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

import com.torridex.app.vpn.TunnelKeeperService;

public final class ServiceHelper {
    /** Starts the tunnel keeper service in the foreground while connected, and stops it after. */
    public static void setForeground(Context context, boolean on) {
        Intent intent = new Intent(context, TunnelKeeperService.class);
        if (on) {
            context.startForegroundService(intent);
        } else {
            // Stopping a service that is not running does nothing.
            context.stopService(intent);
        }
    }
}
