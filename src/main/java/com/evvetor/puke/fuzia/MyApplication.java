package com.evvetor.puke.fuzia;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

public class MyApplication extends Application {

    /**
     * The application context, read by HttpTool. Set in onCreate.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // x.http() needs xUtils initialised with the application.
        x.Ext.init(this);
    }
}
