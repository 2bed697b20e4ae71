/*
 * Formats a Number's low byte as two lowercase hex digits. 300 narrows to byte 44 and gives 2c,
 * and -1 gives ff, because %x prints a byte as unsigned.
 */
package app.update2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter hexFormatter = new HexByteFormatter(1, 0);
    public static final HexByteFormatter hexFormatterAlt = new HexByteFormatter(1, 1);
    public final int variant;

    public HexByteFormatter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Both variants format identically; the two shared instances differ only in this field.
        switch (this.variant) {
            case 0:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) value).byteValue())}, 1));
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) value).byteValue())}, 1));
        }
    }
}
