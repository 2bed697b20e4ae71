/*
 * Checks ArrayMap's layout and its Map contract. Hashes are kept sorted in one array, while keys
 * and values are interleaved in another. The tests cover growth from empty, replacing a value,
 * lookups that miss, null keys and values, equality with a HashMap holding the same entries and a
 * matching hash, and a toString that prints a marker where the map contains itself.
 */
package app.util.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.MapKey;
import app.data.MapValue;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ArrayMapTest {
    /** Keys with a chosen hash, so that collisions can be made on purpose. */
    record Key(String name, int hash) implements MapKey {
        @Override
        public int hashCode() {
            return hash;
        }
    }

    record Value(String text) implements MapValue {
    }

    @Test
    public void putGetReplaceAndGrowKeepHashesSorted() {
        ArrayMap map = new ArrayMap();
        // Inserting from k9 down with hashes i * 7 % 5 repeats the values 0 to 4; k3 and k8 both
        // hash to 1, for example. This exercises collisions and inserts in front of existing
        // entries.
        for (int i = 9; i >= 0; i--) {
            assertNull(map.put(new Key("k" + i, i * 7 % 5), new Value("v" + i)));
        }
        assertEquals(10, map.size);
        assertEquals(12, map.hashes.length);
        for (int i = 1; i < map.size; i++) {
            assertTrue(map.hashes[i - 1] <= map.hashes[i]);
        }
        for (int i = 0; i < 10; i++) {
            assertEquals(new Value("v" + i), map.get2(new Key("k" + i, i * 7 % 5)));
        }
        // put on an existing key returns the previous value, v3.
        assertEquals(new Value("v3"), map.put(new Key("k3", 1), new Value("new")));
        assertEquals(new Value("new"), map.get2(new Key("k3", 1)));
        // A different key with the same hash 1 misses and gives null.
        assertNull(map.get2(new Key("absent", 1)));
        // On an empty map indexOf returns ~0, the complement of insertion point 0.
        assertEquals(~0, new ArrayMap().indexOf(1, "x"));
    }

    @Test
    public void nullKeyAndNullValueAreKeptApartFromAbsentKeys() {
        ArrayMap map = new ArrayMap();
        map.put(null, new Value("n"));
        map.put(new Key("a", 0), null);
        assertEquals(new Value("n"), map.get2(null));
        assertTrue(map.indexOfNull() >= 0);

        Map<Object, Object> same = new HashMap<>();
        same.put(null, new Value("n"));
        same.put(new Key("a", 0), null);
        assertTrue(map.equals(same));
        Map<Object, Object> other = new HashMap<>();
        other.put(null, new Value("n"));
        other.put(new Key("b", 0), null);
        // Entries compare by key as well as value, so a null-valued key a does not equal a
        // null-valued key b.
        assertFalse(map.equals(other));
        assertEquals(same.hashCode(), map.hashCode());
    }

    @Test
    public void toStringMarksTheMapItself() {
        assertEquals("{}", new ArrayMap().toString());
        ArrayMap map = new ArrayMap();
        map.put(new Key("a", 1), new Value("x"));
        // Entries are stored key then value, so index 1 holds the first value; putting the map
        // there makes toString print (this Map).
        map.array[1] = map;
        assertEquals("{Key[name=a, hash=1]=(this Map)}", map.toString());
    }
}
