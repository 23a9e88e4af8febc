// Stand-in for OneSignal's UserStateSynchronizer (the base of the push and email state synchronizers)
// under the name the app's code uses. States are kept in memory only.
package app.catalog.details2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Set;

public abstract class l3 {
    /** Lock around the user state. */
    public final Object b = new Object();
    /** The current user state. */
    public final a i = new a();

    /** The user state waiting to be synced. */
    public a m() {
        return i;
    }

    /** Writes into out every key of changedTo whose value differs from cur (only keys in include, if given). */
    public void h(JSONObject cur, JSONObject changedTo, JSONObject out, Set<String> include) {
        Iterator<String> keys = changedTo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (include != null && !include.contains(key)) continue;
            Object value = changedTo.opt(key);
            if (cur == out || value == null || !value.equals(cur.opt(key))) {
                try {
                    out.put(key, value);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** A user state: e = dependent values, f = values synced to the server. */
    public static final class a {
        public final JSONObject e = new JSONObject();
        public final JSONObject f = new JSONObject();
    }

    /** GetTagsResult */
    public static final class c {
        public final boolean a;
        public final JSONObject b;

        public c(boolean serverSuccess, JSONObject result) {
            a = serverSuccess;
            b = result;
        }
    }
}
