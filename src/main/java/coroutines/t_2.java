package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Main dispatcher under a short name. */
public final class t_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private t_2() {
    }
}
