// Stand-in device, CS family (CsDevice): frames F1F2F3 | cmd | len | payload | chk | F4F5F6, chk the
// low 7 bits of the signed sum of cmd, len and payload. See StandInDevice.
package stubs.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.device.StandInDevice.u;

/**
 * Serve gathers bytes until the buffer holds at least seven and ends in F4 F5 F6, then clears it
 * and passes it to handle only when it opens with F1 F2 F3, so a frame with a bad head is dropped
 * whole. Handle skips the one- or two-byte length field that lenWidth names and takes the payload
 * up to the four trailer bytes. It then changes the shared StandInDevice, locking it wherever the
 * play list is read or changed. Answers go out through reply, which adds the header, the checksum
 * and the trailer; most settings answer with flag's pair 1 and ok, and list and text answers carry
 * the length prefixes of two or sized. Command 17 starts a daemon thread that fetches the URL and
 * reports on 19 each time the share enters a new quarter; it stores the zip's first .mp4 through
 * StandInDevice.store, and reply is synchronized so that these reports never interleave with the
 * connection's own answers. Settings packs the angle as two bytes that add up to it, matching how
 * 09 sets it, so 300 goes out as 45 and 255.
 */
class CsFamily implements StandInDevice.Family {
    private static final String ARM = "V_1_5_0_20240101";
    private final StandInDevice d;
    private OutputStream out;

    CsFamily(StandInDevice d) {
        this.d = d;
    }

    @Override
    public void serve(java.net.Socket socket, InputStream in, OutputStream out) throws IOException {
        this.out = out;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            frame.write(b);
            byte[] f = frame.toByteArray();
            int n = f.length;
            if (n >= 7 && u(f[n - 3]) == 0xF4 && u(f[n - 2]) == 0xF5 && u(f[n - 1]) == 0xF6) {
                frame.reset();
                if (u(f[0]) == 0xF1 && u(f[1]) == 0xF2 && u(f[2]) == 0xF3) handle(f);
            }
        }
    }

    /** Length field width of a command: two bytes for these, one otherwise. */
    private static int lenWidth(int cmd) {
        return switch (cmd) {
            case 0x1B, 0x27, 0x28, 0x26, 0x3D, 0x17, 0x1C -> 2;
            default -> 1;
        };
    }

    private void handle(byte[] f) throws IOException {
        int cmd = u(f[3]);
        int start = 4 + lenWidth(cmd);
        byte[] p = java.util.Arrays.copyOfRange(f, Math.min(start, f.length - 4), f.length - 4);
        switch (cmd) {
            case 0x00 -> {
                reply(0x00, two(json(-1)));
                currentSong();
            }
            case 0x1E -> {
                for (int i = 0; i < d.playList.size(); i++) {
                    reply(0x1E, two(StandInDevice.concat(new byte[]{(byte) i}, json(i))));
                }
                if (d.playList.isEmpty()) reply(0x1E, two(new byte[]{(byte) 255})); // the app reads it as "the list is empty"
                currentSong();
            }
            case 0x01 -> {
                boolean ok = p.length > 0;
                synchronized (d) {
                    String[] names = new String[p.length];
                    for (int i = 0; i < p.length; i++) {
                        ok &= u(p[i]) < d.playList.size();
                        names[i] = ok ? d.playList.get(u(p[i])).name : null;
                    }
                    if (ok) for (String n : names) d.delete(n);
                }
                flag(0x01, ok);
            }
            case 0x02 -> {
                Matcher m = Pattern.compile("name:\"(.*)\"").matcher(new String(p, 1, p.length - 1, StandardCharsets.UTF_8));
                boolean ok = m.find() && d.rename(u(p[0]), m.group(1) + extension(u(p[0])));
                reply(0x02, new byte[]{1, (byte) (ok ? 1 : 0)});
            }
            case 0x03 -> flag(0x03, d.move(u(p[0]), u(p[1])));
            case 0x04 -> {
                boolean ok = u(p[0]) < d.playList.size();
                if (ok) {
                    d.current = u(p[0]);
                    d.playing = true;
                }
                flag(0x04, ok);
            }
            case 0x05 -> {
                d.playing = !d.playing;
                flag(0x05, true);
            }
            case 0x06 -> {
                d.running = p[0] == 1;
                flag(0x06, true);
            }
            case 0x07 -> {
                d.volume = u(p[0]);
                flag(0x07, true);
            }
            case 0x08 -> {
                d.light = u(p[0]);
                flag(0x08, true);
            }
            case 0x09 -> {
                d.angle = u(p[0]) + u(p[1]);
                flag(0x09, true);
            }
            case 0x0A -> {
                d.autoStart = u(p[0]);
                flag(0x0A, true);
            }
            case 0x0B -> {
                d.playMode = u(p[0]);
                flag(0x0B, true);
            }
            case 0x0E -> {
                d.breath = u(p[0]);
                flag(0x0E, true);
            }
            case 0x0F -> {
                synchronized (d) {
                    d.volume = 50;
                    d.light = 80;
                    d.angle = d.autoStart = d.playMode = d.breath = 0;
                }
                flag(0x0F, true);
            }
            case 0x1B, 0x49 -> {
                // {"index":"value",...}: the play count (1B) or the hidden state (49) of each entry
                Matcher m = Pattern.compile("\"(\\d+)\":\"(\\d+)\"").matcher(new String(p, StandardCharsets.UTF_8));
                boolean ok = false;
                synchronized (d) {
                    while (m.find() && (ok = Integer.parseInt(m.group(1)) < d.playList.size())) {
                        StandInDevice.Entry e = d.playList.get(Integer.parseInt(m.group(1)));
                        if (cmd == 0x1B) e.count = Integer.parseInt(m.group(2));
                        else e.status = Integer.parseInt(m.group(2));
                    }
                }
                flag(cmd, ok);
            }
            case 0x0C -> reply(0x0C, two(settings()));
            case 0x2E -> {
                int pixel = (u(p[1]) << 8) + u(p[2]);
                if (u(p[0]) == 1) d.imageX = pixel;
                else d.imageY = pixel;
                flag(0x2E, true);
            }
            case 0x0D -> currentSong();
            case 0x12 -> {
                byte[] v = ("{\"FPGA\":\"F_1_0\",\"ARM\":\"" + ARM + "\",\"MCU\":\"M_1_0\"}").getBytes(StandardCharsets.UTF_8);
                reply(0x12, StandInDevice.concat(new byte[]{(byte) v.length}, v));
            }
            case 0x50 -> {
                d.position = java.util.Arrays.copyOf(p, 9);
                flag(0x50, true);
            }
            case 0x51 -> reply(0x51, StandInDevice.concat(new byte[]{9}, d.position));
            case 0x53 -> {
                d.position = new byte[9];
                reply(0x53, new byte[]{1, 0}); // the app reads 0 as cleared
            }
            case 0x17 -> download(java.util.Arrays.copyOfRange(p, 1, p.length));
            case 0x20 -> {
                d.bluetooth = p[0] == 1;
                if (!d.bluetooth) d.bluetoothMac = "";
                flag(0x20, true);
            }
            case 0x21 -> {
                if (p[0] == 1) reply(0x21, two(bluetoothList())); // 0 ends the scan, unanswered
            }
            case 0x22 -> {
                String mac = text(p).replaceAll("[{}]", "");
                boolean ok = d.bluetooth && d.nearby.containsKey(mac);
                if (ok) d.bluetoothMac = mac;
                flag(0x22, ok);
            }
            case 0x23 -> {
                if (p[0] != 0) d.motorSpeed = u(p[0]); // 0 asks
                reply(0x23, new byte[]{1, (byte) d.motorSpeed});
            }
            case 0x3D -> {
                d.tone = text(p);
                reply(0x3D, two(new byte[]{1}));
            }
            case 0x3E -> reply(0x3E, two((d.tone + ",").getBytes(StandardCharsets.UTF_8)), 1);
            case 0x52 -> {
                d.orientation = u(p[0]);
                flag(0x52, true);
            }
            case 0x55 -> reply(0x55, new byte[]{1, (byte) d.orientation});
            case 0x33 -> {
                if (p[0] != 0) d.allControl = p[0] == 1; // 0 asks, 1 opens, 2 closes
                reply(0x33, new byte[]{1, (byte) (d.allControl ? 1 : 0)});
            }
            case 0x29 -> {
                d.fastStop = p[0] == 1;
                flag(0x29, true);
            }
            case 0x39, 0x3A, 0x11 -> flag(cmd, true);
            case 0x18 -> {
                String pwd = text(p).replaceAll("[{}]", "");
                if (pwd.length() >= 8) d.apPassword = pwd;
                flag(0x18, pwd.length() >= 8);
            }
            case 0x1A -> {
                d.apSsid = field(text(p), "ssid");
                flag(0x1A, !d.apSsid.isEmpty());
            }
            case 0x1C -> {
                d.routerSsid = field(text(p), "ssid");
                d.routerKey = field(text(p), "key");
                flag(0x1C, !d.routerSsid.isEmpty());
            }
            case 0x2C -> sized(0x2C, d.routerSsid.isEmpty() ? "" : "{\"ssid\":\"" + d.routerSsid + "\",\"key\":\"" + d.routerKey + "\"}");
            case 0x10 -> {
                d.cloudWifi = field(text(p), "wifi");
                flag(0x10, !d.cloudWifi.isEmpty() || !d.routerSsid.isEmpty());
            }
            case 0x1D -> {
                d.longConnect = p[0] == 1;
                flag(0x1D, true);
            }
            case 0x27 -> {
                d.domain = field(text(p), "domain");
                d.port = field(text(p), "port");
                flag(0x27, !d.domain.isEmpty());
            }
            case 0x2B -> sized(0x2B, d.domain.isEmpty() ? "" : "{\"domain\":\"" + d.domain + "\"}");
            case 0x28 -> {
                d.cloudUser = field(text(p), "uname");
                d.cloudPassword = field(text(p), "upwd");
                flag(0x28, !d.cloudUser.isEmpty());
            }
            case 0x13 -> sized(0x13, "{\"account\":\"" + d.cloudUser + "\",\"pwd\":\"" + d.cloudPassword + "\"}");
            default -> flag(cmd, false);
        }
    }

    private String extension(int index) {
        if (index >= d.playList.size()) return "";
        String name = d.playList.get(index).name;
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }

    /** The play list as comma-separated JSON objects (index -1: all entries). */
    private byte[] json(int index) {
        StringBuilder sb = new StringBuilder();
        synchronized (d) {
            for (int i = 0; i < d.playList.size(); i++) {
                if (index >= 0 && i != index) continue;
                StandInDevice.Entry e = d.playList.get(i);
                if (sb.length() > 0) sb.append(',');
                sb.append("{\"name\":\"").append(e.name).append("\",\"size\":").append(e.size)
                        .append(",\"sort\":").append(i).append(",\"status\":").append(e.status).append(",\"count\":").append(e.count).append('}');
            }
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] settings() {
        int hi = d.angle > 255 ? d.angle - 255 : 0;
        int lo = d.angle > 255 ? 255 : d.angle;
        return new byte[]{(byte) d.volume, (byte) d.light, (byte) hi, (byte) lo, (byte) d.autoStart,
                (byte) d.playMode, (byte) d.breath, (byte) (d.running ? 1 : 0), 0, 0, (byte) (d.bluetooth ? 1 : 0),
                (byte) (d.fastStop ? 1 : 0), 0, (byte) (d.longConnect ? 1 : 0),
                (byte) (d.imageX >> 8), (byte) d.imageX, (byte) (d.imageY >> 8), (byte) d.imageY};
    }

    /** Command 17: {url}{size:....,name:"x.zip",...,"song":"..."}; fetches the URL, reports on 19. */
    private void download(byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher url = Pattern.compile("^\\{([^}]*)\\}").matcher(text);
        Matcher name = Pattern.compile("name:\"([^\"]*)\"").matcher(text);
        Matcher song = Pattern.compile("\"song\":\"([^\"]*)\"").matcher(text);
        String zip = name.find() ? name.group(1) : "upload.zip";
        String songName = song.find() ? song.group(1) : zip;
        if (!url.find()) {
            progress(songName, 101);
            return;
        }
        if (d.find(songName + ".mp4") != null) {
            progress(songName, 102);
            return;
        }
        String link = url.group(1);
        StandInDevice.daemon(() -> fetch(link, zip, songName));
    }

    private void fetch(String link, String zip, String song) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
            if (c.getResponseCode() != 200) {
                progress(song, 101);
                return;
            }
            long total = c.getContentLengthLong();
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                int last = -1;
                while ((n = in.read(buf)) > 0) {
                    file.write(buf, 0, n);
                    int perc = total > 0 ? (int) (file.size() * 99L / total) : 0;
                    if (perc / 25 != last) {
                        last = perc / 25;
                        progress(song, perc);
                    }
                }
            }
            progress(song, unzip(file.toByteArray(), song) ? 100 : 101);
        } catch (IOException e) {
            try {
                progress(song, 101);
            } catch (IOException ignored) {
            }
        }
    }

    /** Keeps the zip's video as <song>.mp4 (its audio beside it is not listed); false if none. */
    private boolean unzip(byte[] zip, String song) throws IOException {
        try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.getName().toLowerCase().endsWith(".mp4")) return d.store(song + ".mp4", z.readAllBytes());
            }
        }
        return false;
    }

    private void progress(String song, int perc) throws IOException {
        byte[] v = ("{\"name\":\"" + song + "\",\"deviceNo\":\"" + d.deviceNo + "\",\"song\":\"" + song
                + "\",\"type\":6,\"perc\":" + perc + "}").getBytes(StandardCharsets.UTF_8);
        reply(0x19, StandInDevice.concat(new byte[]{(byte) v.length}, v));
    }

    /** 0D: the current entry and whether it plays; also sent after each play list, as the list's rows show it. */
    private void currentSong() throws IOException {
        reply(0x0D, new byte[]{2, (byte) d.current, (byte) (d.playing && d.running ? 1 : 0)});
    }

    /** The devices found while Bluetooth is on, the joined one first; state 1 when one is joined. */
    private byte[] bluetoothList() {
        StringBuilder sb = new StringBuilder();
        java.util.List<String> macs = new java.util.ArrayList<>(d.bluetooth ? d.nearby.keySet() : java.util.Set.of());
        if (macs.remove(d.bluetoothMac)) macs.add(0, d.bluetoothMac);
        for (String mac : macs) {
            if (sb.length() > 0) sb.append(',');
            sb.append("{\"name\":\"").append(d.nearby.get(mac)).append("\",\"mac\":\"").append(mac).append("\"}");
        }
        return StandInDevice.concat(new byte[]{(byte) (d.bluetoothMac.isEmpty() ? 0 : 1)}, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String text(byte[] p) {
        return new String(p, StandardCharsets.UTF_8);
    }

    /** The quoted value of key in the app's JSON-like text (keys quoted or not). */
    private static String field(String text, String key) {
        Matcher m = Pattern.compile("\"?" + key + "\"?:\"([^\"]*)\"").matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** A reply whose payload is a one-byte length and the text; empty text answers 1, 0 (nothing held). */
    private void sized(int cmd, String json) throws IOException {
        byte[] v = json.getBytes(StandardCharsets.UTF_8);
        reply(cmd, v.length == 0 ? new byte[]{1, 0} : StandInDevice.concat(new byte[]{(byte) v.length}, v));
    }

    private void flag(int cmd, boolean ok) throws IOException {
        reply(cmd, new byte[]{1, (byte) (ok ? 1 : 0)});
    }

    /** A two-byte big-endian length before the payload. */
    private static byte[] two(byte[] payload) {
        return StandInDevice.concat(new byte[]{(byte) (payload.length >> 8), (byte) payload.length}, payload);
    }

    private void reply(int cmd, byte[] rest) throws IOException {
        reply(cmd, rest, 0);
    }

    /** unchecked: how many last bytes the checksum leaves out (the colour reply's one). */
    private synchronized void reply(int cmd, byte[] rest, int unchecked) throws IOException {
        byte[] body = StandInDevice.concat(new byte[]{(byte) cmd}, rest);
        int sum = 0;
        for (int i = 0; i < body.length - unchecked; i++) sum += body[i];
        out.write(StandInDevice.concat(new byte[]{(byte) 0xF1, (byte) 0xF2, (byte) 0xF3}, body,
                new byte[]{(byte) (sum & 0x7F), (byte) 0xF4, (byte) 0xF5, (byte) 0xF6}));
        out.flush();
    }
}
