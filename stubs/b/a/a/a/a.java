// Stand-in for the support library's null check.
package b.a.a.a;

public class a {
    public static <T> T l(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
