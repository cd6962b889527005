/*
 * Reflection checks every generated ViewBinding class in this package. bindingClassNames lists the
 * compiled top-level classes, and each one that implements ViewBinding is inflated through a
 * static inflate method in a themed activity. Failures are gathered into one report instead of
 * stopping at the first, and an empty class list also fails.
 */
package com.evvetix.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.evvetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The bindings and the layouts agree: every ViewBinding class in com.evvetix.databinding inflates
 * its layout through its static inflate() (a merge binding into a parent) in an activity with the
 * app's theme, and finds each view it binds with the class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The theme is set before create() so that it is in place before any view is inflated;
        // AppCompat widgets need an AppCompat theme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failed = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        for (String name : names) {
            // Names come from file names, so the class is loaded by name under this test's
            // package, which is the binding package.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            // Top-level classes that do not implement ViewBinding are skipped rather than
            // reported.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                // Each binding gets a new FrameLayout as its parent, so merge layouts have a
                // parent and earlier inflations leave nothing behind in it.
                Object binding = inflate(type, inflater, new FrameLayout(activity));
                if (((ViewBinding) binding).getRoot() == null) {
                    failed.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + describe(e.getCause()));
            }
        }
        if (!failed.isEmpty()) {
            // The message gives failed and total counts, for example "2 of 340", followed by one
            // line per failure.
            fail(failed.size() + " of " + names.size() + " bindings failed to inflate:\n" + String.join("\n", failed));
        }
        // This runs after the failure check, so a missing classes folder, which yields no names,
        // fails here instead of passing with nothing checked.
        assertTrue("no binding classes found", names.size() > 0);
    }

    /**
     * Picks the most complete static inflate a binding offers: first (inflater, parent, attach),
     * then (inflater, parent), which merge bindings use, and otherwise (inflater) alone.
     */
    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == 3) {
                // Passing false inflates against the parent's layout params without adding the
                // view to the parent.
                return m.invoke(null, inflater, parent, false);
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == 2) {
                return m.invoke(null, inflater, parent);
            }
        }
        return type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }

    /** The top-level classes of this package in the compiled classes folder. */
    private static TreeSet<String> bindingClassNames() {
        // This is the fallback folder, used when the known binding class was not loaded from a
        // plain file.
        File dir = new File("target/classes/com/evvetix/databinding");
        URL url = ActivityWelcomeBinding.class.getResource("ActivityWelcomeBinding.class");
        // A class loaded from a directory has a "file" URL, and its folder holds the other
        // bindings; a URL of any other protocol leaves the fallback in place.
        if (url != null && "file".equals(url.getProtocol())) {
            dir = new File(url.getPath()).getParentFile();
        }
        TreeSet<String> names = new TreeSet<>();
        // list() returns null when the folder does not exist; the set then stays empty.
        String[] files = dir.list();
        if (files != null) {
            for (String f : files) {
                // Names containing "$" are nested or anonymous classes, not bindings.
                if (f.endsWith(".class") && !f.contains("$")) {
                    names.add(f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    private static String describe(Throwable e) {
        StringBuilder sb = new StringBuilder(String.valueOf(e));
        // The loop stops at a cause that is its own cause, so a self-referencing chain cannot loop
        // forever.
        for (Throwable c = e.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
            sb.append(" <- ").append(c);
        }
        // Newlines are flattened so that each failure stays on one line of the report.
        return sb.toString().replace('\n', ' ');
    }
}
