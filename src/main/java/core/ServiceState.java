package core;

/** A value made on first use and kept (kotlin.Lazy). */
public interface ServiceState extends kotlin.Lazy<Object> {
}
