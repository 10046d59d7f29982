/*
 * Keeps TextPublishMessage's trimmed text and JSON, changing only the type code.
 */
package messages;

public final class AltTextPublishMessage extends TextPublishMessage
{
    public AltTextPublishMessage(String text)
    {
        super(text);
    }

    @Override
    public final int getType()
    {
        return 6;
    }
}
