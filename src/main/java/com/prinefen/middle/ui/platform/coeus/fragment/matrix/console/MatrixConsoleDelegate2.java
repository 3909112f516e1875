/*
 * Dispatches a two-argument call on the stored id: ids 0 and 1 forward a text change to
 * MatrixConsoleFragment or CoeusPlayerListFragment, ids 2 and 3 search a CharSequence for a
 * delimiter from a start index, and any other id updates a running count for one element. In the
 * search cases the captured object is the delimiter set, a char array or a list of strings, and
 * null means no match. The counting case compares each element with the captured collector's entry
 * for the same key and throws when the emitting job's ancestry does not reach the collector's job.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;

import d9.p;

import hc.l_2;

import ic.j_2;
import ic.q0_2;
import ic.x0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import mc.r_2;

// Two-argument callback shared by several call sites; the id selects the body.
public final class MatrixConsoleDelegate2 implements Function2 {
    public final int arity;
    public final Object captured;

    public MatrixConsoleDelegate2(int arity, Object captured) {
        this.arity = arity;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.arity) {
            case 0:
                return MatrixConsoleFragment.onEditTextChanged((MatrixConsoleFragment) this.captured, (z2.b_2) p1, (CharSequence) p2);
            case 1:
                return CoeusPlayerListFragment.onRenameTextChanged((CoeusPlayerListFragment) this.captured, (z2.b_2) p1, (CharSequence) p2);
            case 2: {
                char[] chars = (char[]) this.captured;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.f(sequence, "$this$DelimitedRangesSequence");
                int index = l_2.n0(sequence, chars, startIndex, false);
                c9.h range;
                // A negative result from l_2.n0 yields null; otherwise the result is built from
                // the index and 1, where case 3 uses the matched delimiter's length instead.
                if (index < 0) {
                    range = null;
                } else {
                    range = new c9.h(index, 1);
                }
                return range;
            }
            case 3: {
                List delimiters = (List) this.captured;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.f(sequence, "$this$DelimitedRangesSequence");
                int size = delimiters.size();
                c9.h range = null;
                c9.h match;
                search: {
                    // With exactly one delimiter the search goes straight to l_2.m0; any other
                    // size, including an empty list, scans position by position below.
                    if (size == 1) {
                        String delimiter = (String) p.z0(delimiters);
                        int index = l_2.m0(sequence, delimiter, startIndex, 4);
                        if (index >= 0) {
                            match = new c9.h(index, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before the range is built, so -3
                        // becomes 0; the range's step and last bound then drive the scan.
                        v9.a_2 indices = new v9.c_2(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = indices.l;
                        int last = indices.k;
                        // Strings and other CharSequences use different region checks, l_2.r0
                        // versus l_2.s0, but the same scan order.
                        if (isString) {
                            // When the range is empty in its step direction, no position is tried
                            // and the result is no match.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the delimiters are tried in list order and
                                    // the first for which l_2.r0 returns true is taken, so list
                                    // order breaks ties at one index and lower positions are found
                                    // before higher ones.
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            // An empty list gives no candidate at any position, so
                                            // the scan runs to the bound and ends with no match.
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) sequence;
                                    } while (!l_2.r0(0, startIndex, delimiter.length(), delimiter, text, false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new c9.h(startIndex, found);
                                        break search;
                                    }
                                    // Stops only after checking the last bound itself, so the
                                    // bound is included in the scan.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!l_2.s0(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new c9.h(startIndex, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The found delimiter is turned into its length, so "::" found at 4 gives a result
                // built from 4 and 2.
                if (match != null) {
                    Object first = match.h_2;
                    Integer length = ((String) match.k).length();
                    range = new c9.h(first, length);
                }
                return range;
            }
            default: {
                // p1 is the count so far and p2 one element; collectElement is what the captured
                // collector holds under that element's key.
                r_2 collector = (r_2) this.captured;
                int count = (Integer) p1;
                h9.g_2 element = (h9.g_2) p2;
                h9.h key = element.getKey();
                h9.g_2 collectElement = collector.k.m(key);
                // For the key ic.p.k the two elements are compared by job ancestry rather than
                // identity.
                if (key == ic.p.k) {
                    q0_2 collectJob = (q0_2) collectElement;
                    q0_2 emissionJob = (q0_2) element;
                    // Walk up through scope coroutines to find the emitting job's effective parent.
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // The walk stops at collectJob or at an element that is not an nc.r_2; a
                        // scope without a parent handle ends it at null.
                        if (emissionJob == collectJob || !(emissionJob instanceof nc.r_2)) {
                            break;
                        }
                        nc.r_2 scope = (nc.r_2) emissionJob;
                        j_2 parentHandle = (j_2) x0_2.k.get(scope);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Any walk not ending at collectJob throws, including one ending at null while
                    // collectJob is non-null.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(
                                ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\t" +
                                        "Child of " + emissionJob + ", expected child of " + collectJob + ".\n\t\t" +
                                        "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" +
                                        "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                        .toString());
                    }
                    // With a null collectJob the walk must also have ended at null, and the count
                    // is left unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
