// Stand-in for the image-loading library's request options: flag bits, the downsample strategy and the transformation.
package d.c.a.q;

public class a {
    public int b_4;
    public boolean o = true;
    public boolean z;
    public Object downsampleStrategy;
    public Object transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a b_5() {
        a copy = new a();
        copy.b_4 = b_4;
        copy.o = o;
        copy.z = z;
        copy.downsampleStrategy = downsampleStrategy;
        copy.transformation = transformation;
        return copy;
    }

    public a f(d.c.a.m.w.c.l strategy, Object transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        return this;
    }
}
