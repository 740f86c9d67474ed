// Stand-in for the image-loading library's downsample strategies.
package d.c.a.m.w.c;

public class l {
    public static final l a = new l();
    public static final l b = new l();
    public static final l c = new l();
}
