/*
 * Installs and later undoes thread-local state for the thread-context elements of a coroutine
 * context. The value returned by updateThreadContext must be passed back to restoreThreadContext
 * with the same context. That value is a marker when nothing is installed, the element's own state
 * when a single element is present, and a ThreadContextState otherwise. Restore walks those
 * entries in reverse.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the count is zero; restore compares it by identity to skip all work.
 */
val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 3)

val countElements = ThreadStateMarker.INITIAL
val findElement = ThreadStateMarker.UPDATE
val updateState = ThreadStateMarker.FACTORY

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState reuses an earlier result and skips the counting fold.
    val state = oldState ?: context.fold(0, countElements)
    if (state == 0) return noThreadElements

    if (state !is Int) {
        Intrinsics.checkNotNull(state)
        // A non-Int result is the single element itself, and its return value is what restore
        // later receives.
        return (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }

    return context.fold(ThreadContextState(context, state), updateState)
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === noThreadElements -> Unit
        oldState !is ThreadContextState -> {
            val element = context.fold(null, findElement) as ThreadContextElement<Any?>
            Intrinsics.checkNotNull(element)
            element.restoreThreadContext(context, oldState)
        }
        else -> {
            // Reversed, so the element updated last is restored first.
            for (i in oldState.elements.indices.reversed()) {
                val element = oldState.elements[i]
                val value = oldState.values[i]
                element!!.restoreThreadContext(context, value)
            }
        }
    }
}
