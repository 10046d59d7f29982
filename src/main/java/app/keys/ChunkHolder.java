/*
 * Hands VersionedKeyValue's default instance to v_2; VersionedKeyValue.h builds one for ordinal 4,
 * which newBuilder casts to.
 */
package app.keys;

import w5.v_2;

public final class ChunkHolder extends v_2 {
  public ChunkHolder() {
    super(VersionedKeyValue.getDefaultInstance());
  }
}
