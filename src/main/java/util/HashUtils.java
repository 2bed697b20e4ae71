/*
 * Static steps that each fold one value into a running hash as (hash + valueHash) * factor, for
 * example mixInt(5, 0, 31) gives 155. mixInt and mixString take the value first and the others
 * take it last, so callers must keep the argument order.
 */
package util;

/**
 * The steps of a data class hashCode: each adds one field's hash to the running hash and
 * multiplies by the given factor (31 in every caller).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mixString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
