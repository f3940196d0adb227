package parameters

import kotlin.reflect.KClass

/** Values handed to a definition; [create] gives the first one of the requested class. */
open class ParameterValues(val values: MutableList<Any?>, @Suppress("UNUSED_PARAMETER") mode: Int) {
    open fun create(clazz: KClass<*>): Any? = values.firstOrNull { clazz.isInstance(it) }
}
