/*
 * Keeps one shared TCP connection to a device and converts its hex-framed messages. connect opens
 * the socket on a background thread, which then blocks in receive until the stream ends and then
 * disconnects. send writes on a thread of its own; if no connection is up, it first starts one and
 * waits two seconds. While a receive callback is set, incoming bytes become lowercase hex, and
 * their first four characters go to dHandler as message 512. The static helpers build frames of
 * header, address, time, data, 7-bit checksum and footer, and they check received frames.
 */
package com.prinefen.middle.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class DebugTaskCenter {
    public static final int MSG_BOTTOM_FAIL = 60;
    public static final int MSG_BOTTOM_SUCCESS = 61;
    public static final int MSG_DELETE_FAIL = 10;
    public static final int MSG_DELETE_SUCCESS = 11;
    public static final int MSG_DRAG_FAIL = 30;
    public static final int MSG_DRAG_SUCCESS = 31;
    public static final int MSG_EDIT_FAIL = 20;
    public static final int MSG_EDIT_SUCCESS = 21;
    public static final int MSG_PAUSE_FAIL = 50;
    public static final int MSG_PAUSE_SUCCESS = 51;
    public static final int MSG_PLAY_FAIL = 40;
    public static final int MSG_PLAY_SUCCESS = 41;
    public static final int MSG_UPDATELIST_FAIL = 0;
    public static final int MSG_UPDATELIST_SUCCESS = 1;
    public static final int MSG_UPDATESETTING_FAIL = 120;
    public static final int MSG_UPDATESETTING_SUCCESS = 121;
    /**
     * validData recognises these delimiters by the sums of their bytes: F1+F2+F3 = 241+242+243 =
     * 726, and F4+F5+F6 = 244+245+246 = 735.
     */
    public static final String ORDER_END = "F4F5F6";
    public static final String ORDER_HEADER = "F1F2F3";
    public static String REV_MSG_ARR;
    public static int REV_STATE = 0;
    private static final String TAG = "TaskCenter";
    /**
     * receive calls obtainMessage on this handler, so it must be set before data arrives while a
     * receive callback is registered.
     */
    public static Handler dHandler = null;
    private static DebugTaskCenter instance = null;
    public static int port_1 = 8902;
    public static String target_IP = "192.168.4.1";
    /**
     * The no-argument connect uses these, and so do reconnects started by send. A connect that
     * succeeds overwrites both with its own ip and port.
     */
    private String ipAddress = "192.168.4.1";
    private OnServerConnectedCallbackBlock connectedCallback;
    private OnServerDisconnectedCallbackBlock disconnectedCallback;
    private InputStream inputStream;
    private OutputStream outputStream;
    private int port = 8902;
    private OnReceiveCallbackBlock receivedCallback;
    private Socket socket;
    private Thread thread;

    public interface OnServerConnectedCallbackBlock {
    }

    public interface OnServerDisconnectedCallbackBlock {
    }

    public interface OnReceiveCallbackBlock {
    }

    private DebugTaskCenter() {
    }

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static DebugTaskCenter sharedCenter() {
        if (instance == null) {
            synchronized (DebugTaskCenter.class) {
                if (instance == null) {
                    instance = new DebugTaskCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier callbacks with fresh empty ones. receive forwards data only while
     * receivedCallback is non-null, so calling this turns on delivery to dHandler.
     */
    public static void callbackListener() {
        sharedCenter().removeCallback();
        sharedCenter().setConnectedCallback(new OnServerConnectedCallbackBlock() {
        });
        sharedCenter().setDisconnectedCallback(new OnServerDisconnectedCallbackBlock() {
        });
        sharedCenter().setReceivedCallback(new OnReceiveCallbackBlock() {
        });
    }

    private void removeCallback() {
        this.connectedCallback = null;
        this.disconnectedCallback = null;
        this.receivedCallback = null;
    }

    public void setConnectedCallback(OnServerConnectedCallbackBlock callback) {
        this.connectedCallback = callback;
    }

    public void setDisconnectedCallback(OnServerDisconnectedCallbackBlock callback) {
        this.disconnectedCallback = callback;
    }

    public void setReceivedCallback(OnReceiveCallbackBlock callback) {
        this.receivedCallback = callback;
    }

    /**
     * The thread field lets send see whether a connection attempt is still running. The 2000 ms
     * read timeout makes each blocked read in receive return periodically, so the loop can
     * re-check the connection. A failure in the Socket constructor is only printed, and socket
     * keeps its previous value.
     */
    public void connect(final String ip, final int port) {
        this.thread = new Thread(new Runnable() {
            public void run() {
                try {
                    DebugTaskCenter.this.socket = new Socket(ip, port);
                    DebugTaskCenter.this.socket.setSoTimeout(2000);
                    if (DebugTaskCenter.this.isConnected()) {
                        DebugTaskCenter.setIpAddress(DebugTaskCenter.sharedCenter(), ip);
                        DebugTaskCenter.setPort(DebugTaskCenter.sharedCenter(), port);
                        DebugTaskCenter.this.outputStream = DebugTaskCenter.this.socket.getOutputStream();
                        DebugTaskCenter.this.inputStream = DebugTaskCenter.this.socket.getInputStream();
                        DebugTaskCenter.this.receive();
                        DebugTaskCenter.this.disconnect();
                        // Socket.isConnected stays true after close, so only clearing the field
                        // makes isConnected false and lets send start a fresh connection.
                        DebugTaskCenter.this.socket = null;
                    } else if (DebugTaskCenter.this.disconnectedCallback != null) {
                        // The callback interface declares nothing to report this error to.
                        new IOException("连接失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        this.thread.start();
    }

    public void connect() {
        connect(this.ipAddress, this.port);
    }

    /**
     * Does nothing unless a socket is connected. Closing the socket also wakes a read blocked in
     * receive with an IOException, which ends that loop.
     */
    public void disconnect() {
        if (isConnected()) {
            try {
                OutputStream outputStream2 = this.outputStream;
                if (outputStream2 != null) {
                    outputStream2.close();
                }
                this.socket.close();
                if (this.socket.isClosed() && this.disconnectedCallback != null) {
                    // The callback interface declares nothing to report this error to.
                    new IOException("断开连接");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Socket.isConnected reports whether the socket was ever connected, and it stays true after
     * close. This check therefore depends on socket being set back to null.
     */
    public boolean isConnected() {
        return this.socket != null && this.socket.isConnected();
    }

    /**
     * Blocks the calling thread. Each pass reads up to 1024 bytes, and the loop ends on end of
     * stream, on a read error other than a timeout, or when the socket is cleared.
     */
    public void receive() {
        while (isConnected()) {
            try {
                byte[] buffer = new byte[1024];
                int len = this.inputStream.read(buffer);
                if (len < 0) {
                    break;
                }
                // Copies only the bytes read, so the hex string is exactly 2 × len characters
                // long.
                byte[] data = new byte[len];
                System.arraycopy(buffer, 0, data, 0, len);
                String hexString = bytesToHexString(data);
                if (!(hexString == null || this.receivedCallback == null)) {
                    // Forwards only the first two bytes, for example "f1f2" for a frame starting
                    // F1 F2. A read that returns one byte gives two characters, substring throws,
                    // and the generic catch below skips that read.
                    String ss_str = hexString.substring(0, 4);
                    Message mi_rev = dHandler.obtainMessage();
                    // dHandler's target tells this message apart by what = 512, and the "text" key
                    // carries the hex prefix.
                    mi_rev.what = 512;
                    Bundle bundle_rev = new Bundle();
                    bundle_rev.putString("text", ss_str);
                    mi_rev.setData(bundle_rev);
                    mi_rev.sendToTarget();
                }
            } catch (SocketTimeoutException e) {
                // A read timeout only means no data yet; keep listening.
            } catch (IOException e) {
                // This includes the exception raised when disconnect closes the socket from
                // another thread.
                break;
            } catch (Exception e) {
                // Other errors end up here; keep listening.
            }
        }
    }

    /**
     * Each call starts its own thread. When no connection is up, it calls connect only if no
     * connection thread is alive; the check runs under the instance lock, so two sends don't both
     * connect. It then sleeps 2000 ms and writes only if the connection came up by then; otherwise
     * the data is dropped. When a connection is already up, it writes at once.
     */
    public void send(final byte[] data) {
        new Thread(new Runnable() {
            public void run() {
                if (DebugTaskCenter.this.socket == null || !DebugTaskCenter.this.isConnected()) {
                    synchronized (DebugTaskCenter.this) {
                        if (DebugTaskCenter.this.thread == null || !DebugTaskCenter.this.thread.isAlive()) {
                            DebugTaskCenter.this.connect();
                        }
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (DebugTaskCenter.this.socket != null && DebugTaskCenter.this.isConnected()) {
                        try {
                            DebugTaskCenter.this.outputStream.write(data);
                            DebugTaskCenter.this.outputStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                try {
                    DebugTaskCenter.this.outputStream.write(data);
                    DebugTaskCenter.this.outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Masking with 255 makes signed bytes positive, so (byte) -15 becomes 241 and then "f1". The
     * value 5 becomes "5", which is padded to "05". Returns null for null or empty input.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            String hex = Integer.toHexString(src[i] & 255);
            if (hex.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * Reads pairs of hex digits with the high digit first. "f1a" is upper-cased to "F1A" and gives
     * the single byte 0xF1, because the odd last character is ignored. Returns null for null or
     * empty input.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        byte[] d = new byte[(hexString.length() / 2)];
        String hexString2 = hexString.toUpperCase();
        int length = hexString2.length() / 2;
        char[] hexChars = hexString2.toCharArray();
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos + 1]) | (charToByte(hexChars[pos]) << 4));
        }
        return d;
    }

    /**
     * The position in the digit string is the digit's value, for example 'C' gives 12. Any other
     * character gives -1.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Expects a frame already split into two-digit hex tokens. Header and footer are matched by
     * their sums. Token 3 set to "00" or "02" is accepted without a checksum. Otherwise token 3 is
     * the time and token 4 the device id. Tokens 5 to length-5 are instruction values, and token
     * length-4 must equal valid's result exactly. For example, f1 f2 f3 01 02 0a 0d f4 f5 f6
     * passes: 1+2+10 = 13 gives "0d". The comparison is case-sensitive, so "0D" fails. A token
     * that isn't hex makes parseInt throw NumberFormatException to the caller.
     */
    public static boolean validData(String[] messages) {
        if (messages.length <= 7) {
            return false;
        }
        int checkHeader = Integer.parseInt(messages[0], 16) + Integer.parseInt(messages[1], 16) + Integer.parseInt(messages[2], 16);
        int checkFooter = Integer.parseInt(messages[messages.length - 1], 16) + Integer.parseInt(messages[messages.length - 2], 16) + Integer.parseInt(messages[messages.length - 3], 16);
        if (checkHeader == 726 && checkFooter == 735) {
            if (messages[3].equals("00")) {
                return true;
            }
            if (messages[3].equals("02")) {
                return true;
            }
            int time = Integer.parseInt(messages[3], 16);
            int deviceId = Integer.parseInt(messages[4], 16);
            String checksum = messages[messages.length - 4];
            int[] instructionBytes = new int[Math.max(0, messages.length - 9)];
            for (int i = 5; i <= messages.length - 5; i++) {
                instructionBytes[i - 5] = Integer.parseInt(messages[i], 16);
            }
            if (valid(time, deviceId, instructionBytes).equals(checksum)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Adds the time, the device id and every instruction value, keeps the low 7 bits, and returns
     * two lowercase hex digits. For example, 1+2+200 = 203 and 203 & 127 = 75, which gives "4b".
     */
    public static String valid(int time, int deviceId, int[] instructionBytes) {
        int check = time + deviceId;
        for (int add : instructionBytes) {
            check += add;
        }
        int check2 = check & 127;
        if (check2 >= 16) {
            return Integer.toHexString(check2);
        }
        return "0" + Integer.toHexString(check2);
    }

    /**
     * Java bytes are signed, so 0xC8 adds -56 instead of 200. Because 256 is a multiple of 128,
     * the masked result equals that of the int version; for example, 1+2-56 = -53 and -53 & 127 =
     * 75, which gives "4b".
     */
    public static String valid(int time, int deviceId, byte[] instructionBytes) {
        int check = time + deviceId;
        for (byte add : instructionBytes) {
            check += add;
        }
        int check2 = check & 127;
        if (check2 >= 16) {
            return Integer.toHexString(check2);
        }
        return "0" + Integer.toHexString(check2);
    }

    /**
     * valid only adds its first two arguments, so passing address before time gives the same
     * checksum. Each value should be in 0..255, because larger values print more than two digits
     * and negative values print eight. For example, address 1, time 2 and data {10} give
     * "F1F2F301020a0dF4F5F6".
     */
    public static String orderGenerator(int address, int time, int[] data) {
        String str_data;
        String checksum = valid(address, time, data);
        String str_data2 = "";
        for (int i = 0; i < data.length; i++) {
            if (data[i] < 16) {
                str_data2 = str_data2 + "0" + Integer.toHexString(data[i]);
            } else {
                str_data2 = str_data2 + Integer.toHexString(data[i]);
            }
        }
        if (time >= 16) {
            str_data = Integer.toHexString(time);
        } else {
            str_data = "0" + Integer.toHexString(time);
        }
        return "" + "F1F2F3" + (address >= 16 ? Integer.toHexString(address) : "0" + Integer.toHexString(address)) + str_data + str_data2 + checksum + "F4F5F6";
    }

    /**
     * These static accessors expose the private connection state. The connect thread uses
     * setIpAddress and setPort on the shared instance.
     */
    public static OnServerConnectedCallbackBlock getConnectedCallback(DebugTaskCenter tc) {
        return tc.connectedCallback;
    }

    public static OnServerDisconnectedCallbackBlock getDisconnectedCallback(DebugTaskCenter tc) {
        return tc.disconnectedCallback;
    }

    public static Socket getSocket(DebugTaskCenter tc) {
        return tc.socket;
    }

    public static OutputStream getOutputStream2(DebugTaskCenter tc) {
        return tc.outputStream;
    }

    public static void setIpAddress(DebugTaskCenter tc, String ipAddress) {
        tc.ipAddress = ipAddress;
    }

    public static void setSocket(DebugTaskCenter tc, Socket socket) {
        tc.socket = socket;
    }

    public static void setOutputStream(DebugTaskCenter tc, OutputStream outputStream) {
        tc.outputStream = outputStream;
    }

    public static void setPort(DebugTaskCenter tc, int port) {
        tc.port = port;
    }

    public static void setInputStream(DebugTaskCenter tc, InputStream inputStream) {
        tc.inputStream = inputStream;
    }
}
