// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): hands visibility changes of
// ad views on to its delegate.
package div;

public final class VisibilityHandler {
    public final Object delegate;

    public VisibilityHandler(Object delegate) {
        this.delegate = delegate;
    }
}
