// Stand-in for the networking library's request priorities.
package d.b.b;

public enum i {
    IMMEDIATE
}
