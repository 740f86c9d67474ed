// Stand-in for the networking library's JSON array listener.
package d.b.f;

import org.json.JSONArray;

public interface e_2 {
    void b(JSONArray response);

    void a(d.b.d.a error);
}
