// Stand-in for AndroidAsync's AsyncServer.listen task: serves the dispatcher's routes on the port
// through the JDK's com.sun.net.httpserver and registers a StopCallback that closes the listener.
package async;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import webserver.HttpRequestImpl;
import webserver.HttpResponseImpl;
import webserver.RequestDispatcher;

public class ServerTask implements Runnable {
    private final int port;
    private final RequestDispatcher dispatcher;

    /**
     * Unlike AndroidAsync, whose AsyncServer does its socket work on its own single thread, this
     * stub ignores manager and config, and each request runs on the JDK server's cached thread
     * pool.
     */
    public ServerTask(ServerManager manager, int port, RequestDispatcher dispatcher, ServerConfig config) {
        this.port = port;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", exchange -> dispatcher.dispatch(exchange.getRequestMethod(),
                    new HttpRequestImpl(exchange.getRequestURI().toString()), new HttpResponseImpl(exchange)));
            server.start();
            dispatcher.server.shutdownListeners.add(new StopCallback() {
                @Override
                public void stop() {
                    server.stop(0);
                }

                @Override
                public int getLocalPort() {
                    return server.getAddress().getPort();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
