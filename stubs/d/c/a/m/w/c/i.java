// Stand-in for the image-loading library's centre crop transformation; the ImageView's scale type already fits the picture.
package d.c.a.m.w.c;

public class i {
}
