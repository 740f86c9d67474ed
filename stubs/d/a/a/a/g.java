// Stand-in for Play Billing's purchase: the JSON it was made from.
package d.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
    public final JSONObject c;

    public g(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
