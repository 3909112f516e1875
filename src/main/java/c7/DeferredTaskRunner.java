/*
 * Runs one of several unrelated deferred actions, picked by the integer mode fixed at
 * construction, on whatever thread executes it. The three Object fields hold that action's
 * arguments. They are cast back to the expected types only inside run, so a mode paired with
 * arguments of other types fails there with a ClassCastException. PermissionRequestChain posts
 * mode 0 to make a delayed group request that hands the chain back as its continuation. Modes 3
 * and 4 skip their work once a shared AtomicBoolean is set; otherwise they report success or the
 * thrown error to a callback.
 */
package c7;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.prinefen.middle.transcode.ffmpeg.CropParameter;
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit;
import com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter;
import com.prinefen.middle.ui.platform.coeus.activity.VideoResourceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import n2.h0_2;

public final class DeferredTaskRunner implements Runnable
{
    /**
     * Selects the branch in run; any value outside 0 to 7 takes the default branch.
     */
    public final int mode;
    // Arguments of the task selected by mode
    public final Object first;
    public final Object second;
    public final Object third;
    
    public DeferredTaskRunner(final Object first, final Object second, final Object third, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Builds a mode 4 runner. The flag is read only when run starts, so setting it later does not
     * stop a task that is already executing.
     */
    public DeferredTaskRunner(final AtomicBoolean cancelled, final t.j_2 callback, final q9.a_2 task) {
        this.mode = 4;
        this.first = cancelled;
        this.second = callback;
        this.third = (r9.j_2) task;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 7: {
                FFmpegCropToolkit.runCropAsync((FFmpegCropToolkit)this.first, (CropParameter)this.second, (q9.e_2)this.third);
                return;
            }
            case 6: {
                ((n2.e_2)((v2.c_2)this.first).k).f((n2.k_2)this.second, (m2.l_2)this.third);
                return;
            }
            case 5: {
                final n2.e_2 processor = (n2.e_2)this.first;
                final t.m_2 futureHolder = (t.m_2)this.second;
                final h0_2 worker = (h0_2)this.third;
                // Stays true when waiting on the stored result is interrupted or fails, so in that
                // case every listener receives true.
                boolean value = true;
                try {
                    value = (Boolean)futureHolder.k.get();
                }
                catch (InterruptedException | ExecutionException ex) {}
                // Holding the processor's lock keeps the removal and the listener notification
                // together as one step.
                synchronized (processor.k) {
                    final v2.j_2 id = t.a_2.i(worker.a);
                    final String key = id.a;
                    // The entry for the key is removed only while it still maps to this same
                    // worker object, so a different worker later registered under the key is left
                    // in place.
                    if (processor.c(key) == worker) {
                        processor.b(key);
                    }
                    m2.l_2.b();
                    // Each listener gets the id and outcome while the lock is still held.
                    for (final n2.b_2 listener : (ArrayList<n2.b_2>)processor.j) {
                        listener.a(id, value);
                    }
                }
                return;
            }
            case 4: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean)this.first;
                final t.j_2 resultCallback = (t.j_2)this.second;
                final r9.j_2 task = (r9.j_2)this.third;
                // Once the flag is set, the task is skipped and neither callback method is called.
                if (!atomicBoolean.get()) {
                    try {
                        resultCallback.a(((q9.a_2)task).a());
                    }
                    catch (Throwable e) {
                        // Any Throwable, Errors included, goes to the failure method. This covers
                        // a throw from the success callback itself, which is then followed by a
                        // failure call too.
                        resultCallback.b(e);
                    }
                }
                return;
            }
            case 3: {
                final AtomicBoolean atomicBoolean2 = (AtomicBoolean)this.first;
                final t.j_2 resultCallback2 = (t.j_2)this.second;
                final w2.m_2 action = (w2.m_2)this.third;
                if (!atomicBoolean2.get()) {
                    try {
                        action.a();
                        // A null result signals completion of an action that produces no value.
                        resultCallback2.a(null);
                    }
                    catch (Throwable e) {
                        resultCallback2.b(e);
                    }
                }
                return;
            }
            case 2: {
                final f1.m_2 loader = (f1.m_2)this.first;
                final v2.f_2 errorHandler = (v2.f_2)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    final f1.s_2 config = n2.u_2.o(loader.h);
                    // A null config becomes a RuntimeException, so it takes the same failure path
                    // as any other error.
                    if (config != null) {
                        final f1.r_2 metadataLoader = (f1.r_2) config.a;
                        // The executor is stored under the loader's lock object before loading is
                        // started with it.
                        synchronized (metadataLoader.m) {
                            metadataLoader.o = threadPoolExecutor;
                        }
                        config.a.a(new f1.l_2(errorHandler, threadPoolExecutor));
                    }
                    else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                }
                catch (Throwable e) {
                    // On any failure the handler is told first, then the executor is shut down so
                    // it accepts no new tasks.
                    errorHandler.J(e);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 1: {
                VideoResourceGridViewAdapter.handleItemClick((VideoResourceGridViewAdapter)this.first, (VideoResourceGridViewAdapter.DataModel)this.second, (View)this.third);
                return;
            }
            case 0: {
                final PermissionRequestChain permissionRequestChain = (PermissionRequestChain)this.first;
                // Makes the request that PermissionRequestChain delayed, passing the chain along
                // so it can be run again for the next group.
                v2.i_2.D((Activity)this.second, (List<String>)this.third, permissionRequestChain);
                return;
            }
            default: {
                VideoResourceActivity.showVideoList((VideoResourceActivity)this.first, (ArrayList)this.second, (GridView)this.third);
            }
        }
    }
}
