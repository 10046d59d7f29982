/*
 * Builds, once in the static block, an insertion-ordered set of '+', '*' and '#' and a one-element
 * set holding '@'. isOutsideSet returns true for an index below zero, for an index past the text,
 * or for a character that is not in the given set. For example, with "a+b" and the special set,
 * index 1 gives false and index -1 gives true.
 */
package app.linkpreview;

import app.live2.MarketUtils;
import app.events4.AppComponent;
import app.text.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Special character sets and a check whether the character at a given
 * position lies outside a character set.
 */
public abstract class SymbolSets
{

    public static final LinkedHashSet specialCharacters;
    public static final Set mentionCharacters;

    static 
    {
        Character characters[] = new Character[3];
        characters[0] = Character.valueOf('+');
        characters[1] = Character.valueOf('*');
        characters[2] = Character.valueOf('#');
        LinkedHashSet set = new LinkedHashSet(MarketUtils.initialCapacity(3));
        for (int i = 0; i < 3; i++)
        {
            set.add(characters[i]);
        }
        specialCharacters = set;
        mentionCharacters = AppComponent.singletonSet(Character.valueOf('@'));
    }

    public static final boolean isOutsideSet(CharSequence text, int index, Set set)
    {
        // The range checks run first, so charAt is never reached with an out-of-range index.
        return index < 0 || index > StringUtils.lastIndex(text) || !set.contains(Character.valueOf(text.charAt(index)));
    }
}
