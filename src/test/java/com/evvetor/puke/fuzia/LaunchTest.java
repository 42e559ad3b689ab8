/*
 * Builds the launcher activity for the package as MangerMenuActivity and checks how the app is
 * wired: the application is MyApplication, its static context is the object the activity sees,
 * xUtils was initialised with it, and every menu button is on screen.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentStartsTheMenuUnderMyApplication() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evvetor.puke.fuzia");
        Activity menu = Robolectric.buildActivity(MangerMenuActivity.class, launch).setup().get();
        assertTrue(menu.getApplication() instanceof MyApplication);
        assertSame(menu.getApplicationContext(), MyApplication.context);
        assertTrue(x.app() instanceof MyApplication);
        for (int id : new int[]{R.id.nandu1, R.id.nandu2, R.id.nandu3, R.id.back, R.id.share,
                R.id.tongzhi, R.id.feedbak, R.id.jifen}) {
            // isShown is true only if the view and all of its parents are visible.
            assertTrue(menu.findViewById(id).isShown());
        }
    }
}
