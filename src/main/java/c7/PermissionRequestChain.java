/*
 * Steps through a list of permission requests one at a time, and each step passes this same object
 * as the continuation of the request it starts. A shared AtomicInteger holds the position. Modes 0
 * and 1 advance it, request the single permission or permission group at the new position, and run
 * the completion Runnable once the position passes the end of the list. Mode 2, and any other mode
 * value, performs a separate action on the objects given to the four-argument constructor.
 */
package c7;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import v2.i_2;

public final class PermissionRequestChain implements Runnable
{
    public final int mode;
    // Arguments of the task selected by mode
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    
    /**
     * Mode is stored as given, so 0 requests single permissions, 1 requests groups, and any other
     * value takes the default branch.
     */
    public PermissionRequestChain(final AtomicInteger atomicInteger, final ArrayList list, final Activity activity, final Runnable onComplete, final int mode) {
        this.first = atomicInteger;
        this.second = list;
        this.third = activity;
        this.fourth = onComplete;
        this.mode = mode;
    }
    
    public PermissionRequestChain(final a5.f_2 listener, final l.d_2 info, final l.m_2 item, final l.k_2 menu) {
        this.mode = 2;
        this.fourth = listener;
        this.first = info;
        this.second = item;
        this.third = menu;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                final Activity activity = (Activity)this.third;
                final AtomicInteger atomicInteger = (AtomicInteger)this.first;
                // The counter is incremented before it is read, so each run handles the item after
                // the counter's current value. For example, a counter at -1 with three groups
                // requests groups 0, 1 and 2, and the fourth run reaches 3, which is not below 3,
                // so it runs the completion Runnable.
                atomicInteger.incrementAndGet();
                if (atomicInteger.get() < ((ArrayList<?>)this.second).size()) {
                    final List<String> list = (List<String>)((ArrayList<?>)this.second).get(atomicInteger.get());
                    final Iterator<String> iterator = v_2.e.iterator();
                    // Request with a short delay when the group holds one of these permissions
                    long delay = 0L;
                    while (iterator.hasNext()) {
                        if (list.contains((String)iterator.next())) {
                            // The 150 ms delay applies only when f_2.i() also holds; otherwise the
                            // group is requested at once even if it matched.
                            if (f_2.i()) {
                                delay = 150L;
                            }
                            break;
                        }
                    }
                    if (delay == 0L) {
                        i_2.D(activity, list, this);
                    }
                    else {
                        // The delayed request goes through DeferredTaskRunner mode 0, which later
                        // makes the same call with this chain as continuation.
                        w_2.a.postDelayed(new DeferredTaskRunner(this, activity, list, 0), delay);
                    }
                }
                else {
                    ((Runnable)this.fourth).run();
                }
                return;
            }
            case 0: {
                final AtomicInteger index = (AtomicInteger)this.first;
                // Same pattern as mode 1: with a counter at 0 and two permissions, this run
                // requests index 1 and the next run finishes the chain.
                index.incrementAndGet();
                final int value = index.get();
                final ArrayList<?> permissions = (ArrayList<?>)this.second;
                if (value < permissions.size()) {
                    i_2.E((Activity)this.third, (String)permissions.get(index.get()), this);
                }
                else {
                    ((Runnable)this.fourth).run();
                }
                return;
            }
            default: {
                final l.e_2 owner = (l.e_2)((a5.f_2)this.fourth).k;
                final l.m_2 item = (l.m_2)this.second;
                final l.d_2 info = (l.d_2)this.first;
                // The owner's flag is true only while info.b.c(false) runs and is reset to false
                // right after; a null info skips this step.
                if (info != null) {
                    owner.I = true;
                    info.b.c(false);
                    owner.I = false;
                }
                // Only an enabled item that has a submenu is passed on, with null and 4 as the
                // other arguments.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((l.k_2)this.third).q(item, null, 4);
                }
            }
        }
    }
}
