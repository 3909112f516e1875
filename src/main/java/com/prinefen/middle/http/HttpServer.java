/*
 * Serves local files over HTTP so other devices on the Wi-Fi network can fetch them by URL. getUrl
 * records a path as allowed and builds a link to it. startServer reads the Wi-Fi IP and then
 * starts a background thread that registers a GET route for /uploadFile and listens on the next
 * port. handleUpload streams the file, but only for paths that getUrl registered. reStartServer
 * stops and restarts the server when the Wi-Fi IP changes, and a static lock makes restarts run
 * one at a time.
 */
package com.prinefen.middle.http;

import android.text.TextUtils;

import com.prinefen.middle.exception.CrashHandler;
import com.prinefen.middle.util.NetUtils;

import async.ServerConfig;
import async.ServerManager;
import async.ServerTask;
import async.StopCallback;

import webserver.HttpRequest;
import webserver.HttpRequestImpl;
import webserver.HttpResponse;
import webserver.HttpResponseImpl;
import webserver.RequestDispatcher;
import webserver.RouteRegistry;
import webserver.UploadRoute;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import query.QueryParser;

import net.HttpHeaders;

public class HttpServer {
    private static final String TAG = "HttpServer";

    private static RouteRegistry server;
    /**
     * Incremented before every start, so the first server listens on 8906.
     */
    private int port = 8905;
    private String localIp = "";
    private InetAddress inetAddress;
    private static final Object lock = new Object();
    /**
     * Single shared instance, created eagerly and reached through getInstance.
     */
    private static HttpServer httpFileServer = new HttpServer();
    /**
     * Holds the last response handled, so endSendFile can close its socket.
     */
    private HttpResponse response;
    /**
     * Holds the paths that getUrl handed out. Only these may be streamed. The set is synchronized
     * because getUrl callers and request handling can run on different threads.
     */
    private final Set<String> servedPaths = Collections.synchronizedSet(new HashSet<>());
    public static HttpServer getInstance() {
        return httpFileServer;
    }

    private HttpServer() {
    }

    private void startHttpServer() {
        // Each restart moves to a new port. After 10000 the next value, 10001, is reset to 8905,
        // and 8905 is used.
        port++;
        if(port> 10000) {
            port = 8905;
        }
        try {
            // On failure inetAddress keeps its previous value, and the server still starts.
            inetAddress = InetAddress.getByName(localIp);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        server = new RouteRegistry();
        // 注册 GET /uploadFile 路由
        UploadRoute route = new UploadRoute();
        // The pattern is anchored only at the start, so any path beginning with /uploadFile
        // reaches handleUpload.
        route.pattern = Pattern.compile("^/uploadFile");
        route.callback = this::handleUpload;
        // The GET route list is created the first time it is needed, and the route map is locked
        // while it is changed.
        synchronized (server.routes) {
            ArrayList routes = (ArrayList) server.routes.get("GET");
            if (routes == null) {
                routes = new ArrayList<>();
                server.routes.put("GET", routes);
            }
            routes.add(route);
        }
        // 在指定端口开始监听
        ServerManager manager = ServerManager.defaultInstance;
        RequestDispatcher dispatcher = server.dispatcher;
        manager.post(new ServerTask(manager, port, dispatcher, new ServerConfig()));
        // The callback registered here only logs the IP and port on shutdown.
        server.dispatcher.server.shutdownListeners.add(new StopCallback() {
            @Override
            public void stop() {
                 CrashHandler.INSTANCE.writeLog("HttpServer http shutdown ip:" + localIp + " ,port:" + port);
            }

            @Override
            public int getLocalPort() {
                return 0;
            }
        } );
        CrashHandler.INSTANCE.writeLog( "HttpServer http startup ip:" + localIp + " ,port:" + port);

    }




    private void handleUpload(HttpRequest request, HttpResponse response) {

        // The URI is split at the first "?" only. With no query string, an empty parser is used
        // and no url parameter is found.
        String[] parts = (((HttpRequestImpl)request).uri).split("\\?", 2);

        QueryParser queryParser;
        if (parts.length < 2) {
            queryParser = new QueryParser();
        } else {
            String s = parts[1];
            queryParser = QueryParser.parse(s, "&", false, QueryParser.defaultOptions);
        }

        String filePath = queryParser.getParam("url");
        // A missing or unregistered path is blanked, so arbitrary files named in the query are
        // never opened.
        if(TextUtils.isEmpty(filePath) || !servedPaths.contains(filePath)) {
            filePath = "";
        }


        File file = new File(filePath);
        this.response = response;
        HttpResponseImpl responseImpl = (HttpResponseImpl) response;
        HttpHeaders headers = responseImpl.headers;
        try {
            // 未设置 Content-Type 时按文件扩展名查找，找不到则用 text/plain
            if (headers.get("Content-Type") == null) {
                String absolutePath = file.getAbsolutePath();
                // For example, /sdcard/a.mp4 gives the extension "mp4", which is looked up in
                // mimeTypes. A path with no dot, or an unknown extension, is sent as text/plain.
                int lastIndexOf = absolutePath.lastIndexOf(".");
                String contentType = null;
                if (lastIndexOf != -1) {
                    String extension = absolutePath.substring(lastIndexOf + 1);
                    contentType = (String) RouteRegistry.mimeTypes.get(extension);
                }
                headers.set("Content-Type", contentType == null ? "text/plain" : contentType);
            }
            FileInputStream stream = new FileInputStream(file);
            responseImpl.sendStream(new BufferedInputStream(stream, 64000), file.length());
        } catch (FileNotFoundException e) {
            // A file that cannot be opened is answered with 404 and an empty body.
            responseImpl.code = 404;
            responseImpl.end();
        }
    }

    public void endSendFile(){
        if(this.response != null) {
            ((HttpResponseImpl) response).socket.close();
        }
    }



    public String getUrl(String filePath) {
        // Registering the path here is what lets handleUpload serve it later.
        servedPaths.add(filePath);
        return "http:/" + inetAddress + ":" + port + "/uploadFile?url=" + filePath;
    }


    /**
     * wifi切换后ip可能会变化，ip变化时需要重启httpserver
     */
    public void reStartServer() {
        String newIp = NetUtils.getWifiIp();
        // No restart happens when there is no Wi-Fi address or the IP is unchanged.
        if (newIp.equals("0.0.0.0") || newIp.equals(this.localIp)) {
            return;
        }

        synchronized (lock) {
            Date date = new Date();
            String dateStr = date.toString();
            try {
                stopServer();
                // Waits two seconds after stopping before starting again.
                Thread.sleep(2000);
                startServer();
            } catch (Exception e) {
                e.printStackTrace();
                CrashHandler.INSTANCE.writeLog(e);
            }
        }
    }

    public void startServer() {
        localIp = NetUtils.getWifiIp();
        // The IP is read on the caller's thread. Route setup and listening happen on a new thread,
        // so the port may not be open when this returns.
        new Thread(this::startHttpServer).start();
    }

    public void stopServer() {
        if(server!=null && server.shutdownListeners!=null) {
            // Invokes every registered stop callback in order.
            for (StopCallback callback : (ArrayList<StopCallback>) server.shutdownListeners) {
                callback.stop();
            }
        }

    }
}
