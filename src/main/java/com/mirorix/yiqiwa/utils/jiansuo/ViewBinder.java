package com.mirorix.yiqiwa.utils.jiansuo;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the fields marked with {@link Bind} by finding their views (reflection).
 */
public class ViewBinder {

    /** Binds the activity's @Bind fields against its content view. */
    public static void bind(Activity activity) {
        bind(activity, activity.getWindow().getDecorView());
    }

    /** Binds the holder's @Bind fields against the views below root. */
    public static void bind(Object holder, View root) {
        Class<?> c = holder.getClass();
        while (c != null && c != Object.class) {
            for (Field field : c.getDeclaredFields()) {
                Bind bind = field.getAnnotation(Bind.class);
                if (bind == null) {
                    continue;
                }
                View view = root.findViewById(bind.value());
                if (view == null) {
                    throw new IllegalStateException("View for field '" + field.getName() + "' was not found");
                }
                field.setAccessible(true);
                try {
                    field.set(holder, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            c = c.getSuperclass();
        }
    }
}
