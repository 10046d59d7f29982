package app.scan

internal class BitmapScanContinuation(private val bitmaskSet: BitmapSet) {
    suspend fun SequenceScope<Int>.emitAll() {
        // Explicit indices, when present, come first in their own order; bitmask indices follow in
        // ascending bit order, low word before high word.
        bitmaskSet.indices?.forEach { yield(it) }
        // A set bit stands for offset + bit; the high word covers the 64 indices that follow the low word
        if (bitmaskSet.lowBits != 0L) {
            for (bit in 0 until 64) {
                if ((bitmaskSet.lowBits and (1L shl bit)) != 0L) {
                    yield(bitmaskSet.offset + bit)
                }
            }
        }
        if (bitmaskSet.highBits != 0L) {
            for (bit in 0 until 64) {
                val mask = 1L shl bit
                if ((bitmaskSet.highBits and mask) != 0L) {
                    yield(bit + 64 + bitmaskSet.offset)
                }
            }
        }
    }
}
