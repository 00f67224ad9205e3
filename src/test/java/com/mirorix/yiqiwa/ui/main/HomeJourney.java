package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.server.ApiServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The way from the app's start to the home tab's screens, for the home-tab tests. */
final class HomeJourney {

    private HomeJourney() {
    }

    /** MainActivity as the start screen opens it, on its home tab. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** Follows the screen the activity started last: built from that very intent, and set up. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<A> cls = (Class<A>) Class.forName(next.getComponent().getClassName());
            A a = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a post on the server: every field the beans read (so none comes back null: text "",
     * lists empty), then the given fields.
     */
    static Map<String, Object> post(ApiServer server, String kind, Class<?>[] beans, String... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Class<?> bean : beans) {
            for (Field f : bean.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if (f.getType() == String.class) {
                    m.put(f.getName(), "");
                } else if (List.class.isAssignableFrom(f.getType())) {
                    m.put(f.getName(), new ArrayList<>());
                }
            }
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(keyValues[i], keyValues[i + 1]);
        }
        return server.put(kind, m);
    }
}
