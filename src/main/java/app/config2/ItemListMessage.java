/*
 * Message holding two int lists and two object lists, whose elements are ServiceQ and
 * ChatListItem. All four start as shared empty constants. Each static add or remove method is
 * copy-on-write: when a list's mutable flag is false, the field is first replaced by a mutable
 * copy, and only then changed. ListBuilder edits its message through these static methods, while
 * the getters hand out the live lists and their sizes.
 */
package app.config2;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private IntList firstList;
    private IntList secondList;
    private ProtobufList thirdList;
    private ProtobufList fourthList;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    /**
     * Both int lists share IntArrayList.EMPTY and both object lists share EmptyList.EMPTY. The
     * mutable check in each mutator keeps these shared objects from being written to.
     */
    public ItemListMessage() {
        IntList emptyInts = IntArrayList.EMPTY;
        this.firstList = emptyInts;
        this.secondList = emptyInts;
        ProtobufList emptyItems = EmptyList.EMPTY;
        this.thirdList = emptyItems;
        this.fourthList = emptyItems;
    }

    public static void addAllFirst(ItemListMessage itemListMessage, Iterable values) {
        IntList firstList = itemListMessage.firstList;
        // A list that is not mutable, such as the shared EMPTY, is swapped for a mutable copy. For
        // example, the first add to a fresh message copies the empty list and then appends to the
        // copy.
        if (!((MutableListBase) firstList).mutable) {
            itemListMessage.firstList = GeneratedMessageLite.mutableIntListCopy(firstList);
        }

        // The field is read again instead of the local, so the values go into the copy and not the
        // old immutable list.
        ListUtils.addAll(values, itemListMessage.firstList);
    }

    public static void addAllFourth(ItemListMessage itemListMessage, Iterable values) {
        ProtobufList fourthList = itemListMessage.fourthList;
        if (!((MutableListBase) fourthList).mutable) {
            itemListMessage.fourthList = GeneratedMessageLite.mutableListCopy(fourthList);
        }

        ListUtils.addAll(values, itemListMessage.fourthList);
    }

    public static void addAllSecond(ItemListMessage itemListMessage, Iterable values) {
        IntList secondList = itemListMessage.secondList;
        if (!((MutableListBase) secondList).mutable) {
            itemListMessage.secondList = GeneratedMessageLite.mutableIntListCopy(secondList);
        }

        ListUtils.addAll(values, itemListMessage.secondList);
    }

    public static void addAllThird(ItemListMessage itemListMessage, Iterable values) {
        ProtobufList thirdList = itemListMessage.thirdList;
        if (!((MutableListBase) thirdList).mutable) {
            itemListMessage.thirdList = GeneratedMessageLite.mutableListCopy(thirdList);
        }

        ListUtils.addAll(values, itemListMessage.thirdList);
    }

    public static void clearFirst(ItemListMessage itemListMessage) {
        // Clearing points the field back at the shared empty constant instead of emptying the
        // current list, so a list returned earlier by getFirstList keeps its contents.
        itemListMessage.firstList = IntArrayList.EMPTY;
    }

    public static void clearSecond(ItemListMessage itemListMessage) {
        itemListMessage.secondList = IntArrayList.EMPTY;
    }

    public static ItemListMessage getDefaultInstance() {
        return ItemListMessage.DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; ListBuilder's constructor passes it to
     * MessageBuilder as its starting message.
     */
    public static ItemListMessage getBuilderDefaultInstance() {
        return ItemListMessage.DEFAULT_INSTANCE;
    }

    public final ChatListItem getFourth(int index) {
        // The index must lie in 0 to getFourthCount() - 1, and the element is cast to
        // ChatListItem.
        return (ChatListItem) this.fourthList.get(index);
    }

    public final int getFourthCount() {
        return this.fourthList.size();
    }

    public final List getFourthList() {
        return this.fourthList;
    }

    public final int getFirstCount() {
        // Reads IntArrayList's size field directly, so firstList has to be an IntArrayList or the
        // cast fails; the same holds for secondList below.
        return ((IntArrayList) this.firstList).size;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final int getSecondCount() {
        return ((IntArrayList) this.secondList).size;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final ServiceQ getThird(int index) {
        return (ServiceQ) this.thirdList.get(index);
    }

    public final int getThirdCount() {
        return this.thirdList.size();
    }

    public final List getThirdList() {
        return this.thirdList;
    }

    // Generated-message operations, selected by their one-based index.
    @Override
    public final Object dynamicMethod(int op) {
        // Op 1 returns byte 1, op 3 the descriptor, op 4 a new message, op 5 a new ListBuilder and
        // op 6 the default instance. Op 2 and any other value return null.
        int index = op - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                String empty = "";
                // The descriptor names ServiceQ and ChatListItem as the element classes of the two
                // object lists.
                Object[] params = new Object[] {empty, empty, empty, ServiceQ.class, empty, ChatListItem.class};
                return new MessageInfo(ItemListMessage.DEFAULT_INSTANCE, empty, params);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ListBuilder();
            case 5:
                return ItemListMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) ItemListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeFourth(ItemListMessage itemListMessage, int index) {
        ProtobufList fourthList = itemListMessage.fourthList;
        if (!((MutableListBase) fourthList).mutable) {
            itemListMessage.fourthList = GeneratedMessageLite.mutableListCopy(fourthList);
        }

        // The copy above comes first, so removal never changes a shared immutable list. The index
        // must be valid for the list's current size.
        itemListMessage.fourthList.remove(index);
    }

    public static void removeThird(ItemListMessage itemListMessage, int index) {
        ProtobufList thirdList = itemListMessage.thirdList;
        if (!((MutableListBase) thirdList).mutable) {
            itemListMessage.thirdList = GeneratedMessageLite.mutableListCopy(thirdList);
        }

        itemListMessage.thirdList.remove(index);
    }
}
