// Stand-in for AndroidAsync's request callback of AsyncHttpServer: finds the route for a request.
package webserver;

import java.util.ArrayList;

public class RequestDispatcher {
    public final RouteRegistry server;

    RequestDispatcher(RouteRegistry server) {
        this.server = server;
    }

    /** Runs the first route of the method whose pattern matches the path; 404 when none does. */
    public void dispatch(String method, HttpRequestImpl request, HttpResponseImpl response) {
        String path = request.uri.split("\\?", 2)[0];
        ArrayList<UploadRoute> list;
        synchronized (server.routes) {
            list = server.routes.get(method);
        }
        if (list != null) {
            for (UploadRoute route : list) {
                // find() accepts a match anywhere in the path, unlike AndroidAsync, which requires
                // the whole path to match.
                if (route.pattern.matcher(path).find()) {
                    route.callback.onRequest(request, response);
                    return;
                }
            }
        }
        response.code = 404;
        response.end();
    }
}
