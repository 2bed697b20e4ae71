package app.util.map;

import app.data.MapKey;

import app.data.MapValue;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Map kept in two parallel arrays: entry i has its hash in hashes[i] and its key and value in
 * array[2i] and array[2i+1]. Lookups binary-search hashes, so the first size hashes must stay
 * sorted.
 */
public final class ArrayMap
{
    // Sorted key hashes, one per entry.
    public int[] hashes = new int[0];

    // Keys at even indices, values at the following odd indices.
    public Object[] array = new Object[0];

    /**
     * Number of live entries; slots at or past size in either array are unused.
     */
    public int size;

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public final Object get2(Object obj)
    {
        int i;
        if (obj == null)
        {
            i = indexOfNull();
        } else  {
            i = indexOf(obj.hashCode(), obj);
        }
        if (i < 0)
        {
            return null;
        }
        return array[(i << 1) + 1];
    }

    /**
     * Returns the index of key obj with hash i, or the complement of an insertion point when
     * absent. Keys with equal hashes form a run, so the search scans both ways from the hit.
     */
    public final int indexOf(int i, Object obj) {
        int i2 = this.size;
        if (i2 == 0) {
            return -1;
        }
        int a3 = ContainerHelpers.binarySearch(this.hashes, i2, i);
        if (a3 < 0) {
            return a3;
        }
        if (Intrinsics.areEqual(obj, this.array[a3 << 1])) {
            return a3;
        }
        // Forward scan first; on a miss, i3 ends just past the run, which becomes the insertion
        // point.
        int i3 = a3 + 1;
        while (i3 < i2 && this.hashes[i3] == i) {
            if (Intrinsics.areEqual(obj, this.array[i3 << 1])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = a3 - 1; i4 >= 0 && this.hashes[i4] == i; i4--) {
            if (Intrinsics.areEqual(obj, this.array[i4 << 1])) {
                return i4;
            }
        }
        // Not found: encode the insertion point.
        return ~i3;
    }

    /**
     * Same search as indexOf for the null key, which is stored under hash 0.
     */
    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int a3 = ContainerHelpers.binarySearch(this.hashes, i, 0);
        if (a3 < 0) {
            return a3;
        }
        if (this.array[a3 << 1] == null) {
            return a3;
        }
        int i2 = a3 + 1;
        while (i2 < i && this.hashes[i2] == 0) {
            if (this.array[i2 << 1] == null) {
                return i2;
            }
            i2++;
        }
        for (int i3 = a3 - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
            if (this.array[i3 << 1] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    /**
     * Replaces and returns the old value when the key exists; otherwise inserts at the sorted
     * position and returns null.
     */
    public final Object put(MapKey obj, MapValue obj2)
    {
        int i = this.size;
        int hashCode;
        int i3;
        if (obj == null)
        {
            i3 = indexOfNull();
            hashCode = 0;
        } else
        {
            hashCode = obj.hashCode();
            i3 = indexOf(hashCode, obj);
        }
        if (i3 >= 0)
        {
            int i4 = (i3 << 1) + 1;
            Object obj4 = array[i4];
            array[i4] = obj2;
            return obj4;
        }
        int i5 = ~i3;
        int length = hashes.length;
        // Growth below 4 entries goes to 4, from 4 to 7 goes to 8, and from 8 grows by half: 8
        // becomes 12, 12 becomes 18.
        if (i >= length)
        {
            int i6 = 8;
            if (i >= 8)
            {
                i6 = (i >> 1) + i;
            } else
            if (i < 4)
            {
                i6 = 4;
            }
            int[] arr = Arrays.copyOf(hashes, i6);
            Intrinsics.checkNotNullExpressionValue(arr, "copyOf(this, newSize)");
            hashes = arr;
            Object obj6 = Arrays.copyOf(array, i6 << 1);
            Intrinsics.checkNotNullExpressionValue(obj6, "copyOf(this, newSize)");
            array = (Object[])obj6;
            // size is read again after copying; a change means another writer touched the map.
            if (i != size)
            {
                throw new ConcurrentModificationException();
            }
        }
        // Shifts entries from i5 up by one to open a gap; keys and values take two slots each.
        if (i5 < i)
        {
            int[] ai = hashes;
            int i8 = i5 + 1;
            ArraysKt.copyInto(ai, ai, i8, i5, i);
            Object[] aobj2 = array;
            ArraysKt.copyInto(aobj2, aobj2, i8 << 1, i5 << 1, size << 1);
        }
        // Re-checks size and bounds before writing; any mismatch throws instead of breaking the
        // sort order.
        if (i == size)
        {
            int[] ai1 = hashes;
            if (i5 < ai1.length)
            {
                ai1[i5] = hashCode;
                Object[] aobj1 = array;
                int i7 = i5 << 1;
                aobj1[i7] = obj;
                aobj1[i7 + 1] = obj2;
                size = i + 1;
                return null;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        try
        {
            if (obj instanceof ArrayMap)
            {
                if (size != ((ArrayMap)obj).size)
                {
                    return false;
                }
                int i = 0;
                for (int sz = size; i < sz; i++)
                {
                    Object[] aobj = array;
                    int ai = i << 1;
                    Object obj2 = aobj[ai];
                    Object obj3 = aobj[ai + 1];
                    // get2 also returns null for a missing key, so a null value needs a separate
                    // key-presence check.
                    Object obj4 = ((ArrayMap)obj).get2(obj2);
                    if (obj3 == null)
                    {
                        if (obj4 != null)
                        {
                            return false;
                        }
                        if ((obj2 == null ? ((ArrayMap)obj).indexOfNull() : ((ArrayMap)obj).indexOf(obj2.hashCode(), obj2)) < 0)
                        {
                            return false;
                        }
                    } else
                    if (!obj3.equals(obj4))
                    {
                        return false;
                    }
                }
                return true;
            }
            if (obj instanceof Map)
            {
                if (size != ((Map) obj).size())
                {
                    return false;
                }
                int sz = this.size;
                int i2 = 0;
                while (i2 < sz) {
                    Object[] aobj3 = array;
                    Object obj8 = aobj3[i2 << 1];
                    Object obj9 = aobj3[(i2 << 1) + 1];
                    Object obj10 = ((Map) obj).get(obj8);
                    if (obj9 == null) {
                        if (obj10 != null) {
                            return false;
                        }
                        if (!((Map) obj).containsKey(obj8)) {
                            return false;
                        }
                    } else if (!obj9.equals(obj10)) {
                        return false;
                    }
                    i2++;
                }
                return true;
            }
        }
        catch (NullPointerException | ClassCastException unused)
        {
        }
        // Reached for non-map arguments and when the other map throws NullPointerException or
        // ClassCastException during lookup.
        return false;
    }

    /**
     * Sum over entries of value hash XOR key hash, so entry order does not affect the result; a
     * null value adds only the key hash.
     */
    @Override
    public final int hashCode()
    {
        int[] ai = hashes;
        Object[] aobj = array;
        int i = size;
        int i2 = 0;
        int i3 = 1;
        int i4 = 0;
        while (i2 < i)
        {
            Object obj = aobj[i3];
            i4 += (obj != null ? obj.hashCode() : 0) ^ ai[i2];
            i2++;
            i3 += 2;
        }
        return i4;
    }

    @Override
    public final String toString()
    {
        if (size <= 0)
        {
            return "{}";
        }
        // Presized for about 28 characters per entry.
        StringBuilder stringbuilder = new StringBuilder(size * 28);
        stringbuilder.append('{');
        int i = size;
        for (int i2 = 0; i2 < i; i2++)
        {
            if (i2 > 0)
            {
                stringbuilder.append(", ");
            }
            Object[] aobj = array;
            int i3 = i2 << 1;
            Object obj = aobj[i3];
            // A map that holds itself prints "(this Map)" to avoid endless recursion.
            if (obj != this)
            {
                stringbuilder.append(obj);
            } else
            {
                stringbuilder.append("(this Map)");
            }
            stringbuilder.append('=');
            Object obj2 = array[i3 + 1];
            if (obj2 != this)
            {
                stringbuilder.append(obj2);
            } else
            {
                stringbuilder.append("(this Map)");
            }
        }

        stringbuilder.append('}');
        return stringbuilder.toString();
    }
}
