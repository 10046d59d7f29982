/*
 * Merges list fields stored at a raw field offset: a non-empty message list gets the other list
 * appended, after being copied with the combined capacity when immutable (sizes 2 and 3 give
 * capacity 5). When the message list is empty, the other list object itself is stored.
 */
package app.config2;

import java.util.List;

public final class ListFieldMerger extends FieldMerger {

    @Override
    public final void mergeLists(Object message, Object extension, long offset) {
        ProtobufList protocolList = (ProtobufList) FieldAccess.getObject(message, offset);
        List protobufList = (ProtobufList) FieldAccess.getObject(extension, offset);
        int size1 = protocolList.size();
        int size2 = protobufList.size();
        if (size1 > 0 && size2 > 0) {
            if (!((Protobuf) protocolList).isMutable) {
                protocolList = protocolList.mutableCopyWithCapacity(size2 + size1);
            }
            protocolList.addAll(protobufList);
        }

        FieldAccess.putObject(message, offset, size1 > 0 ? protocolList : protobufList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((Protobuf) ((ProtobufList) FieldAccess.getObject(message, offset))).isMutable = false;
    }
}
