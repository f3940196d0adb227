/*
 * A two-field protobuf-lite message holding frequency and mode as int32 fields 1 and 2, with
 * hand-written parsing, sizing and writing. bitField records which fields were present, and only
 * those are sized and written. Unrecognized fields are kept as raw bytes in unknownFields and
 * written back after the known ones. SettingsBuilder with kind 1 builds and merges this type, and
 * newBuilderForType and toBuilder return such builders.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class ChannelSettings extends LiteMessage {

    /**
     * -1 means not computed yet. isInitialized turns it into 1, and nothing here ever sets it to
     * 0.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * -1 means not computed. Once getSerializedSize caches a size it is never recomputed, so
     * fields must not change after the first size query.
     */
    public int memoizedSize = -1;

    public ByteString unknownFields;

    public static final ChannelSettings defaultInstance;

    public static final MessageParser parser;

    /**
     * Bit 1 marks frequency as present and bit 2 marks mode. Other bits are never set here.
     */
    public int bitField;

    public int frequency;

    public int mode;

    static {
        // The shared default has no presence bits set, so it serializes to zero bytes, and
        // builders skip it by identity when merging.
        ChannelSettings channelSettings = new ChannelSettings();
        defaultInstance = channelSettings;
        channelSettings.frequency = 0;
        channelSettings.mode = 0;
        parser = new MessageParser(25);
    }

    public ChannelSettings() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Only the unknown fields come from the builder. buildPartialChannelSettings assigns the value
     * fields and bits afterwards.
     */
    public ChannelSettings(LiteMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parsing constructor. It loops until tag 0, or until skipField returns false for an unrecognized
     * tag.
     */
    public ChannelSettings(CodedInputStream codedInputStream) {
        this.frequency = 0;
        this.mode = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        // skipField copies each unrecognized field into this stream so that it survives into
        // unknownFields.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;

        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();

                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2. All
                        // other tags go to skipField.
                        if (tag == 8) {
                            // A repeated tag sets the same bit again and overwrites the value, so
                            // the last occurrence wins.
                            this.bitField = 1 | this.bitField;
                            this.frequency = codedInputStream.readInt32();

                        } else if (tag == 16) {
                            this.bitField = 2 | this.bitField;
                            this.mode = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(tag, codedOutputStream)) {
                            // skipField returns false for an end-group tag, which ends the loop
                            // just like tag 0.
                            done = true;
                        }
                    } else {
                        // readTag returns 0 at the end of the input.
                        done = true;
                    }

                } catch (InvalidMessageException e) {
                    // Every parse failure carries this partly built message in unfinishedMessage.
                    // An IOException is first wrapped in InvalidMessageException.
                    e.unfinishedMessage = this;
                    throw sneakyThrow(e);
                } catch (IOException e) {
                    InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw sneakyThrow(exception);
                }
            } catch (Throwable th) {
                // Unknown fields are stored even on failure. An IOException from flush is ignored so
                // that the original error is thrown.
                try {
                    codedOutputStream.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                throw th;
            }
        }

        try {
            codedOutputStream.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, letting a checked exception escape a constructor
        // that declares none. The return type lets callers write throw at the call site.
        throw (T) thrown;
    }

    public static SettingsBuilder toBuilder(ChannelSettings settings) {
        // Kind 1 makes the builder work on ChannelSettings rather than Settings.
        SettingsBuilder builder = new SettingsBuilder(1);
        builder.mergeFrom(settings);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        } else {
            // With no required fields, any state other than 0 becomes 1, so a fresh message always
            // reports true.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            // Example: frequency 14074000 needs a 4-byte varint plus a 1-byte tag, giving 5 bytes,
            // and mode 3 adds 2 bytes, for 7 in all before unknown fields. A negative int32 takes
            // 10 varint bytes.
            int computeInt32Size = (this.bitField & 1) == 1
                    ? CodedOutputStream.computeInt32Size(1, this.frequency)
                    : 0;
            int computeInt32Size2;
            if ((this.bitField & 2) == 2) {
                computeInt32Size2 = computeInt32Size + CodedOutputStream.computeInt32Size(2, this.mode);
            } else {
                computeInt32Size2 = computeInt32Size;
            }
            int size = computeInt32Size2 + this.unknownFields.size();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new SettingsBuilder(1);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // getSerializedSize() runs first so the size is cached. Set fields are written in order 1
        // then 2, followed by the unknown fields.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeInt32(1, this.frequency);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeInt32(2, this.mode);
        }
        // The unknown bytes are written exactly as they were captured, after the known fields.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
}
