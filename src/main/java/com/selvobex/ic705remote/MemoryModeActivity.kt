/*
 * Shows GroupListFragment in the group_activity layout, adding it only on first creation because
 * the fragment manager restores it after recreation.
 */
package com.selvobex.ic705remote

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.channels.GroupListFragment

class MemoryModeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, GroupListFragment()).commitNow()
        }
    }
}
