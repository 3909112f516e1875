// Stand-in for AndroidAsync's listen-socket handle (AsyncServerSocket: stop, getLocalPort).
package async;

public interface StopCallback {
    void stop();

    int getLocalPort();
}
