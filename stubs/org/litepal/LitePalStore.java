// Part of the LitePal stand-in (no such class in the real library): the row writes behind
// LitePalSupport.save()/delete(), kept in org.litepal next to the table mapping.
package org.litepal;

import android.content.ContentValues;

public final class LitePalStore {

    private LitePalStore() {
    }

    /** Inserts the record, or updates row {@code id} when it has one; returns its row id. */
    public static long save(Object record, long id) {
        Table table = Table.of(record.getClass());
        ContentValues values = table.values(record);
        if (id > 0) {
            int updated = LitePal.database(record.getClass()).update(table.name, values,
                    Table.ID + " = ?", new String[]{String.valueOf(id)});
            if (updated > 0) {
                return id;
            }
        }
        long row = LitePal.database(record.getClass()).insertOrThrow(table.name, null, values);
        return row;
    }

    public static int delete(Object record, long id) {
        Table table = Table.of(record.getClass());
        return LitePal.database(record.getClass()).delete(table.name, Table.ID + " = ?",
                new String[]{String.valueOf(id)});
    }
}
