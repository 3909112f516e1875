// Stand-in for AndroidAsync's AsyncServer: runs posted tasks on its own thread.
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerManager {
    public static final ServerManager defaultInstance = new ServerManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        executor.execute(task);
    }
}
