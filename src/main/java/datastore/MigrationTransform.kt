package datastore

import kotlin.coroutines.Continuation

/**
 * The migration fold: runs every migration that applies to the data, in order, and collects its
 * cleanup in [cleanUps].
 */
class MigrationTransform(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend operator fun invoke(data: Any?): Any? {
        var current = data
        for (m in migrations) {
            val migration = m as DataMigration
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
