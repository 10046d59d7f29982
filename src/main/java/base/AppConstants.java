package base;

/**
 * The content of a message the consumer publishes, as it goes into the publish event: getType()
 * tells which kind (1 text, 2 file, 3 link, 4 form, 5 form submission, 6 text with alternative),
 * toJson() gives the event's "message" value, getText() the text kept in the conversation.
 */
public abstract class AppConstants {
    public abstract Object toJson();

    public abstract String getText();

    public abstract int getType();

    public final int getPublishType() {
        return getType();
    }

    /** True when the text holds a markdown link ("[label](address)"). */
    public static boolean hasMarkdownHyperlink(String text) {
        return text != null && java.util.regex.Pattern.compile("\\[[^\\]]+\\]\\([^)\\s]+\\)").matcher(text).find();
    }

    /** The text as it is kept: never null. */
    public String prepareText(String text) {
        return text == null ? "" : text;
    }
}
