// Stand-in for the AndroidAsync HTTP server as HttpServer names it (AsyncHttpServer with its routes):
// requests are served over the JDK's com.sun.net.httpserver by async.ServerTask.
package webserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RouteRegistry {
    /**
     * Holds only five extensions, fewer than AndroidAsync's content-type table.
     */
    public static final Map<String, String> mimeTypes = new HashMap<>();
    static {
        mimeTypes.put("zip", "application/zip");
        mimeTypes.put("mp4", "video/mp4");
        mimeTypes.put("bin", "application/octet-stream");
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("png", "image/png");
    }
    public final Map<String, ArrayList<UploadRoute>> routes = new HashMap<>();
    public final ArrayList<async.StopCallback> shutdownListeners = new ArrayList<>();
    public final RequestDispatcher dispatcher = new RequestDispatcher(this);
}
