/*
 * An unmodifiable Map that keeps its entries in one flat array, each key at an even index followed
 * by its value, plus an optional open-addressing table of indices into that array. Lookups go
 * through get, which containsKey and getOrDefault reuse. The entry, key and value views are built
 * on first request and cached in transient fields. Each mutator throws
 * UnsupportedOperationException.
 */
package app.util.immutable;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import binding.CheckBoxBindingAdapter;
import text.MessageFormatter;

public final class ImmutableMap implements Map, Serializable {
    public static final ImmutableMap EMPTY = new ImmutableMap(new Object[0], 0, null);
    /**
     * Holds size pairs, with entry i's key at 2i and value at 2i+1. A stored even index k
     * therefore finds its value at k ^ 1; for example 4 ^ 1 is 5.
     */
    public final Object[] alternatingKeysAndValues;
    /**
     * Null, or a byte[], short[] or int[] used as a mask-addressed table, so its length must be a
     * power of two. The element type sets the empty-slot marker (255, 65535 or -1) and how large
     * an index a slot can hold.
     */
    public final Object hashTable;
    public final int size;
    /**
     * Views are cached without synchronization, so racing threads may each build one; all of them
     * wrap the same array.
     */
    public transient ImmutableMapEntrySet entrySetView;
    public transient ImmutableMapKeySet keySetView;
    public transient ImmutableMapValues valuesView;

    public ImmutableMap(Object[] alternatingKeysAndValues, int size, Object hashTable) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * index points at the key already stored in keysAndValues, and index ^ 1 at its value. For
     * example, index 4 reports keysAndValues[4]=keysAndValues[5] beside the new pair.
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] keysAndValues, int index) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + keysAndValues[index] + "=" + keysAndValues[index ^ 1]);
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean containsKey(Object key) {
        // Because get returns null for a missing key, a key whose stored value is null would also
        // read as absent.
        return get(key) != null;
    }

    public final boolean containsValue(Object value) {
        ImmutableMapValues immutableMapValues = this.valuesView;
        if (immutableMapValues == null) {
            // Offset 1 makes the view read the odd positions, which are the values; values() fills
            // the same cached field.
            immutableMapValues = new ImmutableMapValues(this.alternatingKeysAndValues, 1, this.size);
            this.valuesView = immutableMapValues;
        }
        return immutableMapValues.contains(value);
    }

    public final Set entrySet() {
        ImmutableMapEntrySet immutableMapEntrySet = this.entrySetView;
        if (immutableMapEntrySet == null) {
            immutableMapEntrySet = new ImmutableMapEntrySet(this, this.alternatingKeysAndValues, this.size);
            this.entrySetView = immutableMapEntrySet;
        }
        return immutableMapEntrySet;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Map) {
            // Equality is decided by entry sets, so any Map with the same pairs compares equal,
            // whatever its class.
            return ((ImmutableSet) entrySet()).equals(((Map) other).entrySet());
        }
        return false;
    }

    // Open-addressing lookup: the hash table holds indices into alternatingKeysAndValues,
    // and a slot with all bits set marks the end of the probe chain.
    public final Object get(Object key) {
        if (key != null) {
            Object[] keysAndValues = this.alternatingKeysAndValues;
            // A single-entry map compares its one key directly and never consults the table. A
            // miss falls through to the final return null.
            if (this.size == 1) {
                if (keysAndValues[0].equals(key)) {
                    return keysAndValues[1];
                }
            } else {
                Object table = this.hashTable;
                // A null table, as in EMPTY, means no lookup finds anything.
                if (table != null) {
                    if (table instanceof byte[]) {
                        byte[] byteTable = (byte[]) table;
                        int mask = byteTable.length - 1;
                        // Probing starts at the smeared hash. Each miss moves to the next slot,
                        // and the mask wraps it, so with mask 7 a probe of 13 lands on slot 5 and
                        // then tries 6.
                        int probe = CheckBoxBindingAdapter.smear(key.hashCode());
                        // The loop ends only on a match or an empty-slot marker, so the table must
                        // keep at least one empty slot or a missing key would loop forever.
                        while (true) {
                            int slot = probe & mask;
                            // The & 255 reads the byte as unsigned, so indices up to 254 fit and a
                            // stored byte of -1 reads as 255, the marker.
                            int entryIndex = byteTable[slot] & 255;
                            if (entryIndex == 255) {
                                return null;
                            }
                            if (keysAndValues[entryIndex].equals(key)) {
                                return keysAndValues[entryIndex ^ 1];
                            }
                            probe = slot + 1;
                        }
                    } else if (table instanceof short[]) {
                        short[] shortTable = (short[]) table;
                        int mask = shortTable.length - 1;
                        int probe = CheckBoxBindingAdapter.smear(key.hashCode());
                        while (true) {
                            int slot = probe & mask;
                            // Same scheme with 16-bit slots: indices up to 65534, with 65535 as
                            // the marker.
                            int entryIndex = shortTable[slot] & 65535;
                            if (entryIndex == 65535) {
                                return null;
                            }
                            if (keysAndValues[entryIndex].equals(key)) {
                                return keysAndValues[entryIndex ^ 1];
                            }
                            probe = slot + 1;
                        }
                    } else {
                        int[] intTable = (int[]) table;
                        int mask = intTable.length - 1;
                        int probe = CheckBoxBindingAdapter.smear(key.hashCode());
                        while (true) {
                            int slot = probe & mask;
                            // int slots are read signed, so -1 itself marks an empty slot.
                            int entryIndex = intTable[slot];
                            if (entryIndex == -1) {
                                return null;
                            }
                            if (keysAndValues[entryIndex].equals(key)) {
                                return keysAndValues[entryIndex ^ 1];
                            }
                            probe = slot + 1;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // A missing key, and a null key (get returns null for it), both yield defaultValue.
        return value != null ? value : defaultValue;
    }

    public final int hashCode() {
        ImmutableMapEntrySet immutableMapEntrySet = this.entrySetView;
        if (immutableMapEntrySet == null) {
            immutableMapEntrySet = new ImmutableMapEntrySet(this, this.alternatingKeysAndValues, this.size);
            this.entrySetView = immutableMapEntrySet;
        }
        Iterator iterator = immutableMapEntrySet.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Sums entry hash codes, as Map.hashCode requires, and int overflow wraps. The double
            // bitwise not leaves the sum unchanged; for example, entries hashing 3 and 5 give 8.
            hash = ~~(hash + (next != null ? next.hashCode() : 0));
        }
        return hash;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final Set keySet() {
        ImmutableMapKeySet immutableMapKeySet = this.keySetView;
        if (immutableMapKeySet != null) {
            return immutableMapKeySet;
        }
        // The key view wraps an offset-0 list over the even positions plus a reference to this
        // map.
        ImmutableMapKeySet immutableMapKeySet2 = new ImmutableMapKeySet(this, new ImmutableMapValues(this.alternatingKeysAndValues, 0, this.size));
        this.keySetView = immutableMapKeySet2;
        return immutableMapKeySet2;
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return this.size;
    }

    public final String toString() {
        int count = this.size;
        if (count >= 0) {
            // Reserves 8 characters per entry, worked out in long and capped at 2^30 so a large
            // size cannot overflow the int capacity; size 3 gives 24.
            StringBuilder sb = new StringBuilder((int) Math.min(count * 8L, 1073741824L));
            sb.append('{');
            // isFirst is an int flag: 1 until the first entry is written, so no separator comes
            // before it.
            int isFirst = 1;
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
                if (isFirst == 0) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                isFirst = 0;
            }
            sb.append('}');
            return sb.toString();
        }
        // Reached only when size is negative; the message carries the bad count.
        throw new IllegalArgumentException(MessageFormatter.format(count, "size cannot be negative but was: "));
    }

    public final Collection values() {
        ImmutableMapValues immutableMapValues = this.valuesView;
        if (immutableMapValues == null) {
            // Shares the cached view with containsValue, so whichever runs first creates it.
            immutableMapValues = new ImmutableMapValues(this.alternatingKeysAndValues, 1, this.size);
            this.valuesView = immutableMapValues;
        }
        return immutableMapValues;
    }
}
