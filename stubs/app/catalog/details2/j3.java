// Stand-in for OneSignal's tags response handler (a REST client callback) under the name the app's code uses.
package app.catalog.details2;

import org.json.JSONException;
import org.json.JSONObject;

public final class j3 {
    public final k3 synchronizer;

    public j3(k3 synchronizer) {
        this.synchronizer = synchronizer;
    }

    /** onSuccess: keeps the tags of the player answer in the synced state. */
    public void a(String response) {
        k3.j = true;
        try {
            JSONObject tags = new JSONObject(response).optJSONObject("tags");
            if (tags != null) {
                synchronized (synchronizer.b) {
                    synchronizer.i.f.put("tags", tags);
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
