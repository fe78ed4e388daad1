// Stands in for Sophix's SophixApplication: no patch is loaded; it builds the Application named by the @SophixEntry
// annotation on a nested class of the subclass, attaches it to the same base context and runs its onCreate, so
// the real application's code runs. Activity lifecycle callbacks registered on it are shared with this one.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApp;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry entry = c.getAnnotation(SophixEntry.class);
            if (entry == null) continue;
            try {
                realApp = (Application) entry.value().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + entry.value().getName(), e);
            }
            try {
                // the system dispatches activity lifecycle callbacks to this application: share the list
                Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
                callbacks.setAccessible(true);
                callbacks.set(this, callbacks.get(realApp));
            } catch (ReflectiveOperationException ignored) {
            }
            try {
                Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                attach.setAccessible(true);
                attach.invoke(realApp, base);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot attach " + entry.value().getName(), e);
            }
            break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApp != null) realApp.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApp != null) realApp.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApp != null) realApp.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApp != null) realApp.onTrimMemory(level);
    }
}
