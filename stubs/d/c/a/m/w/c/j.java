// Stand-in for the image-loading library's centre inside transformation; the ImageView's scale type already fits the picture.
package d.c.a.m.w.c;

public class j {
}
