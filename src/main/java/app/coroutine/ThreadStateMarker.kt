package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The fold operations over the thread-context elements of a coroutine context. */
object ThreadStateMarker {
    /** Counts the elements, starting from 0; a single element is given as itself. */
    val INITIAL: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

    /** Finds the first element. */
    val UPDATE: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
        { found, element -> found ?: element as? ThreadContextElement<*> }

    /** Updates each element and keeps the value it replaced. */
    val FACTORY: (ThreadContextState, CoroutineContext.Element) -> ThreadContextState = { state, element ->
        if (element is ThreadContextElement<*>) {
            state.append(element, element.updateThreadContext(state.context))
        }
        state
    }
}
