/*
 * Stand-in for the update server's routes (not served here), on StubServer: the manifest of the
 * published release and the APK it names; 404 while nothing is published.
 */
package server;

import java.security.MessageDigest;
import java.util.HexFormat;
import org.json.JSONObject;

public final class UpdateRoutes {
    /** The published manifest (tests may alter its fields), or null. */
    public volatile JSONObject release;
    public volatile byte[] apk;
    private final StubServer server;

    public UpdateRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/public/app-version", (exchange, body) ->
                release == null ? StubServer.Reply.error(404, "No release") : StubServer.Reply.json(200, release));
        server.route("GET", "/downloads/app.apk", (exchange, body) ->
                apk == null ? StubServer.Reply.error(404, "Not found")
                        : new StubServer.Reply(200, "application/vnd.android.package-archive", apk));
    }

    /** Publishes an APK as the given version; the manifest names its URL, SHA-256 and size. */
    public JSONObject publish(long versionCode, byte[] apk) throws Exception {
        this.apk = apk;
        return release = new JSONObject().put("version_name", "1." + versionCode).put("version_code", versionCode)
                .put("url", server.baseUrl() + "/downloads/app.apk")
                .put("sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk)))
                .put("size_bytes", apk.length).put("notes_en", "Fixes").put("notes_ar", "إصلاحات");
    }
}
