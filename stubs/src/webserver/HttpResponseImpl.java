// Stand-in for AndroidAsync's response implementation, writing to a JDK HttpExchange.
package webserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpResponseImpl implements HttpResponse {
    public final net.HttpHeaders headers;
    public final Socket socket = new Socket();
    public int code = 200;
    private final HttpExchange exchange;

    public HttpResponseImpl(HttpExchange exchange) {
        this.exchange = exchange;
        this.headers = new net.HttpHeaders(exchange.getResponseHeaders());
    }

    /** Sends the status, the headers and length bytes of the stream, then closes both. */
    public void sendStream(InputStream in, long length) {
        try (InputStream input = in; OutputStream out = exchange.getResponseBody()) {
            // In the JDK server, a length of 0 means chunked and -1 means no body, so an empty
            // stream is sent as -1.
            exchange.sendResponseHeaders(code, length == 0 ? -1 : length);
            input.transferTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    public void end() {
        try {
            exchange.sendResponseHeaders(code, -1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        exchange.close();
    }

    /** The connection of this response. */
    public class Socket {
        public void close() {
            exchange.close();
        }
    }
}
