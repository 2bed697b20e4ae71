/*
 * Finds, downloads, checks and installs app updates. fetchManifest asks the service for the newest
 * release and rejects a malformed one. downloadUpdate then keeps that release's APK in the updates
 * directory only if its size, hash, package name, version code and signers all check out.
 * installApk streams the verified file into a PackageInstaller session. Each step takes the
 * previous one's result, all of them block on file or network I/O, and failures are thrown.
 */
package app.update2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.api.ApiClient;

import com.torridex.app.update.UpdateReceiver;

import compat.SessionConfigurator;
import ui.FunctionReferenceAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateDataSource {

    public final Context context;
    public final OkHttpClient httpClient;
    /**
     * Lives in the app's cache directory; downloadUpdate creates it when missing, and every APK
     * and partial download is kept here.
     */
    public final File updateDir;
    public final long versionCode;

    public UpdateDataSource(Context context) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The read timeout bounds each wait for bytes, not the whole download, so a slow but
        // steady transfer can run longer than 30 seconds.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        this.httpClient = builder.build();
        this.updateDir = new File(context.getCacheDir(), "updates");
        this.versionCode = 6L;
    }

    /**
     * The install result arrives later as a broadcast to UpdateReceiver, not through this method.
     */
    final public void installApk(File apk) throws IOException {
        // Cleared before any session is created, so it stays null even if installing then throws.
        UpdateConstants.stateFlow.setValue(null);
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // A full install session limited to this app's package; the size lets the installer check
        // space before any bytes are written.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        params.setSize(apk.length());
        if (Build.VERSION.SDK_INT >= 31) {
            SessionConfigurator.configure(params);
        }
        // The session id is also the PendingIntent's request code below, so each session gets its
        // own broadcast intent rather than FLAG_UPDATE_CURRENT replacing another session's extras.
        int sessionId = installer.createSession(params);
        try {
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                // Writes the whole file as the session's single entry, from offset 0 with its
                // exact length.
                try (OutputStream outputStream = session.openWrite("base.apk", 0, apk.length())) {
                    try (FileInputStream input = new FileInputStream(apk)) {
                        OutputStream outputObject = Objects.requireNonNull(outputStream);
                        byte[] buffer = new byte[8192];
                        for (int length = input.read(buffer); length >= 0; length = input.read(buffer)) {
                            outputObject.write(buffer, 0, length);
                        }
                    }
                    // Flushes the written bytes to disk before the stream closes and the session
                    // is committed.
                    session.fsync(outputStream);
                }
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= 31) {
                    // From API 31 a PendingIntent must state its mutability; it is mutable so the
                    // installer can add its status extras to the broadcast.
                    flags = flags | PendingIntent.FLAG_MUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        new Intent(context, UpdateReceiver.class).setAction("com.torridex.app.UPDATE_STATUS"),
                        flags);
                // Committing hands the written APK to the system; the try block then closes the
                // session object.
                session.commit(pendingIntent.getIntentSender());
            }
        } catch (Exception installError) {
            // A failed session is abandoned; errors while abandoning are ignored
            try {
                installer.abandonSession(sessionId);
            } catch (Throwable abandonError) {
                ResultKt.createFailure(abandonError);
            }
            // The original install error is rethrown after the session is abandoned.
            throw installError;
        }
    }

    /**
     * Downloads to a .part file while hashing, renames it only after the checksum matches, then
     * keeps the APK only if its package name, version code and signers match the installed app;
     * otherwise the APK is deleted.
     */
    final public File downloadUpdate(Release release, FunctionReferenceAdapter onProgress) throws IOException, NoSuchAlgorithmException, PackageManager.NameNotFoundException {
        // If the directory cannot be created, opening the part file below throws
        // FileNotFoundException, an IOException.
        updateDir.mkdirs();
        // The version code keeps releases apart, e.g. 42 gives jordan-vpn-42.apk and
        // jordan-vpn-42.apk.part.
        File apk = new File(updateDir, "jordan-vpn-" + release.versionCode + ".apk");
        File part = new File(updateDir, apk.getName() + ".part");
        // The hash is fed as the bytes stream in, so the file is never read a second time.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(release.url);
        Request downloadRequest = requestBuilder.build();
        Response response = httpClient.newCall(downloadRequest).execute();
        try {
            int code = response.code();
            // Any status outside 200–299, e.g. 404, throws IOException("HTTP 404").
            if (!(200 <= code && code < 300)) throw new IOException("HTTP " + code);
            ResponseBody responseBody = response.body();
            if (responseBody == null) throw new IOException("Empty download");
            // A long, so sizes past 2 GB are counted without overflow.
            long total = 0;
            try (InputStream input = responseBody.byteStream()) {
                try (OutputStream output = new FileOutputStream(part)) {
                    byte[] buffer = new byte[65536];
                    int length;
                    while ((length = input.read(buffer)) >= 0) {
                        total += length;
                        // Checked before hashing or writing, so an oversized stream stops at the
                        // first chunk past the announced size.
                        if (total > release.sizeBytes) throw new UpdateException("Download larger than announced");
                        digest.update(buffer, 0, length);
                        output.write(buffer, 0, length);
                        // Fraction of the announced size, e.g. 5,000,000 of 20,000,000 bytes gives
                        // 0.25; fetchManifest rejects non-positive sizes, so this never divides by
                        // zero for its releases.
                        onProgress.onProgress((float) total / release.sizeBytes);
                    }
                }
            }
            // A stream that ends early, e.g. at 19,999,000 of 20,000,000 bytes, fails here before
            // the hash is compared.
            if (total != release.sizeBytes) throw new IOException("Download incomplete");
        } finally {
            // Closing in finally releases the connection on every path, including the size errors
            // thrown above.
            response.close();
        }
        // This text must match the manifest's sha256, which fetchManifest only accepts as 64
        // lowercase hex digits.
        String actual = ArraysKt.joinToString(digest.digest(), "", "", "", -1, "", HexByteFormatter.hexFormatter);
        if (!actual.equals(release.sha256)) {
            part.delete();
            throw new UpdateException("Checksum mismatch");
        }
        if (!part.renameTo(apk)) throw new IOException("Could not save the update");
        PackageManager packageManager = context.getPackageManager();
        // Signing certificates are requested on API 28 and up, legacy signatures below.
        int packageFlags = Build.VERSION.SDK_INT >= 28
                ? PackageManager.GET_SIGNING_CERTIFICATES
                : PackageManager.GET_SIGNATURES;
        // Reads the downloaded archive without installing it; an archive the platform cannot parse
        // yields null, which fails the check below.
        PackageInfo downloadedInfo = packageManager.getPackageArchiveInfo(apk.getPath(), packageFlags);
        // The running app's own entry, read with the same flags so both sides carry the same kind
        // of signer data.
        PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), packageFlags);
        // All three must hold: a parsed archive, this app's package name, and a version code equal
        // to the manifest's. E.g. a manifest for 42 with an APK built as 41 fails, and the file is
        // deleted.
        boolean sameApp = downloadedInfo != null
                && Objects.equals(downloadedInfo.packageName, context.getPackageName())
                && (Build.VERSION.SDK_INT >= 28
                        ? downloadedInfo.getLongVersionCode() : downloadedInfo.versionCode)
                        == release.versionCode;
        if (sameApp) {
            Set installedSigners = getSignatureHashes(installedInfo);
            Set archiveSigners = getSignatureHashes(downloadedInfo);
            // An empty installed signer set is refused, so two empty sets never count as a match.
            if (!installedSigners.isEmpty() && installedSigners.equals(archiveSigners)) {
                return apk;
            }
        }
        // Every failed check ends here, deleting the APK before throwing.
        apk.delete();
        throw new UpdateException("Package or signature mismatch");
    }

    /**
     * GETs the release manifest from the service's base URL and builds a Release from it, checking
     * it before returning.
     */
    final public Release fetchManifest() throws IOException, JSONException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ApiClient.baseUrl() + "/public/app-version");
        Request request = requestBuilder.build();
        Response response = httpClient.newCall(request).execute();
        try {
            int code = response.code();
            // A 404 means no release is published and returns null.
            if (code == 404) return null;
            if (!(200 <= code && code < 300)) throw new IOException("HTTP " + code);
            ResponseBody responseBody = response.body();
            // A missing body becomes empty text, which JSONObject rejects with a JSONException.
            String text = responseBody == null ? null : responseBody.string();
            if (text == null) text = "";
            JSONObject json = new JSONObject(text);
            // version_name, version_code, url, sha256 and size_bytes are required and throw
            // JSONException when absent; missing notes become empty strings.
            Release release = new Release(
                    json.getString("version_name"),
                    json.getLong("version_code"),
                    json.getString("url"),
                    json.getString("sha256"),
                    json.getLong("size_bytes"),
                    json.optString("notes_en"),
                    json.optString("notes_ar"));
            // HttpUrl.parse accepts only http and https URLs, so an ftp link fails, as do a size
            // of 0 and an uppercase hash.
            if (HttpUrl.parse(release.url) == null
                    || !release.sha256.matches("[0-9a-f]{64}")
                    || release.sizeBytes <= 0) {
                throw new UpdateException("Release manifest rejected");
            }
            return release;
        } finally {
            // Also runs after the 404 return, so that reply is closed too.
            response.close();
        }
    }

    /**
     * Returns the SHA-256 of each signing certificate as a set, each digest rendered through
     * HexByteFormatter.hexFormatterAlt; missing signing data gives an empty set.
     */
    final public static Set getSignatureHashes(PackageInfo info) throws IOException, NoSuchAlgorithmException {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            // A package read without signing data has no signingInfo, and the empty set returned
            // here makes downloadUpdate refuse the update.
            if (signingInfo == null) return Collections.emptySet();
            // With one signer the whole rotation history is compared, so the downloaded APK must
            // carry exactly the installed history; with several signers, only the current signers
            // are compared.
            signatures = signingInfo.hasMultipleSigners()
                    ? signingInfo.getApkContentsSigners()
                    : signingInfo.getSigningCertificateHistory();
        } else {
            // Below API 28 the legacy signatures array is used as it is.
            signatures = info.signatures;
        }
        if (signatures == null) return Collections.emptySet();
        List<String> hashes = new ArrayList<>(signatures.length);
        for (Signature signature : signatures) {
            byte[] raw = signature.toByteArray();
            hashes.add(ArraysKt.joinToString(MessageDigest.getInstance("SHA-256").digest(raw), "", "", "", -1, "", HexByteFormatter.hexFormatterAlt));
        }
        // As a set, order and duplicates do not matter when downloadUpdate compares the installed
        // and downloaded signers.
        return CollectionsKt.toSet(hashes);
    }
}
