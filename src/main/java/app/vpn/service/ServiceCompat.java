package app.vpn.service;

import android.app.Notification;
import android.text.TextPaint;

import com.torridex.app.auto.AutoConnectService;
import com.torridex.app.vpn.TunnelKeeperService;

public abstract class ServiceCompat {
    public static int textRunStart(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd, left to right. Option 0 is Paint.CURSOR_AFTER;
        // option 2 below is Paint.CURSOR_BEFORE.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static int textRunEnd(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void startAutoConnectForeground(AutoConnectService service, Notification notification) {
        // 1073741824 is 1 << 30, the special-use foreground service type. Ids 7 and 8 keep the two
        // services' notifications apart.
        service.startForeground(7, notification, 1073741824);
    }

    public static void startTunnelForeground(TunnelKeeperService service, Notification notification) {
        service.startForeground(8, notification, 1073741824);
    }
}
