/*
 * Ties sockets and text spans to one configured package name. matches checks whether a socket's
 * runtime class lives under that package, findSocketDelegate climbs the socket's class hierarchy
 * to the OpenSSLSocketImpl class and wraps it in a ReflectiveSocketAdapter, and onSpan flags a
 * span whose text equals the package. getResult returns this instance, and throwFailure always
 * throws.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

import javax.net.ssl.SSLSocket;

import app.util.Checks;
import errors.ConstructionException;
import factory.InstanceFactory;
import text.StringUtils;
import tls.ReflectiveSocketAdapter;
import tls.SocketAdapterFactory;
import tls.SslSocketAdapter;

public final class ConscryptSocketMatcher implements SpanHandler, InstanceFactory, SocketAdapterFactory {

    public String conscryptPackage;

    public ConscryptSocketMatcher() {
        conscryptPackage = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptSocketMatcher(String conscryptPackage) {
        this.conscryptPackage = conscryptPackage;
    }

    public ConscryptSocketMatcher(String conscryptPackage, Map map) {
        this.conscryptPackage = conscryptPackage;
    }

    @Override
    public final boolean matches(SSLSocket socket) {
        // The prefix is the package plus a dot, so classes in subpackages match but a package
        // whose name merely shares the same leading letters does not.
        return StringUtils.startsWith(socket.getClass().getName(), Checks.appendTo(".", conscryptPackage), false);
    }

    @Override
    public final boolean onSpan(CharSequence sequence, int start, int end, EmojiMetadata options) {
        {
            if (TextUtils.equals(sequence.subSequence(start, end), conscryptPackage)) {
                // Keeps the two low bits and sets the bit that EmojiSpanHandler checks with flags
                // & 4; for example, flags 9 becomes 1 | 4 = 5.
                options.flags = (options.flags & 3) | 4;
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getResult() {
        {
            return this;
        }
    }

    @Override
    public final SslSocketAdapter findSocketDelegate(SSLSocket socket) {
        {
            Class socketClass;
            Class cls = socketClass = socket.getClass();
            // The socket's own class is tested first; climbing past the root of the hierarchy
            // gives null and ends in an AssertionError.
            while (!Checks.areEqual(cls.getSimpleName(), "OpenSSLSocketImpl")) {
                cls = cls.getSuperclass();
                if (cls == null) {
                    throw new AssertionError(Checks.appendTo(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
                }
            }
            return new ReflectiveSocketAdapter(cls);
        }
    }

    @Override
    public final Object throwFailure() {
        throw new ConstructionException(conscryptPackage);
    }
}
