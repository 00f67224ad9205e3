// Part of the LitePal stand-in (no such class in the real library): maps a LitePalSupport subclass
// to a table, one column per field (found by reflection), read and written with bound values.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Unlike LitePal, which keeps List fields in tables of their own and links LitePalSupport fields
 * by foreign key, this stub writes every field that is not a number, boolean, Date, String or char
 * as Gson JSON into a text column of the record's own row. It reads that JSON back into the
 * field's generic type.
 */
final class Table {

    /** The row id column; field names the app uses never clash with it. */
    static final String ID = "id";

    private static final Map<Class<?>, Table> TABLES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final Field BASE_OBJ_ID;

    static {
        try {
            BASE_OBJ_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_OBJ_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final String name;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();
    private final Set<SQLiteDatabase> ensured = new HashSet<>();

    private Table(Class<?> type) {
        name = type.getSimpleName().toLowerCase(Locale.ROOT);
        Set<String> taken = new HashSet<>();
        taken.add(ID);
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                String column = field.getName();
                if (!taken.add(column.toLowerCase(Locale.ROOT))) {
                    // a field called "id" (or differing only in case from another) gets its own column
                    column = column + "_" + c.getSimpleName();
                    if (!taken.add(column.toLowerCase(Locale.ROOT))) {
                        continue;
                    }
                }
                field.setAccessible(true);
                fields.add(field);
                columns.add(column);
            }
        }
    }

    static synchronized Table of(Class<?> type) {
        Table table = TABLES.get(type);
        if (table == null) {
            table = new Table(type);
            TABLES.put(type, table);
        }
        return table;
    }

    /** Creates the table, and adds the columns of fields it lacks. */
    synchronized void ensure(SQLiteDatabase db) {
        if (ensured.contains(db)) {
            return;
        }
        db.execSQL("create table if not exists " + name + " (" + ID + " integer primary key autoincrement)");
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + name + ")", null)) {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!present.contains(columns.get(i).toLowerCase(Locale.ROOT))) {
                db.execSQL("alter table " + name + " add column " + columns.get(i) + " " + sqlType(fields.get(i).getType()));
            }
        }
        ensured.add(db);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        return "text";
    }

    ContentValues values(Object record) {
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                String column = columns.get(i);
                Object v = field.get(record);
                if (v == null) {
                    values.putNull(column);
                } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    values.put(column, ((Number) v).intValue());
                } else if (v instanceof Long) {
                    values.put(column, (Long) v);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(column, ((Number) v).doubleValue());
                } else if (v instanceof Boolean) {
                    values.put(column, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Date) {
                    values.put(column, ((Date) v).getTime());
                } else if (v instanceof String || v instanceof Character) {
                    values.put(column, v.toString());
                } else {
                    // lists and nested beans are kept as their JSON
                    values.put(column, GSON.toJson(v, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    <T> T read(Cursor cursor, Class<T> type) {
        T record = newInstance(type);
        try {
            BASE_OBJ_ID.setLong(record, cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                int index = cursor.getColumnIndex(columns.get(i));
                if (index < 0) {
                    continue;
                }
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) {
                        field.set(record, null);
                    }
                } else if (t == int.class || t == Integer.class) {
                    field.set(record, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(record, cursor.getLong(index));
                } else if (t == short.class || t == Short.class) {
                    field.set(record, cursor.getShort(index));
                } else if (t == byte.class || t == Byte.class) {
                    field.set(record, (byte) cursor.getInt(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(record, cursor.getFloat(index));
                } else if (t == double.class || t == Double.class) {
                    field.set(record, cursor.getDouble(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(record, cursor.getInt(index) != 0);
                } else if (t == Date.class) {
                    field.set(record, new Date(cursor.getLong(index)));
                } else if (t == String.class) {
                    field.set(record, cursor.getString(index));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(index);
                    if (!s.isEmpty()) {
                        field.set(record, s.charAt(0));
                    }
                } else {
                    field.set(record, GSON.fromJson(cursor.getString(index), field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return record;
    }

    /** The no-argument constructor, else the shortest one given default values. */
    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) {
                    best = c;
                }
            }
            if (best == null) {
                throw new IllegalStateException("no constructor in " + type);
            }
            best.setAccessible(true);
            Class<?>[] params = best.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = defaultValue(params[i]);
            }
            return type.cast(best.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + type, e);
        }
    }

    private static Object defaultValue(Class<?> t) {
        if (t == boolean.class) {
            return false;
        } else if (t == char.class) {
            return (char) 0;
        } else if (t == byte.class) {
            return (byte) 0;
        } else if (t == short.class) {
            return (short) 0;
        } else if (t == int.class) {
            return 0;
        } else if (t == long.class) {
            return 0L;
        } else if (t == float.class) {
            return 0f;
        } else if (t == double.class) {
            return 0d;
        }
        return null;
    }
}
