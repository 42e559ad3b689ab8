/*
 * Sets up shared window styling: every activity that extends this one loses its title bar and gets
 * a translucent status bar.
 */
package com.evvetor.puke.fuzia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any setContentView, so subclasses must call
        // super.onCreate before they set their layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
