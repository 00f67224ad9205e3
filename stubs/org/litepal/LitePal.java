// Stand-in for LitePal (org.litepal.LitePal, guolindev), which no registry here serves: the static
// entry points the app calls (initialize, findFirst, findAll, where, deleteAll), storing each
// LitePalSupport subclass in its own table of an Android SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class LitePal {

    static final String DB_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;

    /** Opens (or reopens, for a new application context) the database the records live in. */
    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made on first use of each class (Table.ensure)
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database, with the table of {@code type} made and brought up to its fields. */
    static synchronized SQLiteDatabase database(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        Table.of(type).ensure(db);
        return db;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery(null).findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return new FluentQuery(null).find(modelClass);
        }
        StringBuilder in = new StringBuilder(Table.ID + " in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(")").toString();
        return new FluentQuery(conditions).find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = findAll(modelClass, id);
        return found.isEmpty() ? null : found.get(0);
    }

    public static int count(Class<?> modelClass) {
        Table table = Table.of(modelClass);
        try (Cursor cursor = database(modelClass).rawQuery("select count(*) from " + table.name, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Deletes the rows of {@code modelClass} matching the conditions (clause, then its arguments); all rows without. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Table table = Table.of(modelClass);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = FluentQuery.arguments(conditions);
        return database(modelClass).delete(table.name, clause, args);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String limit) {
        Table table = Table.of(modelClass);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = FluentQuery.arguments(conditions);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(table.name, null, clause, args, null, null,
                Table.ID + " asc", limit)) {
            while (cursor.moveToNext()) {
                result.add(table.read(cursor, modelClass));
            }
        }
        return result;
    }
}
