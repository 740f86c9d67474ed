// Stand-in for the image-loading library's fit centre transformation; the ImageView's scale type already fits the picture.
package d.c.a.m.w.c;

public class q {
}
