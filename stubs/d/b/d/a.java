// Stand-in for the networking library's request error.
package d.b.d;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
