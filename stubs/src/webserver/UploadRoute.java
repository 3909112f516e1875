// Stand-in for an AndroidAsync route (method pattern + request callback), see RouteRegistry.
package webserver;

import java.util.regex.Pattern;

public class UploadRoute {
    public Pattern pattern;
    public Callback callback;

    public interface Callback {
        void onRequest(HttpRequest request, HttpResponse response);
    }
}
