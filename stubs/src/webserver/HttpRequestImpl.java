// Stand-in for AndroidAsync's request implementation: the raw request URI (path and query).
package webserver;

public class HttpRequestImpl implements HttpRequest {
    public final String uri;

    public HttpRequestImpl(String uri) {
        this.uri = uri;
    }
}
