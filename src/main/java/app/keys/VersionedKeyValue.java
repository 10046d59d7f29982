package app.keys;

import java.util.Objects;
import w5.b1_2;
import w5.k_2;
import w5.p_2;
import w5.w_2;
import w5.x0_2;
import w5.x_2;
import w5.y_2;

public final class VersionedKeyValue extends y_2 {
  /** Public constant for {@link #keyValue_}. */
  public static final int KEY_VALUE_FIELD_NUMBER = 2;

  /** Public constant for {@link #version_}. */
  public static final int VERSION_FIELD_NUMBER = 1;

  /** Shared default instance of {@link VersionedKeyValue}. */
  private static final VersionedKeyValue DEFAULT_INSTANCE;

  /** Parser, created lazily on first request. */
  private static volatile x0_2 PARSER;

  // Field names are looked up by name through the message info below.
  private k_2 keyValue_;
  private int version_;

  public VersionedKeyValue() {
    keyValue_ = k_2.h;
  }

  /** Answers the runtime's per-type requests, selected by ordinal. */
  @Override
  public final Object h(x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] fields = {"version_", "keyValue_"};
          return new b1_2(DEFAULT_INSTANCE, "", fields);
        }
      case 3:
        return new VersionedKeyValue();
      case 4:
        return new ChunkHolder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          x0_2 parser = PARSER;
          if (parser == null) {
            synchronized (VersionedKeyValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new w_2();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /** Returns default message. */
  public static VersionedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void clearVersion(VersionedKeyValue messageBase) {
    messageBase.version_ = 0;
  }

  public static ChunkHolder newBuilder() {
    return (ChunkHolder) DEFAULT_INSTANCE.g();
  }

  /** Parses data to construct a serializable object. */
  public static VersionedKeyValue parseFrom(
      k_2 byteString, p_2 extensionRegistry) {
    return (VersionedKeyValue) l(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static void setKeyValue(VersionedKeyValue messageBase, k_2 byteString) {
    Objects.requireNonNull(messageBase);
    messageBase.keyValue_ = byteString;
  }

  public final k_2 getKeyValue() {
    return keyValue_;
  }

  public final int getVersion() {
    return version_;
  }

  static {
    DEFAULT_INSTANCE = new VersionedKeyValue();
    o(VersionedKeyValue.class, DEFAULT_INSTANCE);
  }
}
