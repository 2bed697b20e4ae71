/*
 * Stores key/value entries in two parallel arrays: the key hashes kept in ascending order, and an
 * entry array that holds each key next to its value. Lookups binary-search the hashes and then
 * scan the run of equal hashes for an equal key. get2, put and equals all locate entries through
 * indexOf or indexOfNull. Both return a non-negative entry index when the key is found, or the
 * bitwise complement of the insertion point when it is not, and put uses that point to grow and
 * shift both arrays together. equals accepts another ArrayMap or any Map, and hashCode sums a
 * value per entry, so entry order does not affect it.
 */
package app.util.map;

import app.data.MapKey;

import app.data.MapValue;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayMap
{
    // Sorted key hashes, one per entry.
    public int[] hashes = new int[0];

    // Keys at even indices, values at the following odd indices.
    public Object[] array = new Object[0];

    /**
     * Number of live entries. Entry i occupies hashes[i], array[2i] and array[2i+1], and slots at
     * or beyond size are spare capacity.
     */
    public int size;

    /**
     * Returns null both when the key is absent and when it maps to null. A null key is looked up
     * in the run of zero hashes. Example: a hit at entry index 3 reads its value from array[7].
     */
    public final Object get2(Object key)
    {
        int index;
        if (key == null)
        {
            index = indexOfNull();
        } else  {
            index = indexOf(key.hashCode(), key);
        }
        if (index < 0)
        {
            return null;
        }
        return array[(index << 1) + 1];
    }

    /**
     * Returns the index of key, whose hash is hash, or the complement of an insertion point when
     * absent. Keys with equal hashes form a run, so the search scans both ways from the hit.
     */
    public final int indexOf(int hash, Object key) {
        int count = this.size;
        // With no entries, -1 is the complement of insertion point 0, which put turns back into 0.
        if (count == 0) {
            return -1;
        }
        // A negative search result is returned unchanged, so it must already use the complement
        // encoding that put decodes with ~index.
        int found = ContainerHelpers.binarySearch(this.hashes, count, hash);
        if (found < 0) {
            return found;
        }
        // Checks the entry the search landed on before scanning, which settles the common case of
        // one key per hash.
        if (Intrinsics.areEqual(key, this.array[found << 1])) {
            return found;
        }
        // Forward scan first; on a miss, it stops just past the run, which becomes the insertion
        // point.
        int after = found + 1;
        while (after < count && this.hashes[after] == hash) {
            if (Intrinsics.areEqual(key, this.array[after << 1])) {
                return after;
            }
            after++;
        }
        // The backward scan covers equal hashes before the hit but leaves the insertion point
        // after the run. Example: hashes [5,7,7,7,9] with the search hitting index 2 and no equal
        // key. The forward scan checks 3 and stops at 4, the backward scan checks 1, and the
        // result is ~4 = -5.
        for (int before = found - 1; before >= 0 && this.hashes[before] == hash; before--) {
            if (Intrinsics.areEqual(key, this.array[before << 1])) {
                return before;
            }
        }
        // Not found: encode the insertion point.
        return ~after;
    }

    /**
     * Same search as indexOf, for the null key, which put stores under hash 0. Slots are compared
     * by reference to null, so a non-null key whose hashCode is 0 shares the run but never matches
     * here.
     */
    public final int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int found = ContainerHelpers.binarySearch(this.hashes, count, 0);
        if (found < 0) {
            return found;
        }
        if (this.array[found << 1] == null) {
            return found;
        }
        int after = found + 1;
        while (after < count && this.hashes[after] == 0) {
            if (this.array[after << 1] == null) {
                return after;
            }
            after++;
        }
        for (int before = found - 1; before >= 0 && this.hashes[before] == 0; before--) {
            if (this.array[before << 1] == null) {
                return before;
            }
        }
        return ~after;
    }

    /**
     * Replaces the value and returns the old one when the key exists; otherwise inserts the key
     * and returns null. oldSize is captured on entry, and every later size check compares against
     * it, so a size change from elsewhere during the call ends in ConcurrentModificationException.
     */
    public final Object put(MapKey key, MapValue value)
    {
        int oldSize = this.size;
        int hashCode;
        int index;
        if (key == null)
        {
            index = indexOfNull();
            // Null keys are stored under hash 0 so that indexOfNull finds them in the zero-hash
            // run.
            hashCode = 0;
        } else
        {
            hashCode = key.hashCode();
            index = indexOf(hashCode, key);
        }
        // For an existing key only the value slot changes; hashes and size are untouched.
        if (index >= 0)
        {
            int valueIndex = (index << 1) + 1;
            Object oldValue = array[valueIndex];
            array[valueIndex] = value;
            return oldValue;
        }
        int insertAt = ~index;
        int length = hashes.length;
        // Growth when full: a size below 4 gets capacity 4, 4 to 7 gets 8, and 8 or more grows by
        // half. Examples: 4 becomes 8, 8 becomes 12, 12 becomes 18. The entry array always gets
        // twice that many slots.
        if (oldSize >= length)
        {
            int newCapacity = 8;
            if (oldSize >= 8)
            {
                newCapacity = (oldSize >> 1) + oldSize;
            } else
            if (oldSize < 4)
            {
                newCapacity = 4;
            }
            int[] newHashes = Arrays.copyOf(hashes, newCapacity);
            Intrinsics.checkNotNullExpressionValue(newHashes, "copyOf(this, newSize)");
            hashes = newHashes;
            Object[] newArray = Arrays.copyOf(array, newCapacity << 1);
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            array = newArray;
            if (oldSize != size)
            {
                throw new ConcurrentModificationException();
            }
        }
        // Shifts entries from insertAt up by one to open a gap; keys and values take two slots each.
        if (insertAt < oldSize)
        {
            int[] hashArray = hashes;
            int shiftTo = insertAt + 1;
            // copyInto(dest, src, destOffset, start, end) moves hashes[insertAt..oldSize) one
            // place right, and the entries move two slots right. Example: insertAt 1 and oldSize 3
            // move hashes 1..2 to 2..3 and entry slots 2..5 to 4..7.
            ArraysKt.copyInto(hashArray, hashArray, shiftTo, insertAt, oldSize);
            Object[] entries = array;
            ArraysKt.copyInto(entries, entries, shiftTo << 1, insertAt << 1, size << 1);
        }
        // The write happens only if size is still unchanged and the slot lies inside the hash
        // array. If either check fails, control falls through to the exception below without
        // writing.
        if (oldSize == size)
        {
            int[] hashArray = hashes;
            if (insertAt < hashArray.length)
            {
                hashArray[insertAt] = hashCode;
                Object[] entries = array;
                int keyIndex = insertAt << 1;
                entries[keyIndex] = key;
                entries[keyIndex + 1] = value;
                size = oldSize + 1;
                return null;
            }
        }
        throw new ConcurrentModificationException();
    }

    /**
     * Each own entry needs an equal value in the other map. A null value also requires the key to
     * be present there, so a missing key is not mistaken for a key mapped to null.
     * NullPointerException and ClassCastException thrown during the comparison are caught and make
     * the result false.
     */
    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        try
        {
            if (other instanceof ArrayMap)
            {
                if (size != ((ArrayMap)other).size)
                {
                    return false;
                }
                int index = 0;
                for (int count = size; index < count; index++)
                {
                    Object[] entries = array;
                    int keyIndex = index << 1;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex + 1];
                    Object otherValue = ((ArrayMap)other).get2(key);
                    if (value == null)
                    {
                        if (otherValue != null)
                        {
                            return false;
                        }
                        if ((key == null ? ((ArrayMap)other).indexOfNull() : ((ArrayMap)other).indexOf(key.hashCode(), key)) < 0)
                        {
                            return false;
                        }
                    } else
                    if (!value.equals(otherValue))
                    {
                        return false;
                    }
                }
                return true;
            }
            if (other instanceof Map)
            {
                if (size != ((Map) other).size())
                {
                    return false;
                }
                int count = this.size;
                int index = 0;
                while (index < count) {
                    Object[] entries = array;
                    Object key = entries[index << 1];
                    Object value = entries[(index << 1) + 1];
                    Object otherValue = ((Map) other).get(key);
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                        if (!((Map) other).containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                    index++;
                }
                return true;
            }
        }
        catch (NullPointerException | ClassCastException unused)
        {
        }
        return false;
    }

    /**
     * For each entry, adds the stored key hash XOR the value hash, using 0 for a null value.
     * Because the results are summed, order does not matter. Example: hash 3 with value hash 5,
     * plus hash 1 with a null value, gives (3^5)+(1^0) = 6+1 = 7.
     */
    @Override
    public final int hashCode()
    {
        int[] hashArray = hashes;
        Object[] entries = array;
        int count = size;
        int index = 0;
        int valueIndex = 1;
        int result = 0;
        while (index < count)
        {
            Object value = entries[valueIndex];
            result += (value != null ? value.hashCode() : 0) ^ hashArray[index];
            index++;
            valueIndex += 2;
        }
        return result;
    }

    /**
     * Prints {k=v, k=v}. A key or value that is this map itself is printed as "(this Map)" rather
     * than being appended, so its own toString is not re-entered. size*28 only sizes the builder's
     * initial buffer.
     */
    @Override
    public final String toString()
    {
        if (size <= 0)
        {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(size * 28);
        builder.append('{');
        int count = size;
        for (int index = 0; index < count; index++)
        {
            if (index > 0)
            {
                builder.append(", ");
            }
            Object[] entries = array;
            int keyIndex = index << 1;
            Object key = entries[keyIndex];
            if (key != this)
            {
                builder.append(key);
            } else
            {
                builder.append("(this Map)");
            }
            builder.append('=');
            Object value = array[keyIndex + 1];
            if (value != this)
            {
                builder.append(value);
            } else
            {
                builder.append("(this Map)");
            }
        }

        builder.append('}');
        return builder.toString();
    }
}
