/*
 * Sets up process-wide state and ties background work to the app's foreground lifetime. On
 * creation it applies the stored theme, starts Koin with one shared ConnectionManager and two view
 * models, and seeds a default "civ_address" preference. It then observes the process lifecycle: on
 * start it parses the stored address as hex and launches ApplicationSettingTask. On stop it clears
 * the reconnect flags on the shared ConnectionManager, disconnects it, and cancels every recorded
 * job. Jobs from startBackgroundTask go into the same list, so they are cancelled at the next stop
 * as well.
 */
package com.selvobex.ic705remote

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import appstartup.ApplicationInitTask
import appstartup.ApplicationSettingTask
import app.bluetooth.ConnectionManager
import app.channels.GroupViewModel
import app.mainfragment.MeterViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.DebugLogger
import logging.LogSetup
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class Application: android.app.Application(), LifecycleObserver {
    /**
     * Lazy Koin lookup; the value is first read in onApplicationStop, after startKoin in onCreate
     * has registered the module.
     */
    val radio = inject<ConnectionManager>()
    /**
     * Holds every job started here so that onApplicationStop can cancel them together.
     */
    private val jobs = mutableListOf<Job>()
    private val koinModule = module {
        // single gives one ConnectionManager, shared by both view models through get() and by
        // every inject of ConnectionManager.
        single { ConnectionManager() }
        viewModel { GroupViewModel(get(), androidContext()) }
        viewModel { MeterViewModel(get(), androidContext()) }
    }

    override fun onCreate() {
        super.onCreate()
        // A null mode makes applyTheme read the stored "theme" preference; this runs before any
        // activity is created.
        applyTheme(null)

        startKoin{
            androidContext(this@Application)
            modules(koinModule)
        }

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Seeds the value only when the key is absent, so a user's choice is never overwritten.
        if (!sharedPreferences.contains("civ_address")) {
            val civAddresses = resources.getStringArray(R.array.address_values)
            sharedPreferences.edit()
                .putString("civ_address", civAddresses[DEFAULT_INDEX]).apply()
        }
        // Registered after startKoin, so the lifecycle callbacks can resolve injected objects.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onApplicationStart() {
        DebugLogger.log("\u2b50\ufe0f")
        LogSetup.setup()
        val civAddresses = resources.getStringArray(R.array.address_values)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val civAddress = sharedPreferences.getString("civ_address", civAddresses[DEFAULT_INDEX])
        // The address is parsed as hex, e.g. stored "A4" gives 164; a null or non-hex value falls
        // back to the first array entry.
        val selectedAddress = civAddress?.toIntOrNull(16) ?: civAddresses[DEFAULT_INDEX].toInt(16)
        // Recorded in jobs so that it is cancelled when the app goes to the background.
        jobs += GlobalScope.launch {
            ApplicationSettingTask(this@Application, selectedAddress)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onApplicationStop() {
        DebugLogger.log("\u2b50\ufe0f")
        LogSetup.setup()
        with(radio.value){
            DebugLogger.log("\u2b50\ufe0f")
            LogSetup.setup()
            reconnectEnabled = false
            noTargetEnabled = false
            disconnect()
        }
        // Cancelling and then clearing leaves the list empty for the next start, so finished jobs
        // are not kept.
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onApplicationDestroy() {
        DebugLogger.log("\u2b50\ufe0f")
        LogSetup.setup()
    }

    /**
     * The job goes into the same list, so it is also cancelled at the next ON_STOP.
     */
    fun startBackgroundTask() {
        jobs += GlobalScope.launch {
            ApplicationInitTask(this@Application)
        }
    }

    fun applyTheme (mode: String?) {
        // An explicit mode wins; otherwise the stored "theme" is used, with "auto" as the default.
        val themeMode = mode ?: PreferenceManager.getDefaultSharedPreferences(this).getString("theme", "auto")
        // Any value other than "light" or "dark", including "auto" and null, follows the system
        // setting.
        val nightMode = when (themeMode) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    companion object {
        /**
         * Index into R.array.address_values, used whenever no civ_address is stored.
         */
        const val DEFAULT_INDEX = 0
    }
}
