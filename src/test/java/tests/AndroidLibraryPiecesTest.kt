/*
 * These tests run under Robolectric because each piece touches Android classes. One restores a
 * SavedStateHandle through SavedStateHandleFactory and its cache. One sends a Parcel through
 * RemoteProxy to a local Binder. One adapts an activity-result contract and an accessibility node
 * provider to their framework types. The last applies data migrations through
 * AnalyticsComponent.runMigrations, checking which cleanups run and how their failures are
 * reported.
 */
package tests

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.accessibility.AccessibilityNodeProvider
import androidx.activity.result.ActivityResult
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.activity.AccessibilityNodeProviderCompat
import app.activity.ResultContract
import app.analytics.AnalyticsComponent
import com.selvobex.ic705remote.testing.AppTestRunner
import datastore.DataMigration
import datastore.InitializerApi
import datastore.MigrationTransform
import extras.MutableExtras
import ipc.proxy.RemoteProxy
import kotlinx.coroutines.runBlocking
import keys.ViewModelKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import parameters.ParameterValues
import savedstate.Registry
import savedstate.RegistryOwner
import savedstate.SavedStateHandlesProvider
import viewmodel.SavedStateHandleFactory

/** Jobs of the library fragments that need Android classes. */
@RunWith(AppTestRunner::class)
class AndroidLibraryPiecesTest {
    @Test
    fun savedStateHandleFactoryRestoresThenCaches() {
        // A minimal registry owner; LifecycleRegistry.createUnsafe skips the main-thread check.
        val owner = object : SavedStateRegistryOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            val controller = SavedStateRegistryController.create(this)
            override val lifecycle get() = registry
            override val savedStateRegistry get() = controller.savedStateRegistry
        }
        val handle = Bundle().apply {
            putStringArrayList("keys", arrayListOf("a"))
            putStringArrayList("values", arrayListOf("restored"))
        }
        val handles = Bundle().apply { putBundle("k", handle) }
        // Restores state in the shape the registry saves it. The handles provider's bundle sits
        // under the registry's components key and holds handle k, with key a set to restored.
        owner.controller.performRestore(Bundle().apply {
            putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", Bundle().apply { putBundle(SavedStateHandlesProvider.KEY, handles) })
        })
        val store = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Registered after the restore, so the restored bundle is already in the registry when the
        // provider reads it.
        owner.savedStateRegistry.registerSavedStateProvider(SavedStateHandlesProvider.KEY, SavedStateHandlesProvider(owner.savedStateRegistry, store))
        val extras = mutableMapOf<Any, Any?>(VIEW_MODEL_STORE_OWNER_KEY to store, ViewModelKeys.VIEW_MODEL_KEY to "k",
            SAVED_STATE_REGISTRY_OWNER_KEY to object : RegistryOwner { override fun registry() = Registry(owner.savedStateRegistry) })
        // ParameterValues answers requests for other classes, and the extras map stays mutable so
        // the test can switch keys later.
        val factory = SavedStateHandleFactory({ ParameterValues(mutableListOf("p"), 0) }, MutableExtras(extras))

        val restored = factory.create(SavedStateHandle::class) as SavedStateHandle
        assertEquals("restored", restored.get<String>("a"))
        // A second request under key k returns the very same handle.
        assertSame(restored, factory.create(SavedStateHandle::class))
        extras[ViewModelKeys.VIEW_MODEL_KEY] = "k2"
        extras[DEFAULT_ARGS_KEY] = Bundle().apply { putString("a", "default") }
        // Key k2 has no restored state, so its handle is filled from the DEFAULT_ARGS_KEY bundle.
        assertEquals("default", (factory.create(SavedStateHandle::class) as SavedStateHandle).get<String>("a"))
        // A class other than SavedStateHandle is answered from the parameter values.
        assertEquals("p", factory.create(String::class))
    }

    @Test
    fun remoteProxyReturnsReplyAndRecyclesData() {
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // The local binder writes the no-exception header and then code plus the first
                // int, so code 2 with data 40 replies 42.
                reply!!.writeNoException()
                reply.writeInt(code + data.readInt())
                return true
            }
        }
        val data = Parcel.obtain().apply { writeInt(40) }
        val reply = RemoteProxy(binder).transactWithReply(data, 2)
        assertEquals(42, reply.readInt())
        // The pool hands back the same Parcel, which shows that transactWithReply recycled the
        // data parcel.
        assertSame(data, Parcel.obtain())
    }

    @Test
    fun resultContractAndNodeProvider() {
        val intent = Intent("pick")
        val contract = ResultContract()
        // createIntent passes the given intent through unchanged, and parseResult wraps the code
        // and intent in an ActivityResult.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent))
        val result = contract.parseResult(Activity.RESULT_OK, intent) as ActivityResult
        assertSame(intent, result.data)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        val compat = object : AccessibilityNodeProviderCompat() {
            override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?) = virtualViewId == 7
        }
        // get() returns a framework provider that forwards performAction to the compat override.
        val provider = compat.get() as AccessibilityNodeProvider
        assertTrue(provider.performAction(7, 0, null))
        assertFalse(provider.performAction(8, 0, null))
        // Without an override, no node info is created.
        assertNull(provider.createAccessibilityNodeInfo(1))
    }

    // Here, not on the plain JVM: kotlin's addSuppressed reads android.os.Build.VERSION.
    @Test
    fun runMigrationsRunsEveryCleanupAndThrowsTheFirstFailure() {
        val ran = mutableListOf<Int>()
        fun migration(i: Int, fails: Boolean) = object : DataMigration {
            // Migration 3 declines, so it neither migrates nor gets cleaned up.
            override suspend fun shouldMigrate(currentData: Any?) = i != 3
            override suspend fun migrate(currentData: Any?) = "$currentData$i"
            override suspend fun cleanUp() {
                ran += i
                if (fails) throw IllegalStateException("cleanUp $i")
            }
        }
        var data: Any? = ""
        val store = object : InitializerApi {
            // Applies the transform to the current data and keeps the result.
            override suspend fun updateData(transform: MigrationTransform) = transform(data).also { data = it }
        }
        val migrations = listOf(migration(1, true), migration(2, false), migration(3, false), migration(4, true))
        val e = runBlocking {
            runCatching { AnalyticsComponent.runMigrations(AnalyticsComponent(), migrations, store) }.exceptionOrNull()
        }
        // The data grows to "124" because migrations apply in list order and 3 is skipped.
        assertEquals("124", data)
        assertEquals(listOf(1, 2, 4), ran)
        // Cleanups 1 and 4 both fail, and cleanup 2 still runs between them. The first failure is
        // thrown, and the later one is attached to it as suppressed.
        assertEquals("cleanUp 1", e!!.message)
        assertEquals(listOf("cleanUp 4"), e.suppressed.map { it.message })
    }
}
