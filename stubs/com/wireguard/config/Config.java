/*
 * Stand-in for WireGuard's Config (its AAR is not served here): parses and checks wg-quick text.
 */
package com.wireguard.config;

import com.wireguard.crypto.Key;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Config {
    private static final Set<String> INTERFACE = Set.of("PrivateKey", "Address", "DNS", "MTU", "ListenPort",
            "ExcludedApplications", "IncludedApplications");
    private static final Set<String> PEER = Set.of("PublicKey", "PresharedKey", "Endpoint", "AllowedIPs", "PersistentKeepalive");

    private final Map<String, String> iface = new LinkedHashMap<>();
    private final List<Map<String, String>> peers = new ArrayList<>();

    private Config() {
    }

    public static Config parse(InputStream stream) throws IOException {
        Config config = new Config();
        Map<String, String> section = null;
        for (String raw : new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).lines().toList()) {
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            if (line.equalsIgnoreCase("[Interface]")) {
                section = config.iface;
            } else if (line.equalsIgnoreCase("[Peer]")) {
                config.peers.add(section = new LinkedHashMap<>());
            } else {
                int eq = line.indexOf('=');
                String key = eq < 0 ? line : line.substring(0, eq).trim();
                // Keys are case-sensitive here; WireGuard's parser ignores their case.
                if (section == null || eq < 0 || !(section == config.iface ? INTERFACE : PEER).contains(key)) {
                    throw new IOException("Unexpected line: " + raw);
                }
                section.put(key, line.substring(eq + 1).trim());
            }
        }
        try {
            Key.fromBase64(config.iface.get("PrivateKey"));
            if (!config.iface.get("Address").matches("[0-9a-fA-F.:]+/\\d+(\\s*,\\s*[0-9a-fA-F.:]+/\\d+)*")) throw new IOException("Bad Address");
            Integer.parseInt(config.iface.getOrDefault("MTU", "0"));
            if (config.iface.containsKey("ExcludedApplications") && config.iface.containsKey("IncludedApplications")) {
                throw new IOException("Both excluded and included applications");
            }
            if (config.peers.isEmpty()) throw new IOException("No peer");
            for (Map<String, String> peer : config.peers) {
                Key.fromBase64(peer.get("PublicKey"));
                if (!peer.getOrDefault("Endpoint", "h:1").matches(".+:\\d+")) throw new IOException("Bad Endpoint");
                Integer.parseInt(peer.getOrDefault("PersistentKeepalive", "0"));
            }
        } catch (RuntimeException e) {
            // Failures surface as IOException here, where WireGuard's parser throws its checked
            // BadConfigException.
            throw new IOException("Bad config", e);
        }
        return config;
    }

    public List<Key> peerKeys() {
        return peers.stream().map(p -> Key.fromBase64(p.get("PublicKey"))).toList();
    }

    public String toWgQuickString() {
        StringBuilder sb = new StringBuilder("[Interface]\n");
        iface.forEach((k, v) -> sb.append(k).append(" = ").append(v).append('\n'));
        for (Map<String, String> peer : peers) {
            sb.append("\n[Peer]\n");
            peer.forEach((k, v) -> sb.append(k).append(" = ").append(v).append('\n'));
        }
        return sb.toString();
    }
}
