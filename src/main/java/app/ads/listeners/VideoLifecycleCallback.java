package app.ads.listeners;

/**
 * A banner's video callbacks; the screens act on none of them.
 */
public final class VideoLifecycleCallback extends c.c.b.b.a.j.a_2 {
}
