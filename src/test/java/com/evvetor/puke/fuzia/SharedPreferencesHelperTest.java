/*
 * Round-trips each value type through SharedPreferencesHelper, and reads the private "config"
 * preferences directly to show that is where the helper writes. remove drops one key and keeps the
 * rest; clear empties the file, so later reads fall back to their defaults.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvetor.puke.fuzia.Tool.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {

    @Test
    public void valuesLiveInTheConfigPreferencesUntilRemovedOrCleared() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.putBoolean(context, "sound", true);
        SharedPreferencesHelper.putInt(context, "CISHUNO1", 1);
        SharedPreferencesHelper.putFloat(context, "volume", 0.5f);
        SharedPreferencesHelper.putLong(context, "played", 42L);
        SharedPreferencesHelper.putString(context, "name", "Ann");
        // Opened directly, not through the helper, to see where the writes landed.
        SharedPreferences config = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertEquals(1, config.getInt("CISHUNO1", 3));
        assertEquals("Ann", config.getString("name", null));

        assertTrue(SharedPreferencesHelper.getBoolean(context, "sound", false));
        assertEquals(1, SharedPreferencesHelper.getInt(context, "CISHUNO1", 3));
        assertEquals(0.5f, SharedPreferencesHelper.getFloat(context, "volume", 0f), 0);
        assertEquals(42L, SharedPreferencesHelper.getLong(context, "played", 0L));
        assertEquals("Ann", SharedPreferencesHelper.getString(context, "name", ""));

        SharedPreferencesHelper.remove(context, "name");
        // The removed key gives back its default, while other keys survive.
        assertEquals("none", SharedPreferencesHelper.getString(context, "name", "none"));
        assertEquals(1, SharedPreferencesHelper.getInt(context, "CISHUNO1", 3));
        SharedPreferencesHelper.clear(context);
        // Reading the default 3 shows that clear left no record.
        assertEquals(3, SharedPreferencesHelper.getInt(context, "CISHUNO1", 3));
        assertTrue(config.getAll().isEmpty());
    }
}
