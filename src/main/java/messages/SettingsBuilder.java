package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

import k8.m_2;
import k8.r_2;
import k8.v_2;

/**
 * One builder for two message types: kind 0 builds Settings, any other kind builds
 * ChannelSettings. Bit 1 of bitField marks frequency as set; bit 2 marks mode.
 */
public final class SettingsBuilder extends m_2 {

    public int bitField;

    public int frequency;

    public int mode;

    public final int kind;

    public SettingsBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final k8.c_2 c() {

        // Returns the built message only when b() reports it initialized; otherwise throws
        // UninitializedMessageException.
        switch (this.kind) {

            case 0:
                Settings settings = buildPartial();

                if (settings.b()) {
                    return settings;
                }
                throw new UninitializedMessageException((MessageLite) null);
            default:

                ChannelSettings channelSettings = buildPartialSettings();

                if (channelSettings.b()) {
                    return channelSettings;
                }
                throw new UninitializedMessageException((MessageLite) null);
        }
    }

    @Override
    public final Object clone() {
        k8.b_2 messageBuilder;

        switch (this.kind) {
            case 0:
                // Copies through a built message, so the clone gets the same field values, set
                // bits and unknown fields.
                SettingsBuilder settingsBuilder = new SettingsBuilder(0);
                settingsBuilder.mergeFrom(buildPartial());
                messageBuilder = settingsBuilder;
                return messageBuilder;
            default:

                SettingsBuilder groupSettingsBuilder = new SettingsBuilder(1);
                groupSettingsBuilder.mergeFrom(buildPartialSettings());
                messageBuilder = groupSettingsBuilder;
                return messageBuilder;
        }


    }


    @Override
    public final k8.b_2 d(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws v_2 {

        switch (this.kind) {
            case 0:
                {
                    Settings settings = null;
                    Settings parsedSettings;

                    try {
                        try {
                            parsedSettings = (Settings) Settings.parser.b(codedInputStream, extensionRegistryLite);
                        } catch (v_2 invalidProtocolBufferException) {
                            // The message carried in u may be null. Then nothing is merged and the
                            // exception is still rethrown.
                            settings = (Settings) invalidProtocolBufferException.u;
                            throw invalidProtocolBufferException;
                        }
                    } catch (Throwable th) {
                        // Keeps whatever was parsed before the failure.
                        if (settings != null) {
                            mergeFrom(settings);
                        }
                        throw th;
                    }

                    // Fields whose bit is set in the parsed message overwrite this builder's
                    // values. Unset fields keep theirs.
                    mergeFrom(parsedSettings);
                    return this;
                }
            default:
                {
                    ChannelSettings channelSettings = null;
                    ChannelSettings parsedSettings;

                    try {
                        try {
                            parsedSettings = (ChannelSettings) ChannelSettings.parser.b(codedInputStream, extensionRegistryLite);
                        } catch (v_2 invalidProtocolBufferException) {
                            channelSettings = (ChannelSettings) invalidProtocolBufferException.u;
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
    public final m_2 e(r_2 abstractMessage) {

        // The message type must match kind. A ChannelSettings given to a kind 0 builder throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                mergeFrom((Settings) abstractMessage);
                return this;
            default:
                mergeFrom((ChannelSettings) abstractMessage);
                return this;
        }
    }

    /** Builds the partial settings. */
    public final Settings buildPartial() {
        // The new message takes the builder's unknown fields.
        Settings settings = new Settings(this);
        int bitField = this.bitField;
        // Only bits 1 and 2 carry over. frequency and mode are copied even when their bit is
        // clear. For example, bitField 2 copies frequency but leaves it unwritten when serialized.
        int bits = 0;

        if ((bitField & 0x1) == 1) {
            bits = 1;
        }

        settings.frequency = this.frequency;

        if ((bitField & 0x2) == 2) {
            bits |= 2;
        }

        settings.mode = this.mode;
        settings.bitField = bits;
        return settings;
    }

    /** Builds the partial channel settings. */
    public final ChannelSettings buildPartialSettings() {
        ChannelSettings groupSettings = new ChannelSettings(this);
        int bitField = this.bitField;
        int bits = 0;

        if ((bitField & 0x1) == 1) {
            bits = 1;
        }

        groupSettings.frequency = this.frequency;

        if ((bitField & 0x2) == 2) {
            bits |= 2;
        }

        groupSettings.mode = this.mode;
        groupSettings.bitField = bits;
        return groupSettings;
    }

    /** Merge from. */
    public final void mergeFrom(Settings settings) {
        // The shared default instance adds nothing, so it is skipped. Otherwise only fields whose
        // bit is set overwrite, and the unknown fields are passed to u.c.
        if (settings == Settings.defaultInstance) return;

        if ((settings.bitField & 1) == 1) {
            int frequency = settings.frequency;
            this.bitField |= 1;
            this.frequency = frequency;
        }

        if ((settings.bitField & 2) == 2) {
            int mode = settings.mode;
            this.bitField |= 2;
            this.mode = mode;
        }

        this.u = this.u.concat(settings.unknownFields);
    }

    /** Merge from. */
    public final void mergeFrom(ChannelSettings settings2) {
        // Mirrors mergeFrom(Settings). Keep the two in step.
        if (settings2 == ChannelSettings.defaultInstance) return;
        if ((settings2.bitField & 1) == 1) {
            int frequency = settings2.frequency;
            this.bitField |= 1;
            this.frequency = frequency;
        }
        if ((settings2.bitField & 2) == 2) {
            int mode = settings2.mode;
            this.bitField |= 2;
            this.mode = mode;
        }

        this.u = this.u.concat(settings2.unknownFields);
    }
}
