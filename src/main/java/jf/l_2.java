package jf;

/**
 * A lazily created value (kotlin.Lazy); made by mh.a_2.y0.
 */
public interface l_2<T> extends kotlin.Lazy<T> {
}
