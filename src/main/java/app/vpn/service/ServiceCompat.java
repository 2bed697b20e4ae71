/*
 * Thin wrappers over platform calls: cursor lookups in a left-to-right text run, and moving the
 * auto-connect or tunnel service into the foreground as a special-use service.
 */
package app.vpn.service;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.graphics.Paint;
import android.text.TextPaint;

import com.torridex.app.auto.AutoConnectService;
import com.torridex.app.vpn.TunnelKeeperService;

public abstract class ServiceCompat {
    /**
     * CURSOR_AFTER returns the nearest valid cursor position after offset, so a cursor never lands
     * inside a cluster such as a surrogate pair.
     */
    public static int textRunStart(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd, left to right.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    /**
     * CURSOR_BEFORE returns the nearest valid cursor position before offset.
     */
    public static int textRunEnd(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static void startAutoConnectForeground(AutoConnectService service, Notification notification) {
        // Ids 7 and 8 keep the two services' notifications apart.
        service.startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startTunnelForeground(TunnelKeeperService service, Notification notification) {
        service.startForeground(8, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
