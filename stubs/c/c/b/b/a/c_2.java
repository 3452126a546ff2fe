// Stand-in for the ad SDK's ad request (shrunk name c.c.b.b.a.c_2) and its builder.
package c.c.b.b.a;

public final class c_2 {

    public static final class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
