// Stand-in for the ad SDK's video controller (shrunk name c.c.b.b.a.j). No ad plays, so no callback is made.
package c.c.b.b.a;

public final class j {

    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static class a_2 {
    }
}
