package androidx.lifecycle;

import java.util.function.Function;

/** R8-merged lambda holder; o gives an item's text (the conversation ids joined by TargetTask kind 25). */
public final class ItemToString {
    public static final Function o = String::valueOf;

    private ItemToString() {
    }
}
