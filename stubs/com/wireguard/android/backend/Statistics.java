/*
 * Stand-in for WireGuard's Statistics (its AAR is not served here).
 */
package com.wireguard.android.backend;

import com.wireguard.crypto.Key;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Statistics {
    public record PeerStats(long rxBytes, long txBytes, long latestHandshakeEpochMillis) {
    }

    /**
     * Filled directly; WireGuard's Statistics fills it through add().
     */
    final Map<Key, PeerStats> stats = new LinkedHashMap<>();

    public Key[] peers() {
        return stats.keySet().toArray(new Key[0]);
    }

    public PeerStats peer(Key key) {
        return stats.get(key);
    }
}
