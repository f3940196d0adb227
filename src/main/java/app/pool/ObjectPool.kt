/*
 * Keeps up to maxSize released instances in a stack for reuse. acquire pops the most recently
 * released one, or null when the pool is empty. release pushes an instance and returns false when
 * the pool is full. Mode 1 also rejects an instance already present, found by identity. Other
 * modes skip that check.
 */
package app.pool

class ObjectPool(maxSize: Int, val mode: Int) {
    val pool: Array<Any?>
    var size = 0

    init {
        when (mode) {
            // Both branches reject a maxSize of zero or below with IllegalArgumentException.
            1 -> require(maxSize > 0) { "The max pool size must be > 0" }
            else -> if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (size > 0) {
                    // Size drops first, so it indexes the top slot. With size 2, pool[1] is
                    // returned, then cleared, and size becomes 1.
                    size--
                    pool[size].also { pool[size] = null }
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    size--
                    pool[size].also { pool[size] = null }
                } else {
                    null
                }
            }
        }
    }

    fun release(instance: Any?): Boolean {
        return when (mode) {
            0 -> {
                if (size < pool.size) {
                    // When the pool is full the instance is not stored, and the false result tells
                    // the caller.
                    pool[size++] = instance
                    true
                } else {
                    false
                }
            }
            else -> {
                // A linear identity scan over the occupied slots. Releasing the same object twice
                // throws IllegalStateException here, whereas mode 0 would store it twice.
                var foundInstance = false
                for (i in 0 until size) {
                    if (pool[i] === instance) {
                        foundInstance = true
                        break
                    }
                }
                check(!foundInstance) { "Already in the pool!" }
                if (size < pool.size) {
                    pool[size++] = instance
                    true
                } else {
                    false
                }
            }
        }
    }
}
