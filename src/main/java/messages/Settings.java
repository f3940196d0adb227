package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** A Settings message. */
public final class Settings extends LiteMessage {

    /* the memoized initialization state */
    public byte memoizedIsInitialized = -1;

    /* the size of the proto */
    public int memoizedSize = -1;

    /* the unknown fields */
    public ByteString unknownFields;

    /* the default instance */
    public static final Settings defaultInstance;

    /* the parser */
    public static final MessageParser parser;

    /* the bit field */
    public int bitField;

    /* the frequency */
    public int frequency;

    /* the mode */
    public int mode;

    static {
        // The default instance has bitField 0, so neither field counts as set and it serializes to
        // no field bytes.
        Settings settings = new Settings();
        defaultInstance = settings;
        settings.frequency = 0;
        settings.mode = 0;
        parser = new MessageParser(24);
    }

    /** Instantiates a new settings. */
    public Settings() {
        this.unknownFields = ByteString.EMPTY;
    }

    /** Instantiates a new settings. */
    public Settings(LiteMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }


    /** Instantiates a new settings. */
    public Settings(CodedInputStream codedInputStream) {
        // Parsing constructor. It loops until tag 0, or until skipField returns false for an
        // unrecognized tag.
        this.frequency = 0;
        this.mode = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);

        boolean done = false;

        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();

                    if (tag != 0) {
                        // Tag = field number << 3 | wire type. Field 1 as a varint is 1 << 3 | 0 =
                        // 8, and field 2 is 16. All other tags go to skipField.
                        if (tag == 8) {
                            this.bitField = 1 | this.bitField;
                            this.frequency = codedInputStream.readInt32();

                        } else if (tag == 16) {
                            this.bitField = 2 | this.bitField;
                            this.mode = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(tag, codedOutputStream)) {
                            done = true;
                        }
                    } else {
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
                // Unknown fields are stored even on failure, so the partial message keeps them. An
                // IOException from flush is ignored so that the original error is the one thrown.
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
        // The unchecked cast to T lets any Throwable pass without a throws clause. The return type
        // lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet computed. The first call always caches 1; only a 0 stored elsewhere
        // yields false.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached on the first call. Later changes to the public fields are not
        // reflected.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            // Only fields whose bit is set add to the size, together with the unknown fields.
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
        // Returns an empty builder; toBuilder returns one preloaded with this message.
        return new SettingsBuilder(0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        SettingsBuilder builder = new SettingsBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // getSerializedSize() runs first so the size is cached before writing. Set fields are
        // written in order 1 then 2, followed by the unknown fields.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeInt32(1, this.frequency);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeInt32(2, this.mode);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
}
