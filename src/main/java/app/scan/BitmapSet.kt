package app.scan

// A set of ints: explicit indices, plus two 64-bit masks where bit b stands for offset + b (low word)
// and offset + 64 + b (high word).
internal class BitmapSet(
    val indices: IntArray?,
    val lowBits: Long,
    val highBits: Long,
    val offset: Int
) {
    fun elements(): Sequence<Int> {
        val continuation = BitmapScanContinuation(this)
        return sequence { with(continuation) { emitAll() } }
    }
}
