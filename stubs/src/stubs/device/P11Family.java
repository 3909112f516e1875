// Stand-in device, P11 family (P11Device, and P20Device / C11CDDevice through it): AA-framed with a
// checksum (StandInDevice.Aa); names in GBK. See StandInDevice.
package stubs.device;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.Charset;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.device.StandInDevice.u;

/**
 * Handle reads each command body as the AA framing hands it over, updates the shared StandInDevice
 * and answers through Aa.reply, mostly with the value echoed and 1 for done; unknown commands
 * answer 0, 0. Strings travel both ways as a one-byte length before their bytes, as lengthPrefixed
 * writes and twoStrings reads them, so each holds at most 255 bytes. Length reads the four-byte
 * big-endian size that opens an upload header. Uploads on 31 join the play list in 4096-byte
 * chunks. Firmware on 3B is checked against its sum byte and only its name is recorded, in
 * 1024-byte chunks.
 */
class P11Family extends StandInDevice.Aa {
    static final Charset GBK = Charset.forName("GBK");
    static final int CHUNK = 4096;
    static final int OTA_CHUNK = 1024;

    P11Family(StandInDevice d) {
        super(d, true);
    }

    @Override
    void handle(int cmd, byte[] b, Socket socket, InputStream in) throws IOException {
        switch (cmd) {
            case 0x01 -> {
                d.running = b[0] == 1;
                reply(cmd, (byte) (d.running ? 1 : 0), (byte) 1);
            }
            case 0x02 -> {
                d.playing = b[0] == 1;
                reply(cmd, b[0], (byte) 1);
            }
            case 0x04 -> reply(cmd, (byte) d.light);
            case 0x05 -> {
                d.light = u(b[0]);
                reply(cmd, b[0], (byte) 1);
            }
            case 0x06 -> reply(cmd, (byte) (d.angle >> 8), (byte) d.angle);
            case 0x07 -> {
                d.angle = (u(b[0]) << 8) + u(b[1]);
                reply(cmd, (byte) 1);
            }
            case 0x08 -> reply(cmd, (byte) d.playMode);
            case 0x09 -> {
                d.playMode = u(b[0]);
                reply(cmd, b[0], (byte) 1);
            }
            case 0x0A -> reply(cmd, (byte) d.baudRate);
            case 0x0B -> {
                d.baudRate = u(b[0]);
                reply(cmd, b[0], (byte) 1);
            }
            case 0x27 -> reply(cmd, (byte) d.wifiMode);
            case 0x28 -> {
                d.wifiMode = u(b[0]);
                reply(cmd, b[0], (byte) 1);
            }
            case 0x29 -> {
                d.wifiMode = 1;
                reply(cmd, (byte) 0, (byte) 1);
            }
            // Router Wi-Fi (23/24) and cloud domain (25/26): two length-prefixed UTF-8 strings each way.
            case 0x23 -> reply(cmd, lengthPrefixed(UTF_8, d.routerSsid, d.routerKey));
            case 0x24 -> {
                String[] wifi = twoStrings(b);
                d.routerSsid = wifi[0];
                d.routerKey = wifi[1];
                reply(cmd, (byte) 1);
            }
            case 0x25 -> reply(cmd, lengthPrefixed(UTF_8, d.domain, d.port));
            case 0x26 -> {
                String[] cloud = twoStrings(b);
                d.domain = cloud[0];
                d.port = cloud[1];
                reply(cmd, (byte) 1);
            }
            case 0x0F -> reply(cmd, (byte) (d.running ? 1 : 0), (byte) 0, (byte) d.light, (byte) (d.angle >> 8),
                    (byte) d.angle, (byte) d.playMode, (byte) d.baudRate);
            case 0x31 -> {
                // A cancel (one byte, 86) outside an upload has nothing to stop.
                if (b.length > 4) receiveFile(cmd, new String(b, 4, b.length - 4, GBK), length(b), -1, CHUNK, true, socket, in);
            }
            case 0x3B -> receiveFile(cmd, new String(b, 5, b.length - 5, GBK), length(b), u(b[4]), OTA_CHUNK, false, socket, in);
            case 0x32 -> reply(cmd, (byte) (d.delete(new String(b, GBK)) ? 1 : 0));
            case 0x33 -> {
                d.clear();
                reply(cmd, b[0], (byte) 1);
            }
            case 0x34 -> {
                int oldLen = u(b[1]);
                String newName = new String(b, 3 + oldLen, u(b[2 + oldLen]), GBK);
                reply(cmd, b[0], (byte) (d.rename(u(b[0]), newName) ? 1 : 0));
            }
            case 0x35 -> {
                StandInDevice.Entry e = d.find(new String(b, GBK));
                if (e != null) {
                    d.current = d.playList.indexOf(e);
                    d.playing = true;
                }
                reply(cmd, (byte) (e != null ? 1 : 0));
            }
            case 0x36 -> {
                int index = u(b[0]);
                synchronized (d) {
                    if (d.playList.isEmpty() || index >= d.playList.size()) {
                        reply(cmd, (byte) d.playList.size(), (byte) index);
                    } else {
                        reply(cmd, StandInDevice.concat(new byte[]{(byte) d.playList.size(), (byte) index},
                                d.playList.get(index).name.getBytes(GBK)));
                    }
                }
            }
            case 0x37 -> reply(cmd, (byte) d.current, (byte) (d.playing && d.running ? 1 : 0));
            case 0x38 -> reply(cmd, (byte) (d.move(u(b[1]), u(b[2])) ? 1 : 0));
            case 0xE8 -> reply(cmd, versions());
            default -> reply(cmd, (byte) 0, (byte) 0);
        }
    }

    static long length(byte[] b) {
        return ((long) u(b[0]) << 24) | (u(b[1]) << 16) | (u(b[2]) << 8) | u(b[3]);
    }

    private static byte[] versions() {
        return lengthPrefixed(GBK, "HC_1.0", "ESP_1.0", "MM_1.0");
    }

    static byte[] lengthPrefixed(Charset charset, String... values) {
        byte[] out = new byte[0];
        for (String v : values) {
            byte[] s = v.getBytes(charset);
            out = StandInDevice.concat(out, new byte[]{(byte) s.length}, s);
        }
        return out;
    }

    static String[] twoStrings(byte[] b) {
        int first = u(b[0]);
        return new String[]{new String(b, 1, first, UTF_8), new String(b, 2 + first, u(b[1 + first]), UTF_8)};
    }
}
