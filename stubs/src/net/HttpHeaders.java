// Stand-in for AndroidAsync's Headers over the JDK's com.sun.net.httpserver.Headers.
package net;

import com.sun.net.httpserver.Headers;

public class HttpHeaders {
    private final Headers headers;

    public HttpHeaders(Headers headers) {
        this.headers = headers;
    }

    public String get(String name) {
        return headers.getFirst(name);
    }

    public void set(String name, String value) {
        headers.set(name, value);
    }
}
