/*
 * Each test runs once for kind 0 and once for kind 1, so both message classes share one builder
 * and must behave alike. The helpers build a SettingsBuilder from raw fields. They serialize
 * through a 4096-byte buffered CodedOutputStream, which is flushed before the bytes are taken.
 * They parse with each class's parser and an empty extension registry.
 */
package messages;

import static org.junit.Assert.*;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** Round trips of Settings (kind 0) and ChannelSettings (kind 1) through protobuf's coded streams. */
public class MessagesTest {

    /**
     * bitField marks which values are set: bit 1 for frequency and bit 2 for mode, as the merge
     * test shows.
     */
    private static SettingsBuilder builder(int kind, int bits, int frequency, int mode) {
        SettingsBuilder b = new SettingsBuilder(kind);
        b.bitField = bits;
        b.frequency = frequency;
        b.mode = mode;
        return b;
    }

    private static byte[] write(Message message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes, 4096);
        message.writeTo(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static CodedInputStream in(byte[] bytes) {
        return CodedInputStream.newInstance(bytes);
    }

    private static Object parse(int kind, byte[] bytes) throws Exception {
        return (kind == 0 ? Settings.parser : ChannelSettings.parser).parsePartialFrom(in(bytes), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void buildAndWrite_realReaderSeesFields1And2() throws Exception {
        for (int kind = 0; kind < 2; kind++) {
            Message message = builder(kind, 3, 7074000, -1).build();
            assertSame(kind == 0 ? Settings.class : ChannelSettings.class, message.getClass());
            byte[] bytes = write(message);
            // getSerializedSize must agree with the number of bytes actually written.
            assertEquals(bytes.length, message.getSerializedSize());
            CodedInputStream real = CodedInputStream.newInstance(bytes);
            // Tag 8 is (1 << 3) | 0, field 1 as a varint, and tag 16 is field 2; the final readTag
            // of 0 means nothing else was written.
            assertEquals(8, real.readTag());
            assertEquals(7074000, real.readInt32());
            assertEquals(16, real.readTag());
            // Mode -1 is written as a negative int32 and reads back unchanged.
            assertEquals(-1, real.readInt32());
            assertEquals(0, real.readTag());
        }
    }

    @Test
    public void parse_readsFieldsAndKeepsUnknownFields() throws Exception {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        CodedOutputStream w = CodedOutputStream.newInstance(in);
        // The fields are written in reverse order, and field 5 is unknown to both classes.
        w.writeString(5, "usb");
        w.writeInt32(2, 4);
        w.writeInt32(1, 14200);
        w.flush();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        w = CodedOutputStream.newInstance(expected);
        w.writeInt32(1, 14200);
        w.writeInt32(2, 4);
        w.writeString(5, "usb");
        w.flush();
        for (int kind = 0; kind < 2; kind++) {
            // Fields 1 and 2 come first on writing, then the kept unknown field 5.
            assertArrayEquals(expected.toByteArray(), write((LiteMessage) parse(kind, in.toByteArray())));
        }
    }

    @Test
    public void merge_overwritesOnlySetFields() throws Exception {
        for (int kind = 0; kind < 2; kind++) {
            // The target has only frequency set and the source only mode. So frequency stays 3500,
            // mode becomes 6 and the bits OR to 3. The source's frequency of 99 is ignored because
            // its bit 1 is clear.
            SettingsBuilder b = builder(kind, 1, 3500, 0);
            b.mergeFrom((LiteMessage) builder(kind, 2, 99, 6).build());
            assertEquals(3, b.bitField);
            assertEquals(3500, b.frequency);
            assertEquals(6, b.mode);
            // toBuilder carries both values into a fresh builder.
            SettingsBuilder copy = (SettingsBuilder) b.build().toBuilder();
            assertEquals(3500, copy.frequency);
            assertEquals(6, copy.mode);
        }
    }

    @Test
    public void clone_copiesValuesAndUnknownFields() throws Exception {
        // These bytes hold field 1 = 42 and field 2 = 2. 0x30 is tag 48, field 6 as a varint
        // holding 7, which is unknown to both classes.
        byte[] bytes = {8, 42, 16, 2, 0x30, 7};
        for (int kind = 0; kind < 2; kind++) {
            SettingsBuilder b = new SettingsBuilder(kind);
            b.mergeFrom(in(bytes), ExtensionRegistryLite.getEmptyRegistry());
            SettingsBuilder copy = (SettingsBuilder) b.clone();
            assertNotSame(b, copy);
            // Changing the copy leaves the original's frequency at 42, so the two builders hold
            // separate values.
            copy.frequency = 1;
            assertEquals(42, b.frequency);
            assertArrayEquals(bytes, write(b.build()));
            // Only the first value byte changes, and the unknown field 6 was carried into the
            // copy.
            assertArrayEquals(new byte[] {8, 1, 16, 2, 0x30, 7}, write(copy.build()));
        }
    }

    @Test
    public void badInput_errorCarriesPartialMessage() throws Exception {
        for (int kind = 0; kind < 2; kind++) {
            SettingsBuilder b = new SettingsBuilder(kind);
            try {
                // Tag 16 opens field 2, but no value follows it.
                b.mergeFrom(in(new byte[] {8, 5, 16}), ExtensionRegistryLite.getEmptyRegistry());
                fail();
            } catch (InvalidMessageException e) {
                // The partial message holds field 1; the truncated field 2 is left at 0.
                assertArrayEquals(new byte[] {8, 5, 16, 0}, write((Message) e.unfinishedMessage));
            }
            // The builder itself keeps field 1, which was read before the failure.
            assertEquals(5, b.frequency);
        }
    }
}
