package app.sequences

// A sequence whose first value comes from initialValue and each next one from nextFunction applied to
// the previous value; a null value ends it. Each iterator starts over.
internal class GeneratorSequence<T : Any>(
    val initialValue: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
