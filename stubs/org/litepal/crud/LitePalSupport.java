// Stand-in for LitePal's org.litepal.crud.LitePalSupport, the base class of stored records:
// save() inserts the record (or updates it once saved), delete() removes it.
package org.litepal.crud;

import org.litepal.LitePalStore;

public class LitePalSupport {

    /** Row id of the record once saved, 0 before. */
    protected long baseObjId;

    public LitePalSupport() {
    }

    public boolean save() {
        try {
            baseObjId = LitePalStore.save(this, baseObjId);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = LitePalStore.delete(this, baseObjId);
        baseObjId = 0;
        return count;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }
}
