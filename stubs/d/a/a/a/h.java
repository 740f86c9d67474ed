// Stand-in for Play Billing's purchases listener.
package d.a.a.a;

import java.util.List;

public interface h {
    void k(int responseCode, List<g> purchases);
}
