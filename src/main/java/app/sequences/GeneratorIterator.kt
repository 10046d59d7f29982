/*
 * Lazily iterates a GeneratorSequence, starting from initialValue and applying nextFunction to
 * each previous value until one is null. hasNext and next share nextState and nextValue.
 */
package app.sequences

internal class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    // -2: not started, -1: next value needed, 0: exhausted, 1: value ready
    private var nextState: Int = -2
    private var nextValue: T? = null

    private fun calcNext() {
        // The !! holds because state -1 is set only after next returned a non-null value.
        nextValue = if (nextState == -2) sequence.initialValue() else sequence.nextFunction(nextValue!!)
        nextState = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
