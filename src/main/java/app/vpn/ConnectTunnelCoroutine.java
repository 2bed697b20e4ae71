/*
 * Coroutine body that provisions the tunnel and brings it up. It loads or creates a WireGuard key
 * pair and sends the public key to /vpn/provision. From the reply and the installed split-tunnel
 * apps it builds config text, which Config.parse turns into a Config. The backend is then switched
 * UP with tunnelActive raised around the call. On success it updates connected state, the
 * handshake monitor, autoConnect, tunnelName, the keep_connected preference and foreground mode.
 * The server region from the reply is the coroutine's result.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;
import app.model.VpnSettings;
import app.service.ServiceHelper;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import storage.TunnelStore;

public final class ConnectTunnelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into TunnelManager.autoConnect after a successful connect; create passes it on to
     * every new instance.
     */
    public final boolean keepConnected;

    public ConnectTunnelCoroutine(final boolean keepConnected, final Continuation continuation) {
        super(2, continuation);
        this.keepConnected = keepConnected;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        return ((ConnectTunnelCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        return new ConnectTunnelCoroutine(this.keepConnected, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            ResultKt.throwOnFailure(result);
            final VpnSettings vpnSettings = TunnelManager.settingsStore.settings.getValue();
            final String savedPrivateKey = TunnelManager.getStore().prefs.getString("wg_private_key", null);
            KeyPair keyPair;
            // A saved private key is reused, so every connect sends the same public key. A new
            // pair is generated and its private key saved only when no key is stored.
            if (savedPrivateKey != null) {
                keyPair = new KeyPair(Key.fromBase64(savedPrivateKey));
            }
            else {
                keyPair = new KeyPair();
                final TunnelStore store = TunnelManager.getStore();
                final String privateKey = keyPair.getPrivateKey().toBase64();
                final SharedPreferences prefs = (SharedPreferences) store.prefs;
                final SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.edit();
                editor.putString("wg_private_key", privateKey);
                editor.apply();
            }
            final ApiClient api = TunnelManager.api;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                throw null;
            }
            final String publicKey = keyPair.getPublicKey().toBase64();
            Intrinsics.checkNotNullExpressionValue(publicKey, "toBase64(...)");
            // The reply is parsed as JSON. getString and getInt below throw if address, dns,
            // server_public_key, endpoint, allowed_ips or persistent_keepalive are missing. mtu
            // falls back to 1380, and server_region falls back to an empty string.
            final JSONObject provision = new JSONObject(api.request("/vpn/provision", new JSONObject().put("public_key", publicKey)));
            final StringBuilder configText = new StringBuilder();
            configText.append("[Interface]\n");
            configText.append("PrivateKey = " + keyPair.getPrivateKey().toBase64());
            configText.append('\n');
            configText.append("Address = " + provision.getString("address"));
            configText.append('\n');
            configText.append("DNS = " + provision.getString("dns"));
            configText.append('\n');
            configText.append("MTU = " + provision.optInt("mtu", 1380));
            configText.append('\n');
            // Keep only non-blank package names that are installed.
            final Iterable splitApps = (Iterable) vpnSettings.splitApps;
            final ArrayList installedApps = new ArrayList<>();
            // A package is kept only when getPackageInfo returns without throwing. Any exception,
            // including one for an uninitialized appContext, is caught and drops the name instead
            // of failing the connect.
            for (final Object next : splitApps) {
                final String packageName = (String) next;
                if (!StringsKt.isBlank(packageName)) {
                    Object packageInfo;
                    try {
                        final Context appContext = TunnelManager.appContext;
                        if (appContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appContext");
                            throw null;
                        }
                        packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
                    }
                    catch (Throwable e) {
                        packageInfo = ResultKt.createFailure(e);
                    }
                    if (!(packageInfo instanceof Result.Failure)) {
                        installedApps.add(next);
                    }
                }
            }
            List sortedApps;
            // With two or more names, they are sorted in natural string order, so the config line
            // does not depend on the order in settings. Example: [b.app, a.app] becomes "a.app,
            // b.app".
            if (installedApps.size() <= 1) {
                sortedApps = CollectionsKt.toList(installedApps);
            }
            else {
                final Object[] array = installedApps.toArray(new Comparable[0]);
                final Comparable[] comparables = (Comparable[]) array;
                Intrinsics.checkNotNullParameter(comparables, "<this>");
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sortedApps = ArraysKt.asList(array);
            }
            String applicationsLine = "";
            if (!sortedApps.isEmpty()) {
                // Ordinal 0 adds no applications line, 1 excludes the listed apps, and 2 includes
                // only them; any other ordinal throws. An empty list adds no line in any mode.
                switch (vpnSettings.splitMode.ordinal()) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        // A limit of -1 means no cap, so the "..." truncation marker is never
                        // added.
                        applicationsLine = "ExcludedApplications = ".concat(CollectionsKt.joinToString(sortedApps, ", ", "", "", -1, "...", null));
                        break;
                    }
                    case 2: {
                        applicationsLine = "IncludedApplications = ".concat(CollectionsKt.joinToString(sortedApps, ", ", "", "", -1, "...", null));
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            if (applicationsLine.length() > 0) {
                configText.append(applicationsLine);
                configText.append('\n');
            }
            configText.append("\n[Peer]\n");
            configText.append("PublicKey = " + provision.getString("server_public_key"));
            configText.append('\n');
            configText.append("Endpoint = " + provision.getString("endpoint"));
            configText.append('\n');
            configText.append("AllowedIPs = " + provision.getString("allowed_ips"));
            configText.append('\n');
            configText.append("PersistentKeepalive = " + provision.getInt("persistent_keepalive"));
            configText.append('\n');
            final String configString = configText.toString();
            Intrinsics.checkNotNullExpressionValue(configString, "toString(...)");
            // A malformed value from the server makes parsing throw here, before the backend or
            // any shared state is touched.
            final byte[] bytes = configString.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            final Config config = Config.parse(new ByteArrayInputStream(bytes));
            final String serverRegion = provision.optString("server_region");
            // tunnelActive is raised only for the setState call and reset on both success and
            // failure. TunnelStateListener reads it to tell whether a DOWN report is the manager's
            // own.
            TunnelManager.tunnelActive = true;
            try {
                final GoBackend backend = TunnelManager.backend;
                if (backend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backend");
                    throw null;
                }
                backend.setState(TunnelManager.stateListener, Tunnel.State.UP, config);
            }
            catch (Throwable e) {
                TunnelManager.tunnelActive = false;
                throw e;
            }
            TunnelManager.tunnelActive = false;
            TunnelManager.connectedState.setValue(Boolean.TRUE);
            TunnelManager.startHandshakeMonitor();
            TunnelManager.autoConnect = this.keepConnected;
            TunnelManager.tunnelName = serverRegion;
            final SharedPreferences.Editor editor = TunnelManager.getStore().prefs.edit();
            // Set to true even when keepConnected is false; the per-call choice is held in
            // autoConnect instead.
            editor.putBoolean("keep_connected", true);
            editor.apply();
            final Context appContext = TunnelManager.appContext;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            ServiceHelper.setForeground(appContext, true);
            return serverRegion;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
