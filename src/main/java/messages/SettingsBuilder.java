/*
 * One builder class serves two message types. Kind 0 builds and merges Settings, and any other
 * kind does the same for ChannelSettings. Both kinds share the frequency, mode and bitField state,
 * so a builder must only receive messages of its own kind, or the cast in mergeFrom(LiteMessage)
 * fails. Parsing runs through the message type's parser and then through the typed mergeFrom.
 * Building copies the fields out and rebuilds the presence bits.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

public final class SettingsBuilder extends LiteMessageBuilder {

    /**
     * Uses the same bit layout as the messages: 1 for frequency, 2 for mode.
     */
    public int bitField;

    public int frequency;

    public int mode;

    public final int kind;

    /**
     * kind is fixed for the builder's lifetime. Every value other than 0 is treated as
     * ChannelSettings.
     */
    public SettingsBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Message build() {

        // Returns the built message only when isInitialized() reports it initialized; otherwise
        // throws UninitializedMessageException.
        switch (this.kind) {

            case 0:
                // A freshly built message has memoizedIsInitialized at -1, so the check below
                // passes.
                Settings settings = buildPartial();

                if (settings.isInitialized()) {
                    return settings;
                }
                // The exception is created with a null message rather than the partial one.
                throw new UninitializedMessageException((MessageLite) null);
            default:

                ChannelSettings channelSettings = buildPartialChannelSettings();

                if (channelSettings.isInitialized()) {
                    return channelSettings;
                }
                throw new UninitializedMessageException((MessageLite) null);
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                // Copying through a partial build gives the clone the same values, bits and
                // unknown fields as this builder.
                SettingsBuilder settingsBuilder = new SettingsBuilder(0);
                settingsBuilder.mergeFrom(buildPartial());
                return settingsBuilder;
            default:

                SettingsBuilder channelSettingsBuilder = new SettingsBuilder(1);
                channelSettingsBuilder.mergeFrom(buildPartialChannelSettings());
                return channelSettingsBuilder;
        }


    }


    @Override
    public final MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidMessageException {

        switch (this.kind) {
            case 0:
                {
                    Settings settings = null;
                    Settings parsedSettings;

                    try {
                        try {
                            // parsePartialFrom yields the message without an initialization check,
                            // and build performs that check later.
                            parsedSettings = (Settings) Settings.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidMessageException invalidProtocolBufferException) {
                            // The message carried in unfinishedMessage may be null. Then nothing is
                            // merged and the exception is still rethrown.
                            settings = (Settings) invalidProtocolBufferException.unfinishedMessage;
                            throw invalidProtocolBufferException;
                        }
                    } catch (Throwable th) {
                        // Keeps whatever was parsed before the failure.
                        if (settings != null) {
                            mergeFrom(settings);
                        }
                        throw th;
                    }

                    // Only the fields the parsed message set override this builder's, so a stream
                    // without field 1 keeps the frequency already held.
                    mergeFrom(parsedSettings);
                    return this;
                }
            default:
                {
                    ChannelSettings channelSettings = null;
                    ChannelSettings parsedSettings;

                    try {
                        try {
                            parsedSettings = (ChannelSettings) ChannelSettings.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidMessageException invalidProtocolBufferException) {
                            // unfinishedMessage may be null, in which case nothing is merged
                            // before rethrowing.
                            channelSettings = (ChannelSettings) invalidProtocolBufferException.unfinishedMessage;
                            throw invalidProtocolBufferException;
                        }
                    } catch (Throwable th) {
                        // Keeps whatever was parsed before the failure.
                        if (channelSettings != null) {
                            mergeFrom(channelSettings);
                        }
                        throw th;
                    }

                    mergeFrom(parsedSettings);
                    return this;
                }
        }
    }

    @Override
    public final LiteMessageBuilder mergeFrom(LiteMessage message) {

        switch (this.kind) {
            case 0:
                // A message of the wrong type for this kind fails here with ClassCastException.
                mergeFrom((Settings) message);
                return this;
            default:
                mergeFrom((ChannelSettings) message);
                return this;
        }
    }

    /** Builds the partial settings. */
    public final Settings buildPartial() {
        Settings settings = new Settings(this);
        int bitField = this.bitField;
        int bits = 0;

        // Only bits 1 and 2 are carried over to the message, and any other bits are dropped.
        if ((bitField & 0x1) == 1) {
            bits = 1;
        }

        // The value is copied even when its bit is clear, but writeTo checks the bit, so an unset
        // field is never serialized.
        settings.frequency = this.frequency;

        if ((bitField & 0x2) == 2) {
            bits |= 2;
        }

        settings.mode = this.mode;
        settings.bitField = bits;
        return settings;
    }

    /** Builds the partial channel settings. */
    public final ChannelSettings buildPartialChannelSettings() {
        ChannelSettings channelSettings = new ChannelSettings(this);
        int bitField = this.bitField;
        int bits = 0;

        if ((bitField & 0x1) == 1) {
            bits = 1;
        }

        channelSettings.frequency = this.frequency;

        if ((bitField & 0x2) == 2) {
            bits |= 2;
        }

        channelSettings.mode = this.mode;
        channelSettings.bitField = bits;
        return channelSettings;
    }

    /** Merge from. */
    public final void mergeFrom(Settings settings) {
        // The shared default instance adds nothing, so it is skipped. Otherwise only fields whose
        // bit is set overwrite, and the unknown fields are appended to unknownFields.
        if (settings == Settings.defaultInstance) return;

        if ((settings.bitField & 1) == 1) {
            this.bitField |= 1;
            this.frequency = settings.frequency;
        }

        if ((settings.bitField & 2) == 2) {
            this.bitField |= 2;
            this.mode = settings.mode;
        }

        // concat appends, so merging two messages that both carry unknown bytes keeps both sets in
        // merge order.
        this.unknownFields = this.unknownFields.concat(settings.unknownFields);
    }

    /** Merge from. */
    public final void mergeFrom(ChannelSettings channelSettings) {
        // The default instance sets no bits and has no unknown fields, so merging it would change
        // nothing.
        if (channelSettings == ChannelSettings.defaultInstance) return;
        if ((channelSettings.bitField & 1) == 1) {
            this.bitField |= 1;
            this.frequency = channelSettings.frequency;
        }
        if ((channelSettings.bitField & 2) == 2) {
            this.bitField |= 2;
            this.mode = channelSettings.mode;
        }

        // Unknown bytes accumulate across merges in the same way as for Settings.
        this.unknownFields = this.unknownFields.concat(channelSettings.unknownFields);
    }
}
