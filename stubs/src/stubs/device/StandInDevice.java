// Stand-in for the LED display devices (hardware) that the app finds and commands: one device on its
// own loopback address. It answers the "0001" scan on UDP 7788 with its announcement, speaks its
// family's framing and commands on TCP 8900 (CsFamily, P11Family, MiniT11Family), echoes the MCU test
// port 8902, and keeps its own play list, settings and received files, from which every reply is
// computed. Run: java stubs.device.StandInDevice <deviceNo> <127.0.0.x> [dir]
package stubs.device;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Start binds the UDP, TCP and MCU sockets to the device's own address and runs a daemon thread
 * for each. Every accepted connection gets its own daemon, and on port 8900 a fresh Family from
 * family(), chosen by the device-number prefix or its model field. All connections share this
 * object's public fields, and the list helpers find, admit, store, delete, rename, move and clear
 * are synchronized on it, as are the families' blocks that read the list. Delete and move keep
 * current on the entry that was playing; deleting that entry stops playback, and an index past the
 * end falls back to 0. Admit checks in order: a name already held gives 82, an empty length 83,
 * too many files 84, too little space 85. Stop sets stopped before it closes the sockets, so the
 * failing receive and accept calls end their loops without a stack trace; the play list starts
 * from the directory's files sorted by path, and store lists a file only after writing it.
 */
public class StandInDevice {
    public static final int UDP_PORT = 7788;
    public static final int TCP_PORT = 8900;
    public static final int MCU_PORT = 8902;

    /** One play-list entry: a file the device holds. */
    public static final class Entry {
        public String name;
        public long size;
        /** 1: hidden from the play list (command 49), 0: shown. */
        public int status = 0;
        /** How many times the entry plays in turn (command 1B). */
        public int count = 1;

        Entry(String name, long size) {
            this.name = name;
            this.size = size;
        }
    }

    public final String deviceNo;
    public final String ip;
    public final File dir;
    public final List<Entry> playList = new ArrayList<>();
    public boolean running = true;
    public boolean playing = true;
    public int current;
    public int volume = 50;
    public int light = 80;
    public int angle = 0;
    /** Where a CS device shows its picture (command 2E: direction 1 is X, 2 is Y). */
    public int imageX = 0, imageY = 0;
    public int playMode = 0;
    public int autoStart = 0;
    public int breath = 0;
    public int baudRate = 1;
    public int laser = 0;
    /** Its own access point's Wi-Fi mode (P11 27/28, 1 = AP; 29 resets it). */
    public int wifiMode = 1;
    public int maxVideos = 100;
    public long capacity = 64L * 1024 * 1024;
    /** A CS device's place in a matrix, announced after its address: its id and whether it is master. */
    public int matrixId = 0;
    public int master = 0;
    /** A CS device's matrix position as the app set it (command 50; 53 clears it): wired, sync, master (2), mode, x, y, gx, gy. */
    public byte[] position = new byte[9];
    /** T11 matrix records as the app set them: [id, 6-byte ssid suffix] each. */
    public byte[] matrix = new byte[0];
    /** A CS device's Bluetooth: switched on, the devices it finds (mac to name) and the one it joined. */
    public boolean bluetooth;
    public final java.util.Map<String, String> nearby = new java.util.LinkedHashMap<>();
    public String bluetoothMac = "";
    /** A CS device's advanced options: motor speed (1 normal, 2 high), colour (the app's JSON), orientation, all-control, fast stop. */
    public int motorSpeed = 1;
    public String tone = "{\"color\":\"0\"}";
    public int orientation;
    public boolean allControl;
    public boolean fastStop;
    /** A CS device's networks: its access point, the router it joins, the cloud server, account and long connection. */
    public String apSsid;
    public String apPassword = "CS123456";
    public String routerSsid = "";
    public String routerKey = "";
    public String domain = "";
    public String port = "";
    public String cloudUser = "";
    public String cloudPassword = "";
    public String cloudWifi = "";
    public boolean longConnect;
    /** The last firmware (OTA) file received whole: its name. */
    public String firmware;
    /** The Wi-Fi name suffixes that the app gave a T11 device (command 13), in order. */
    public final List<String> ssidSuffixes = java.util.Collections.synchronizedList(new ArrayList<>());

    private final List<AutoCloseable> open = new ArrayList<>();
    private volatile boolean stopped;

    public StandInDevice(String deviceNo, String ip, File dir) {
        this.deviceNo = deviceNo;
        this.ip = ip;
        this.dir = dir;
        this.apSsid = deviceNo;
        dir.mkdirs();
        File[] files = dir.listFiles();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File f : files) playList.add(new Entry(f.getName(), f.length()));
        }
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 2 ? args[2] : "standin-" + args[0]);
        new StandInDevice(args[0], args[1], dir).start();
        Thread.currentThread().join();
    }

    /** The family's protocol, chosen by the device number as the app chooses the class. */
    Family family() {
        if (deviceNo.startsWith("CS_P11_") || deviceNo.startsWith("CS_P20_") || deviceNo.startsWith("C11-CD_")) {
            return new P11Family(this);
        }
        if (deviceNo.startsWith("CS_T11_")) return new MiniT11Family(this, true);
        String[] parts = deviceNo.split("_");
        String model = parts.length > 1 ? parts[1] : "";
        if (model.equals("V20") || model.equals("V32") || model.equals("Y1510")) return new MiniT11Family(this, false);
        return new CsFamily(this);
    }

    public synchronized void start() throws IOException {
        InetAddress address = InetAddress.getByName(ip);
        DatagramSocket udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(address, UDP_PORT));
        open.add(udp);
        ServerSocket tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(address, TCP_PORT));
        open.add(tcp);
        ServerSocket mcu = new ServerSocket();
        mcu.setReuseAddress(true);
        mcu.bind(new InetSocketAddress(address, MCU_PORT));
        open.add(mcu);
        daemon(() -> announce(udp));
        daemon(() -> accept(tcp, false));
        daemon(() -> accept(mcu, true));
    }

    public synchronized void stop() {
        stopped = true;
        for (AutoCloseable c : open) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
        open.clear();
    }

    private void announce(DatagramSocket udp) {
        byte[] buf = new byte[512];
        while (!stopped) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                if (text.equals("0001")) {
                    byte[] reply = ("{" + deviceNo + "," + ip + "," + matrixId + "," + master + "}")
                            .getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(reply, reply.length, p.getAddress(), UDP_PORT));
                }
            } catch (IOException e) {
                if (!stopped) e.printStackTrace();
            }
        }
    }

    private void accept(ServerSocket server, boolean echo) {
        while (!stopped) {
            try {
                Socket s = server.accept();
                open.add(s);
                daemon(() -> serve(s, echo));
            } catch (IOException e) {
                if (!stopped) e.printStackTrace();
            }
        }
    }

    private void serve(Socket s, boolean echo) {
        try (Socket socket = s; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            if (echo) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    out.flush();
                }
            } else {
                family().serve(socket, in, out);
            }
        } catch (IOException e) {
            if (!stopped) e.printStackTrace();
        }
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    // ---- state helpers shared by the families ----

    synchronized Entry find(String name) {
        for (Entry e : playList) if (e.name.equals(name)) return e;
        return null;
    }

    synchronized long used() {
        long sum = 0;
        for (Entry e : playList) sum += e.size;
        return sum;
    }

    /** Upload admission: 0 when the file may come, else the device's failure code. */
    synchronized int admit(String name, long length) {
        if (find(name) != null) return 0x82;
        if (length <= 0) return 0x83;
        if (playList.size() >= maxVideos) return 0x84;
        if (used() + length > capacity) return 0x85;
        return 0;
    }

    synchronized boolean store(String name, byte[] data) {
        try {
            Files.write(new File(dir, name).toPath(), data);
        } catch (IOException e) {
            return false;
        }
        playList.add(new Entry(name, data.length));
        return true;
    }

    synchronized boolean delete(String name) {
        Entry e = find(name);
        if (e == null) return false;
        Entry now = currentEntry();
        playList.remove(e);
        new File(dir, name).delete();
        // deleting the entry that plays stops it; otherwise the same entry plays on
        if (e == now) playing = false;
        else current = Math.max(0, playList.indexOf(now));
        if (current >= playList.size()) current = 0;
        return true;
    }

    /** The entry that plays now, or null when the list holds no such index. */
    private Entry currentEntry() {
        return current < playList.size() ? playList.get(current) : null;
    }

    synchronized boolean rename(int index, String newName) {
        if (index < 0 || index >= playList.size() || find(newName) != null) return false;
        Entry e = playList.get(index);
        new File(dir, e.name).renameTo(new File(dir, newName));
        e.name = newName;
        return true;
    }

    synchronized boolean move(int from, int to) {
        if (from < 0 || from >= playList.size() || to < 0 || to >= playList.size()) return false;
        Entry now = currentEntry();
        playList.add(to, playList.remove(from));
        current = Math.max(0, playList.indexOf(now));
        return true;
    }

    synchronized void clear() {
        for (Entry e : new ArrayList<>(playList)) delete(e.name);
    }

    // ---- framing helpers ----

    static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] r = new byte[n];
        int i = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, r, i, p.length);
            i += p.length;
        }
        return r;
    }

    static byte[] int32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    static int u(byte b) {
        return b & 0xFF;
    }

    static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = in.readNBytes(n);
        if (b.length < n) throw new IOException("closed");
        return b;
    }

    /** A protocol family: reads frames from the app until the connection closes. */
    interface Family {
        void serve(Socket socket, InputStream in, OutputStream out) throws IOException;
    }

    /**
     * The AA-framed families (P11, Mini, T11). In: AA | len(4, = cmd + body) | cmd | body | [chk] | A5.
     * Out: 55 | len | cmd | body | [chk] | 5A, chk = (sum of len, cmd, body) & 0xFF where the family
     * has one. Files (31, and 3B for OTA) come as raw chunks after a header that the device admits:
     * the status at [6] is 00 ready, 01 received (send the next chunk), 02 stored, or a failure code.
     */
    abstract static class Aa implements Family {
        final StandInDevice d;
        final boolean checksum;
        /** How long the device waits for a chunk before it gives up with 80. */
        int chunkTimeoutMs = 5000;
        OutputStream out;

        Aa(StandInDevice d, boolean checksum) {
            this.d = d;
            this.checksum = checksum;
        }

        abstract void handle(int cmd, byte[] body, Socket socket, InputStream in) throws IOException;

        @Override
        public void serve(Socket socket, InputStream in, OutputStream out) throws IOException {
            this.out = out;
            while (true) {
                int head = in.read();
                if (head < 0) return;
                if (head != 0xAA) continue;
                byte[] len = readFully(in, 4);
                int n = ((len[0] & 0xFF) << 24) | ((len[1] & 0xFF) << 16) | ((len[2] & 0xFF) << 8) | (len[3] & 0xFF);
                byte[] rest = readFully(in, n + (checksum ? 2 : 1));
                handle(rest[0] & 0xFF, java.util.Arrays.copyOfRange(rest, 1, n), socket, in);
            }
        }

        synchronized void reply(int cmd, byte... body) throws IOException {
            byte[] lc = concat(int32(body.length + 1), new byte[]{(byte) cmd}, body);
            int sum = 0;
            for (byte b : lc) sum += b & 0xFF;
            byte[] tail = checksum ? new byte[]{(byte) sum, 0x5A} : new byte[]{0x5A};
            out.write(concat(new byte[]{0x55}, lc, tail));
            out.flush();
        }

        /** Whether the last chunk comes padded to the full chunk size (Mini) or cut to the file's end. */
        boolean paddedChunks;

        /**
         * Receives a file announced as len(4) + name (+ a sum byte for OTA) in chunks of chunkSize,
         * answering each on cmd; stores it when whole. expectedSum < 0: no sum to check.
         */
        void receiveFile(int cmd, String name, long length, int expectedSum, int chunkSize, boolean list,
                         Socket socket, InputStream in) throws IOException {
            int refused = list ? d.admit(name, length) : (length <= 0 ? 0x83 : 0);
            if (refused != 0) {
                reply(cmd, (byte) refused);
                return;
            }
            reply(cmd, (byte) 0x00);
            java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
            socket.setSoTimeout(chunkTimeoutMs);
            try {
                while (file.size() < length) {
                    int want = (int) Math.min(chunkSize, length - file.size());
                    file.write(readFully(in, paddedChunks ? chunkSize : want), 0, want);
                    if (file.size() < length) reply(cmd, (byte) 0x01);
                }
            } catch (java.net.SocketTimeoutException e) {
                reply(cmd, (byte) 0x80);
                return;
            } finally {
                socket.setSoTimeout(0);
            }
            byte[] data = file.toByteArray();
            int sum = 0;
            for (byte b : data) sum += b & 0xFF;
            boolean ok = (expectedSum < 0 || (sum & 0xFF) == expectedSum) && (!list || d.store(name, data));
            if (ok && !list) d.firmware = name;
            reply(cmd, (byte) (ok ? 0x02 : 0x81));
        }
    }
}
