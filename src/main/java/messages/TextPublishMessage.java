/*
 * Stores a trimmed message, with null becoming an empty string; toJson returns that String itself,
 * and getType stays overridable for subclasses.
 */
package messages;

import base.AppConstants;

public class TextPublishMessage extends AppConstants
{
    public String text;

    public TextPublishMessage(String message)
    {
        if (message == null)
        {
            text = "";
        }
        else
        {

            text = message.trim();
        }
    }

    @Override
    public final Object toJson()
    {
        return text;
    }

    @Override
    public final String getText(){
        return prepareText(text);
    }

    @Override
    public int getType()
    {
        return 1;
    }
}
