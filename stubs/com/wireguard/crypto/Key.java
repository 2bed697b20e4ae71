/*
 * Stand-in for WireGuard's Key (its AAR is not served here): a 32-byte Curve25519 key.
 */
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    private final byte[] key;

    public Key(byte[] key) {
        if (key.length != 32) throw new IllegalArgumentException("Key must be 32 bytes");
        this.key = key.clone();
    }

    /**
     * Bad text or length throws IllegalArgumentException here; WireGuard's Key throws the checked
     * KeyFormatException.
     */
    public static Key fromBase64(String text) {
        return new Key(Base64.getDecoder().decode(text));
    }

    public byte[] getBytes() {
        return key.clone();
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && Arrays.equals(key, ((Key) o).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
