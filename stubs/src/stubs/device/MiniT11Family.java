// Stand-in device, Mini (MiniDevice) and T11 (T11SocketDevice) families: AA-framed without a checksum
// (StandInDevice.Aa); names in GBK. T11 commands carry a leading 01 and answer [01][state]. An empty
// play list answers the list request with error FF 80. See StandInDevice.
package stubs.device;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import static stubs.device.P11Family.GBK;
import static stubs.device.StandInDevice.u;

/**
 * Handle passes most commands through data, which drops T11's leading 01, yet the angle, matrix,
 * suffix, list and upload cases read the raw body. Delete, play and rename answer 1 for done, 2
 * for failed, and 3 for a rename onto a name already held. Mini uploads read every chunk at the
 * full 1024 bytes, even the last; T11 reads P11's 4096-byte chunks cut to the file's end.
 */
class MiniT11Family extends StandInDevice.Aa {
    private final boolean t11;

    MiniT11Family(StandInDevice d, boolean t11) {
        super(d, false);
        this.t11 = t11;
        this.paddedChunks = !t11;
    }

    /** The command's data after T11's leading 01. */
    private byte[] data(byte[] b) {
        return t11 && b.length > 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    /** A state answer: T11 puts it at [7] after 01, Mini at [6]. */
    private void state(int cmd, int value) throws IOException {
        if (t11) reply(cmd, (byte) 1, (byte) value);
        else reply(cmd, (byte) value);
    }

    @Override
    void handle(int cmd, byte[] b, Socket socket, InputStream in) throws IOException {
        byte[] p = data(b);
        switch (cmd) {
            case 0x00, 0x01 -> {
                d.running = cmd == 0x00;
                reply(cmd, (byte) 1);
            }
            case 0x02, 0x03 -> {
                d.playing = cmd == 0x03;
                reply(cmd, (byte) 1);
            }
            case 0x07 -> reply(cmd, (byte) d.current, (byte) (d.playing && d.running ? 0 : 1));
            case 0x08 -> {
                d.light = u(p[0]);
                state(cmd, d.light);
            }
            case 0x09 -> {
                d.angle = (u(b[0]) << 8) + u(b[1]);
                reply(cmd, (byte) (d.angle >> 8), (byte) d.angle);
            }
            case 0x0A -> reply(cmd, (byte) d.light, (byte) (d.angle >> 8), (byte) d.angle, (byte) d.playMode);
            case 0x11 -> reply(cmd, d.matrix.length == 0 ? new byte[]{0} : d.matrix);
            case 0x12 -> {
                d.matrix = b[0] == 0 ? new byte[0] : java.util.Arrays.copyOfRange(b, 1, b.length);
                reply(cmd, (byte) 1);
            }
            case 0x13 -> {
                d.ssidSuffixes.add(new String(b, GBK));
                reply(cmd, (byte) 1);
            }
            case 0x20 -> {
                StandInDevice.Entry e = d.find(new String(p, GBK));
                if (e != null) {
                    d.current = d.playList.indexOf(e);
                    d.playing = true;
                }
                state(cmd, e != null ? 1 : 2);
            }
            case 0x30 -> {
                int index = u(b[0]);
                synchronized (d) {
                    if (index >= d.playList.size()) {
                        reply(0xFF, (byte) 0x80);
                    } else {
                        reply(cmd, StandInDevice.concat(new byte[]{(byte) d.playList.size(), (byte) index},
                                d.playList.get(index).name.getBytes(GBK)));
                    }
                }
            }
            case 0x31 -> receiveFile(cmd, new String(b, 4, b.length - 4, GBK), P11Family.length(b), -1,
                    t11 ? P11Family.CHUNK : 1024, true, socket, in);
            case 0x32 -> state(cmd, d.delete(new String(p, GBK)) ? 1 : 2);
            case 0x33 -> {
                d.clear();
                state(cmd, 1);
            }
            case 0x34 -> {
                int oldLen = u(p[1]);
                String newName = new String(p, 3 + oldLen, u(p[2 + oldLen]), GBK);
                boolean exists = d.find(newName) != null;
                state(cmd, exists ? 3 : d.rename(u(p[0]), newName) ? 1 : 2);
            }
            case 0x36 -> state(cmd, d.move(u(p[2]), u(p[1])) ? 1 : 0);
            case 0x81 -> {
                d.playMode = u(p[0]);
                state(cmd, 1);
            }
            case 0x71 -> {
                d.laser = u(p[0]);
                state(cmd, 1);
            }
            case 0x73 -> reply(cmd, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6);
            default -> state(cmd, 1);
        }
    }
}
