package messages;

/** Base class of the generated lite messages. */
public abstract class LiteMessage implements Message {
}
