package extras

/** Values given to a creation, read by key. */
open class Extras(protected val map: Map<Any, Any?>) {
    operator fun get(key: Any): Any? = map[key]
}

/** Extras over a map the creator may go on filling. */
class MutableExtras(map: MutableMap<Any, Any?>) : Extras(map)
