// Stand-in for the networking library's image loader: holds the bitmap cache it is made with.
package d.b.g;

public class a {
    public static volatile a c;
    public static int b = 100;

    public final d.b.a.a cache;

    public a(d.b.a.a cache) {
        this.cache = cache;
    }
}
