// Stand-in for Tink's internal key manager: makes keys of one type and the primitives (ciphers) that use them.
package keymgmt;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.Map;

import keydata.MaterialType;
import proto.ByteData;
import proto.Message;

public abstract class InternalKeyManager {
    /** Primitive class to its PrimitiveFactory. */
    public final Object primitiveFactories;

    protected InternalKeyManager(Map primitiveFactories) {
        this.primitiveFactories = primitiveFactories;
    }

    public abstract String getKeyType();

    public abstract MaterialType getKeyMaterialType();

    public abstract void validateKey(Message key) throws GeneralSecurityException;

    public abstract KeyFactory keyFactory();

    public final Object getPrimitive(Message key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory factory = (PrimitiveFactory) ((Map) primitiveFactories).get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }

    public interface PrimitiveFactory {
        Object getPrimitive(Message key) throws GeneralSecurityException;
    }

    /** Makes new keys from a serialized key format. */
    public abstract static class KeyFactory {
        /** The class of the key format message. */
        public final Object keyClass;

        protected KeyFactory(Class keyClass) {
            this.keyClass = keyClass;
        }

        public abstract Message parseKeyFormat(ByteData serialized) throws InvalidProtocolBufferException;

        public abstract void validateKeyFormat(Message format) throws GeneralSecurityException;

        public abstract Message createKey(Message format) throws GeneralSecurityException;
    }
}
