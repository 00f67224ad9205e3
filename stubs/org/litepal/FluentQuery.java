// Stand-in for LitePal's org.litepal.FluentQuery: the query LitePal.where(...) builds; the clause
// and its arguments go to SQLite as a where clause with bound parameters.
package org.litepal;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = LitePal.query(modelClass, conditions, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, null);
    }

    static String[] arguments(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
