/*
 * Stand-in for WireGuard's KeyPair (its AAR is not served here): X25519 through the JDK's XDH.
 */
package com.wireguard.crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

public final class KeyPair {
    private final Key privateKey;
    private final Key publicKey;

    public KeyPair() {
        this(generate());
    }

    public KeyPair(Key privateKey) {
        this.privateKey = privateKey;
        // The public key is X25519(private, 9), the base point.
        try {
            // Relies on the JDK's SunEC provider, whereas WireGuard's own KeyPair computes
            // Curve25519 in plain Java; a missing provider surfaces here as IllegalStateException.
            KeyFactory factory = KeyFactory.getInstance("XDH", "SunEC");
            KeyAgreement agreement = KeyAgreement.getInstance("XDH", "SunEC");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey.getBytes())));
            agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
            publicKey = new Key(agreement.generateSecret());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Key generate() {
        byte[] k = new byte[32];
        new SecureRandom().nextBytes(k);
        k[0] &= (byte) 248;
        k[31] = (byte) ((k[31] & 127) | 64);
        return new Key(k);
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }
}
