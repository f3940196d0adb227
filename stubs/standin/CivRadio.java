/*
 * A plain stand-in for the CI-V transceiver that the app reaches over Bluetooth; it is not the real
 * device. It answers the app's CI-V frames from its own state over two plain streams (in tests the
 * ends of a Bluetooth socket's pipes).
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One service thread reads the app's frames and does every write to the app; frames sent on its
 * own initiative (setters) are queued for that thread. The state is guarded by this object.
 */
public final class CivRadio {
    private static final int CONTROLLER = 0xE0, ALL = 0x00, OK = 0xFB, NG = 0xFA, ANSWER_MS = 20;
    /** Band codes 1..14 of the band-stacking registers: lowest frequency and mode of each. */
    private static final long[] BAND_HZ = {1_800_000L, 3_500_000L, 7_000_000L, 10_100_000L, 14_000_000L,
            18_068_000L, 21_000_000L, 24_890_000L, 28_000_000L, 50_000_000L, 76_000_000L, 118_000_000L,
            144_000_000L, 430_000_000L};
    private static final int[] BAND_MODE = {0, 0, 0, 3, 1, 1, 1, 1, 1, 1, 6, 2, 5, 5};

    private final int address;
    private final ConcurrentLinkedQueue<byte[]> outbox = new ConcurrentLinkedQueue<>();
    private final List<byte[]> received = new ArrayList<>();
    private long frequency = 14_074_000L;
    private int mode = 1, filter = 1, rfPower = 100, afGain = 50, sMeter, swr, group, channel;
    private float vd = 13.8f;
    private boolean dataMode = true, memoryMode, tx, powerOn = true;
    private final long[][] stackHz = new long[15][4];
    private final int[][] stackMode = new int[15][4];
    private final String[][] memName = new String[3][100];
    private final long[][] memHz = new long[3][100];
    private final int[][] memMode = new int[3][100];
    private volatile Thread service;
    private InputStream in;
    private OutputStream out;

    public CivRadio() {
        this(0xA4);
    }

    public CivRadio(int address) {
        this.address = address;
        for (int b = 1; b <= 14; b++) {
            for (int r = 1; r <= 3; r++) {
                stackHz[b][r] = BAND_HZ[b - 1] + (r - 1) * 10_000L;
                stackMode[b][r] = BAND_MODE[b - 1];
            }
        }
        memory(0, 0, "FT8 20m", 14_074_000L, 1);
        memory(0, 1, "FT8 40m", 7_074_000L, 1);
        memory(0, 5, "2m Calling", 145_000_000L, 5);
        memory(0, 6, "70cm Calling", 433_500_000L, 5);
        memory(1, 0, "Time 10MHz", 10_000_000L, 2);
        memory(1, 2, "Airband", 118_100_000L, 2);
        memory(2, 99, "Beacon 10m", 28_200_000L, 3);
    }

    private void memory(int g, int ch, String name, long hz, int mode) {
        memName[g][ch] = name;
        memHz[g][ch] = hz;
        memMode[g][ch] = mode;
    }

    /** Starts the service thread on the two streams. */
    public void attach(InputStream fromApp, OutputStream toApp) {
        in = fromApp;
        out = toApp;
        Thread t = new Thread(this::serve, "civ-radio");
        t.setDaemon(true);
        service = t;
        t.start();
    }

    /** Ends the link from the radio's side: the thread stops and closes both streams. */
    public void cut() throws InterruptedException {
        Thread t = service;
        service = null;
        if (t != null) {
            t.interrupt();
            t.join();
        }
    }

    private void serve() {
        Thread self = Thread.currentThread();
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        try {
            while (service == self) {
                byte[] f;
                while ((f = outbox.poll()) != null) {
                    out.write(f);
                }
                out.flush();
                // Never block in read: a JDK pipe throws there once its writer thread has died.
                int n = in.available();
                if (n == 0) {
                    Thread.sleep(5);
                    continue;
                }
                byte[] buf = new byte[n];
                n = in.read(buf, 0, n);
                // A real radio takes milliseconds to answer what it has heard.
                Thread.sleep(ANSWER_MS);
                for (int i = 0; i < n; i++) {
                    pending.write(buf[i]);
                    if (buf[i] == (byte) 0xFD) {
                        handle(pending.toByteArray());
                        pending.reset();
                    }
                }
            }
        } catch (IOException | InterruptedException e) {
            // The link is gone.
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // Already closed.
        }
    }

    // raw ends with FD; a frame is FE FE to from cmd data FD.
    private void handle(byte[] raw) throws IOException {
        int s = 0;
        while (s < raw.length && raw[s] != (byte) 0xFE) s++;
        int start = s;
        while (s < raw.length && raw[s] == (byte) 0xFE) s++;
        if (raw.length - 1 - s < 3 || (raw[s] & 0xFF) != address) return;
        List<byte[]> replies;
        synchronized (this) {
            received.add(Arrays.copyOfRange(raw, start, raw.length));
            replies = answer(raw[s + 2] & 0xFF, Arrays.copyOfRange(raw, s + 3, raw.length - 1));
        }
        for (byte[] r : replies) {
            out.write(r);
        }
        out.flush();
    }

    private List<byte[]> answer(int cmd, byte[] d) {
        List<byte[]> r = new ArrayList<>();
        int n = d.length, sub = n > 0 ? d[0] & 0xFF : -1;
        if (!powerOn) {
            // Switched off, it only hears the power-on command.
            if (cmd == 0x18 && sub == 1) {
                powerOn = true;
                r.add(frame(CONTROLLER, OK));
            }
            return r;
        }
        boolean known = true;
        if (cmd == 0x03 && n == 0) {
            r.add(frame(CONTROLLER, 0x03, hz(frequency)));
        } else if (cmd == 0x04 && n == 0) {
            r.add(frame(CONTROLLER, 0x04, mode, filter));
        } else if (cmd == 0x05 && n == 5) {
            frequency = 0;
            for (int i = 4; i >= 0; i--) frequency = frequency * 100 + num(d[i]);
        } else if (cmd == 0x06 && n == 2 && (sub <= 8 || sub == 0x17) && d[1] >= 1 && d[1] <= 3) {
            mode = sub;
            filter = d[1];
        } else if (cmd == 0x07 && n <= 1) {
            memoryMode = false;
        } else if (cmd == 0x08 && n == 0) {
            memoryMode = true;
        } else if (cmd == 0x08 && n == 2 && sub == 0 && memName[group][num(d[1])] != null) {
            channel = num(d[1]);
            memoryMode = true;
            frequency = memHz[group][channel];
            mode = memMode[group][channel];
            filter = 1;
            r.add(frame(ALL, 0x00, hz(frequency)));
            r.add(frame(ALL, 0x01, mode, filter));
        } else if (cmd == 0x08 && n == 2 && sub == 0xA0 && num(d[1]) < 3) {
            group = num(d[1]);
        } else if (cmd == 0x14 && (sub == 0x01 || sub == 0x0A) && n == 1) {
            r.add(frame(CONTROLLER, 0x14, sub, level(((sub == 1 ? afGain : rfPower) * 255 + 99) / 100)));
        } else if (cmd == 0x14 && (sub == 0x01 || sub == 0x0A) && n == 3) {
            int p = num(d[1], d[2]) * 100 / 255;
            if (sub == 1) afGain = p; else rfPower = p;
        } else if (cmd == 0x15 && (sub == 0x02 || sub == 0x12 || sub == 0x15) && n == 1) {
            int raw = sub == 0x02 ? sMeter : sub == 0x12 ? swr
                    : Math.round(vd <= 10 ? vd * 13 / 10 : 13 + (vd - 10) * 228 / 6);
            r.add(frame(CONTROLLER, 0x15, sub, level(raw)));
        } else if (cmd == 0x18 && sub == 0) {
            powerOn = false;
        } else if (cmd == 0x1A && sub == 0 && n == 5 && num(d[1], d[2]) < 3 && num(d[3], d[4]) < 100) {
            String name = memName[num(d[1], d[2])][num(d[3], d[4])];
            long hz = name == null ? 0 : memHz[num(d[1], d[2])][num(d[3], d[4])];
            int m = name == null ? 0 : memMode[num(d[1], d[2])][num(d[3], d[4])];
            // select, frequency, mode, filter, data mode, duplex and tone settings (unused), name.
            r.add(name == null ? frame(CONTROLLER, 0x1A, Arrays.copyOf(d, 5), 0xFF)
                    : frame(CONTROLLER, 0x1A, Arrays.copyOf(d, 5), 0, hz(hz), m, 1, 0, new byte[6],
                    String.format("%-16s", name).getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
        } else if (cmd == 0x1A && sub == 1 && n == 3 && num(d[1]) >= 1 && num(d[1]) <= 14 && d[2] >= 1 && d[2] <= 3) {
            int b = num(d[1]), reg = d[2];
            r.add(frame(CONTROLLER, 0x1A, 1, d[1], reg, hz(stackHz[b][reg]), stackMode[b][reg], 1, 0));
        } else if (cmd == 0x1A && sub == 6 && n == 1) {
            r.add(frame(CONTROLLER, 0x1A, 6, dataMode ? 1 : 0, dataMode ? filter : 0));
        } else if (cmd == 0x1A && sub == 6 && n == 3) {
            dataMode = d[1] != 0;
        } else if (cmd == 0x1C && sub == 0 && n == 1) {
            r.add(frame(CONTROLLER, 0x1C, 0, tx ? 1 : 0));
        } else if (cmd == 0x1C && sub == 0 && n == 2) {
            tx = d[1] == 1;
        } else {
            known = false;
        }
        // A read was answered above; a set is answered OK, and what it does not know NG.
        if (r.stream().noneMatch(f -> f[2] == (byte) CONTROLLER)) r.add(0, frame(CONTROLLER, known ? OK : NG));
        return r;
    }

    // FE FE to this cmd parts FD; a part is one byte (Integer) or several (byte[]).
    private byte[] frame(int to, Object... parts) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0xFE);
        b.write(0xFE);
        b.write(to);
        b.write(address);
        for (Object p : parts) {
            if (p instanceof byte[]) b.write((byte[]) p, 0, ((byte[]) p).length);
            else b.write(((Number) p).intValue());
        }
        b.write(0xFD);
        return b.toByteArray();
    }

    // Ten digits, two per byte, lowest first.
    private static byte[] hz(long v) {
        byte[] b = new byte[5];
        for (int i = 0; i < 5; i++, v /= 100) b[i] = bcd((int) (v % 100));
        return b;
    }

    private static byte[] level(int v) {
        return new byte[]{bcd(v / 100), bcd(v % 100)};
    }

    private static byte bcd(int v) {
        return (byte) (v / 10 << 4 | v % 10);
    }

    private static int num(byte... d) {
        int v = 0;
        for (byte b : d) v = v * 100 + (b >> 4 & 15) * 10 + (b & 15);
        return v;
    }

    /** Tunes as if from the radio's dial; the change is sent as a transceive frame. */
    public synchronized void setFrequency(long hz) {
        frequency = hz;
        outbox.add(frame(ALL, 0x00, hz(hz)));
    }

    /** Sets mode (its CI-V code) and filter (1..3) as if from the radio; sent as a transceive frame. */
    public synchronized void setMode(int modeCode, int filterNo) {
        mode = modeCode;
        filter = filterNo;
        outbox.add(frame(ALL, 0x01, mode, filter));
    }

    /** Keys or unkeys as if from the radio's PTT; sent as a transceive frame. */
    public synchronized void setTx(boolean on) {
        tx = on;
        outbox.add(frame(ALL, 0x1C, 0, on ? 1 : 0));
    }

    /** The S meter level, 0..255. */
    public synchronized void setSMeter(int raw) {
        sMeter = raw;
    }

    /** The SWR meter level, 0..255. */
    public synchronized void setSwr(int raw) {
        swr = raw;
    }

    public synchronized void setVd(float volts) {
        vd = volts;
    }

    public synchronized void setPowerOn(boolean on) {
        powerOn = on;
    }

    public synchronized long getFrequency() {
        return frequency;
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized int getFilter() {
        return filter;
    }

    public synchronized boolean isDataMode() {
        return dataMode;
    }

    public synchronized boolean isMemoryMode() {
        return memoryMode;
    }

    public synchronized int getGroup() {
        return group;
    }

    public synchronized int getChannel() {
        return channel;
    }

    public synchronized int getRfPower() {
        return rfPower;
    }

    public synchronized int getAfGain() {
        return afGain;
    }

    public synchronized boolean isTx() {
        return tx;
    }

    public synchronized boolean isPowerOn() {
        return powerOn;
    }

    /** The frames addressed to this radio, FE FE ... FD, in the order received. */
    public synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }
}
