/*
 * Plain JVM tests that each drive one library piece directly and check its observable contract.
 * Covered are thread-context save and restore, a bounded object pool, log-level filtering,
 * copy-on-edit preference actions, the roles of one shared analytics component, and a view-model
 * factory that resolves through Koin. Each test builds its own objects. Only the Koin test touches
 * global state, and it starts and stops Koin itself.
 */
package tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.analytics.AnalyticsComponent
import app.channels.GroupViewModel
import app.channels.ViewModelFactory
import app.coroutine.noThreadElements
import app.coroutine.restoreThreadContext
import app.coroutine.updateThreadContext
import app.logging.LogLevel
import app.logging.Logger
import app.mainfragment.MeterViewModel
import com.google.firebase.components.ComponentContainer
import app.pool.ObjectPool
import datastore.CorruptionException
import datastore.EditFlagAction
import datastore.MutablePreferenceMap
import datastore.PreferencesCopyAction
import fragments.FragmentManagerViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Plain-JVM jobs of the library fragments. None may initialise an android.* class: android-all is on the
 * class path, its classes fail to initialise outside Robolectric, and later Robolectric tests in the JVM fail.
 */
class LibraryPiecesTest {
    /**
     * Empty marker classes, so the factory test can tell by class which Koin binding produced a
     * view model.
     */
    class G : ViewModel()
    class M : ViewModel()

    @Test
    fun threadContextRestoresWhatItUpdated() {
        val a = ThreadLocal<String>().apply { set("a0") }
        val b = ThreadLocal<String>().apply { set("b0") }
        /**
         * Two elements are combined so that one update and one restore must cover both thread
         * locals together.
         */
        val two = a.asContextElement("a1") + b.asContextElement("b1")
        /**
         * The returned state is what restore later needs to put back each thread local's previous
         * value.
         */
        val state = updateThreadContext(two, null)
        assertEquals("a1" to "b1", a.get() to b.get())
        restoreThreadContext(two, state)
        assertEquals("a0" to "b0", a.get() to b.get())
        val one = a.asContextElement("a2")
        val old = updateThreadContext(one, null)
        assertEquals("a2", a.get())
        restoreThreadContext(one, old)
        assertEquals("a0", a.get())
        /**
         * A context with no thread elements yields the shared noThreadElements marker instead of
         * fresh state.
         */
        assertSame(noThreadElements, updateThreadContext(EmptyCoroutineContext, null))
    }

    @Test
    fun poolIsLifoAndRefusesDuplicateInMode1() {
        // With these arguments two objects fit. Acquire hands back the most recently released one
        // first, and gives null once the pool is empty.
        val pool = ObjectPool(2, 1)
        val x = Any()
        val y = Any()
        assertTrue(pool.release(x))
        // Releasing an object the pool already holds throws instead of storing it twice.
        assertThrows(IllegalStateException::class.java) { pool.release(x) }
        assertTrue(pool.release(y))
        // A third object does not fit, so release reports false.
        assertFalse(pool.release(Any()))
        assertSame(y, pool.acquire())
        assertSame(x, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun loggerIsLoggableByLevel() {
        // Any level at or above WARNING passes; INFO, below it, does not.
        val logger = Logger().apply { level = LogLevel.WARNING }
        assertFalse(logger.isLoggable(LogLevel.INFO))
        assertTrue(logger.isLoggable(LogLevel.WARNING))
        assertTrue(logger.isLoggable(LogLevel.ERROR))
    }

    @Test
    fun preferenceActionsCopyAndMarkDirty() = runBlocking {
        val src = MutablePreferenceMap(mutableMapOf("k" to 1), false)
        // The edit runs on a copy, so the source map still holds 1 while the copy holds 2.
        val copy = PreferencesCopyAction({ it.preferencesMap["k"] = 2 }, src)
        assertEquals(1, src.preferencesMap["k"])
        assertEquals(2, copy.preferencesMap["k"])
        assertFalse(copy.dirty.get())
        // EditFlagAction returns what its block returns and sets the dirty flag, which was false
        // just before.
        assertSame(copy, EditFlagAction({ copy }, src))
        assertTrue(copy.dirty.get())
    }

    @Test
    fun analyticsComponentRoles() {
        val c = AnalyticsComponent.getInstance()
        assertSame(c, AnalyticsComponent.getInstance())
        // The component also serves as a ViewModelProvider factory.
        assertTrue(ViewModelProvider(ViewModelStore(), c)[FragmentManagerViewModel::class.java].stateAutomaticallySaved)
        val error = CorruptionException("corrupt", null)
        // Corruption handling rethrows the very exception it was given.
        assertSame(error, assertThrows(CorruptionException::class.java) { c.handleCorruption(error) })
        val connector = c.create(object : ComponentContainer {})
        assertNotNull(connector)
        // A different container still gets the same connector instance.
        assertSame(connector, c.create(object : ComponentContainer {}))
    }

    @Test
    fun viewModelFactoryResolvesByKind() {
        // Koin allows only one running instance, so stopKoin in the finally block lets later tests
        // start it again.
        startKoin { modules(module { factory { G() } binds arrayOf(GroupViewModel::class); factory { M() } binds arrayOf(MeterViewModel::class) }) }
        try {
            val store = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
            // Kind 0 resolves to the group binding (G) and kind 1 to the meter binding (M).
            fun create(kind: Int) = ViewModelFactory(Fragment(), null, { store },
                { MutableCreationExtras() }, null, kind).invoke()
            assertTrue(create(0) is G)
            assertTrue(create(1) is M)
        } finally {
            stopKoin()
        }
    }
}
