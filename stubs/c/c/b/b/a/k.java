// Stand-in for the ad SDK's video options (shrunk name c.c.b.b.a.k) and its builder.
package c.c.b.b.a;

public final class k {

    public static final class a_2 {

        public boolean a;

        public k a() {
            return new k();
        }
    }
}
