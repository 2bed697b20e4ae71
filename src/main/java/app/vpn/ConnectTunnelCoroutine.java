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

/**
 * Provisions a peer for this device's key, builds a WireGuard config and brings the tunnel up;
 * returns the server region.
 */
public final class ConnectTunnelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $keepConnected;

    public ConnectTunnelCoroutine(final boolean b, final Continuation continuation) {
        super(2, continuation);
        this.$keepConnected = b;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ConnectTunnelCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Makes a fresh instance for each run, carrying keepConnected over.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ConnectTunnelCoroutine(this.$keepConnected, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            ResultKt.throwOnFailure(o);
            final VpnSettings vpnSettings = (VpnSettings) TunnelManager.settingsStore.settings.getValue();
            // The private key is generated once and reused, so later connects send the same public
            // key.
            final String string = ((SharedPreferences) TunnelManager.getStore().prefs).getString("wg_private_key", null);
            KeyPair keyPair;
            if (string != null) {
                keyPair = new KeyPair(Key.fromBase64(string));
            }
            else {
                keyPair = new KeyPair();
                final TunnelStore store = TunnelManager.getStore();
                final String base64 = keyPair.getPrivateKey().toBase64();
                final SharedPreferences prefs = (SharedPreferences) store.prefs;
                final SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.edit();
                editor.putString("wg_private_key", base64);
                editor.apply();
            }
            final ApiClient serviceConfig = TunnelManager.api;
            if (serviceConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                throw null;
            }
            final String base2 = keyPair.getPublicKey().toBase64();
            Intrinsics.checkNotNullExpressionValue(base2, "toBase64(...)");
            // Only the public key is sent; the private key stays in local preferences and in the
            // config text.
            final JSONObject post = new JSONObject(serviceConfig.request("/vpn/provision", new JSONObject().put("public_key", base2)));
            final StringBuilder sb = new StringBuilder();
            sb.append("[Interface]\n");
            sb.append("PrivateKey = " + keyPair.getPrivateKey().toBase64());
            sb.append('\n');
            sb.append("Address = " + post.getString("address"));
            sb.append('\n');
            sb.append("DNS = " + post.getString("dns"));
            sb.append('\n');
            // MTU falls back to 1380 when the response has no mtu; the other fields use getString
            // or getInt and throw when absent.
            sb.append("MTU = " + post.optInt("mtu", 1380));
            sb.append('\n');
            // Keep only non-blank package names that are installed.
            final Iterable splitApps = (Iterable) vpnSettings.splitApps;
            final ArrayList collection = new ArrayList<>();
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
                        // A failed lookup, such as an uninstalled package, becomes a failure value
                        // and the name is dropped.
                        packageInfo = ResultKt.createFailure(e);
                    }
                    if (!(packageInfo instanceof Result.Failure)) {
                        collection.add(next);
                    }
                }
            }
            List list;
            // Sorted so the config lists apps in a stable order, e.g. [b, a] becomes [a, b].
            if (collection.size() <= 1) {
                list = CollectionsKt.toList(collection);
            }
            else {
                final Object[] array = collection.toArray(new Comparable[0]);
                final Comparable[] comparables = (Comparable[]) array;
                Intrinsics.checkNotNullParameter(comparables, "<this>");
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                list = ArraysKt.asList(array);
            }
            // Stays empty unless there are apps and splitMode has ordinal 1 or 2; ordinal 0 adds
            // no application line, and any other ordinal throws.
            String s4 = "";
            if (!list.isEmpty()) {
                switch (vpnSettings.splitMode.ordinal()) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        s4 = "ExcludedApplications = ".concat(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
                        break;
                    }
                    case 2: {
                        s4 = "IncludedApplications = ".concat(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            if (s4.length() > 0) {
                sb.append(s4);
                sb.append('\n');
            }
            // A blank line separates the two sections.
            sb.append("\n[Peer]\n");
            sb.append("PublicKey = " + post.getString("server_public_key"));
            sb.append('\n');
            sb.append("Endpoint = " + post.getString("endpoint"));
            sb.append('\n');
            sb.append("AllowedIPs = " + post.getString("allowed_ips"));
            sb.append('\n');
            sb.append("PersistentKeepalive = " + post.getInt("persistent_keepalive"));
            sb.append('\n');
            final String string2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            // Config.parse reads a stream, so the text is encoded to UTF-8 first; a malformed
            // config throws here, before any tunnel state changes.
            final byte[] bytes = string2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            final Config parse = Config.parse(new ByteArrayInputStream(bytes));
            final String string3 = post.optString("server_region");
            // tunnelActive is true only while this code changes the state, so the listener can
            // tell this change from an outside drop.
            TunnelManager.tunnelActive = true;
            try {
                final GoBackend backend = TunnelManager.backend;
                if (backend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backend");
                    throw null;
                }
                backend.setState(TunnelManager.stateListener, Tunnel.State.UP, parse);
            }
            catch (Throwable e) {
                TunnelManager.tunnelActive = false;
                throw e;
            }
            // Cleared on both the success and the failure path.
            TunnelManager.tunnelActive = false;
            TunnelManager.connectedState.setValue(Boolean.TRUE);
            TunnelManager.startHandshakeMonitor();
            // autoConnect takes the per-call flag, while the keep_connected preference below is
            // always written as true.
            TunnelManager.autoConnect = this.$keepConnected;
            TunnelManager.tunnelName = string3;
            final SharedPreferences.Editor editor2 = (SharedPreferences.Editor) ((SharedPreferences) TunnelManager.getStore().prefs).edit();
            editor2.putBoolean("keep_connected", true);
            editor2.apply();
            final Context appContext2 = TunnelManager.appContext;
            if (appContext2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            ServiceHelper.setForeground(appContext2, true);
            return string3;
        }
        catch (Throwable throwable) {
            // Rethrows unchanged, so checked exceptions pass up without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
