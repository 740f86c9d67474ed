// Stand-in for Play Billing's purchase flow parameters: the product id and type.
package d.a.a.a;

public class e_2 {
    public final String productId;
    public final String productType;

    private e_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public String b;

        public e_2 a() {
            return new e_2(a, b);
        }
    }
}
