/*
 * An ImmutableSet with no elements whose answers are constants: size, hash code and both array
 * bounds are 0, and contains is always false. The shared EMPTY instance wraps a zero-length array.
 * Iteration goes through an empty list that is created on first use and cached in asList.
 */
package app.util.immutable;

import java.util.Iterator;

public final class EmptyImmutableSet extends ImmutableSet {
    public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet(new Object[0]);
    public final transient Object[] elements;

    public EmptyImmutableSet(Object[] elements) {
        this.elements = elements;
    }

    public final int copyIntoArray(Object[] destination) {
        // Copies zero elements, so destination is never written; the return value is that count,
        // 0.
        System.arraycopy(this.elements, 0, destination, 0, 0);
        return 0;
    }

    public final Object[] internalArray() {
        return this.elements;
    }

    public final int internalArrayStart() {
        return 0;
    }

    public final boolean contains(Object element) {
        return false;
    }

    public final int internalArrayEnd() {
        return 0;
    }

    public final int hashCode() {
        return 0;
    }

    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            // Reading the static field makes sure ImmutableList is initialized.
            Object unused = ImmutableList.cachedEmpty;
            immutableList = RegularImmutableList.EMPTY;
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public final int size() {
        return 0;
    }
}
