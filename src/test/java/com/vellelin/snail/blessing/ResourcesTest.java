package com.vellelin.snail.blessing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Checks the resources against the committed R and the committed view bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void committedIdsAreTheIdsInTheResourceApk() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                count++;
                int id = f.getInt(null);
                String want = "com.vellelin.snail.blessing:" + type.getSimpleName() + "/" + f.getName();
                String got;
                try {
                    got = res.getResourceName(id);
                } catch (Resources.NotFoundException e) {
                    got = "not found";
                }
                if (!want.equals(got)) wrong.add(want + String.format(" (0x%08x) is ", id) + got);
            }
        }
        assertTrue("no fields in R", count > 0);
        assertTrue("ids that moved:\n" + String.join("\n", wrong), wrong.isEmpty());
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        String pkg = R.class.getPackage().getName() + ".databinding";
        URL url = ResourcesTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        TreeSet<String> names = new TreeSet<>();
        for (String file : new File(url.toURI()).list()) {
            if (file.endsWith("Binding.class") && !file.contains("$")) {
                names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
            }
        }
        assertFalse("no binding classes in " + url, names.isEmpty());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                Object binding = Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
                if (binding == null) failed.add(name + ": null");
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertTrue("bindings that failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
