/*
 * Stand-in for WireGuard's GoBackend (its AAR is not served here): keeps the tunnel device's state,
 * reports each change to the Tunnel, and gives statistics with a handshake made when it came up.
 */
package com.wireguard.android.backend;

import android.content.Context;
import com.wireguard.config.Config;
import com.wireguard.crypto.Key;

public final class GoBackend {
    private Tunnel.State state = Tunnel.State.DOWN;
    private Config config;
    private long upSince;

    public GoBackend(Context context) {
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        // Ignores the tunnel; WireGuard's backend reports UP only for the running one.
        return state;
    }

    /** The config the tunnel is up with, or null while it is down. */
    public synchronized Config getConfig() {
        return config;
    }

    public Tunnel.State setState(Tunnel tunnel, Tunnel.State newState, Config newConfig) {
        synchronized (this) {
            if (newState == Tunnel.State.TOGGLE) newState = state == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
            if (newState == Tunnel.State.UP && newConfig == null) throw new IllegalArgumentException("No config");
            config = newState == Tunnel.State.UP ? newConfig : null;
            upSince = System.currentTimeMillis();
            state = newState;
        }
        tunnel.onStateChange(newState);
        return newState;
    }

    public synchronized Statistics getStatistics(Tunnel tunnel) {
        // Zero bytes, handshake at the last state change; WireGuard reads live device counters.
        Statistics statistics = new Statistics();
        if (config != null) {
            for (Key key : config.peerKeys()) statistics.stats.put(key, new Statistics.PeerStats(0, 0, upSince));
        }
        return statistics;
    }
}
