package app.keys;

import w5.b1_2;
import w5.k_2;
import w5.p_2;
import w5.w_2;
import w5.x0_2;
import w5.x_2;
import w5.y_2;

public final class EmptyMessage extends y_2 {
  /** Shared default instance of {@link EmptyMessage}. */
  private static final EmptyMessage DEFAULT_INSTANCE;

  /** Parser, created lazily on first request. */
  private static volatile x0_2 PARSER;

  public EmptyMessage() {}

  /** Answers the runtime's per-type requests, selected by ordinal. */
  @Override
  public final Object h(x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new b1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
        return new EmptyMessage();
      case 4:
        return new FormsManager(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          x0_2 parser = PARSER;
          if (parser == null) {
            synchronized (EmptyMessage.class) {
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
  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Returns instance. */
  public static EmptyMessage getBaseInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Parses data to construct a serializable object. */
  public static EmptyMessage parseFrom(
      k_2 byteString, p_2 extensionRegistry) {
    return (EmptyMessage) l(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new EmptyMessage();
    o(EmptyMessage.class, DEFAULT_INSTANCE);
  }
}
