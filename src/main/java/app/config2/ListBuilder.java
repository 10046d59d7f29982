/*
 * Builder over an ItemListMessage, starting from its default instance. Each edit method hands the
 * builder's messageInstance to one of the message's static mutators and returns the builder for
 * chaining. When isMutable is true, the first edit calls copyOnWrite and sets the flag to false,
 * so later edits skip the copy until the flag is set again.
 */
package app.config2;

public final class ListBuilder extends MessageBuilder {
    public ListBuilder() {
        super(ItemListMessage.getBuilderDefaultInstance());
    }

    /**
     * Appends to the message's first int list, despite the method's name.
     */
    public final ListBuilder addAllValues(Iterable values) {
        if (this.isMutable) {
            // copyOnWrite runs before the static mutator, so the edit applies to whatever message
            // copyOnWrite leaves in messageInstance.
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.addAllFirst(((ItemListMessage) this.messageInstance), values);
        return this;
    }

    public final ListBuilder clearValues() {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.clearFirst(((ItemListMessage) this.messageInstance));
        return this;
    }

    /**
     * Appends to the message's second int list.
     */
    public final ListBuilder addAllItems(Iterable values) {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.addAllSecond(((ItemListMessage) this.messageInstance), values);
        return this;
    }

    public final ListBuilder clearItems() {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.clearSecond(((ItemListMessage) this.messageInstance));
        return this;
    }

    /**
     * Despite its name, this removes from the third list, the one holding ServiceQ entries.
     */
    public final ListBuilder removeValue(int index) {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.removeThird(((ItemListMessage) this.messageInstance), index);
        return this;
    }

    /**
     * Removes from the fourth list, the one holding ChatListItem entries.
     */
    public final ListBuilder removeItem(int index) {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }

        ItemListMessage.removeFourth(((ItemListMessage) this.messageInstance), index);
        return this;
    }
}
