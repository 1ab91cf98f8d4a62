package app.notify;

import app.statuses.AppsViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.context.GlobalContext;

/** Looks up the owner's dependency in the started Koin container: kind 1 gives AppsViewModel. */
public final class DependencyLookup implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public DependencyLookup(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppsViewModel.class), null, null);
    }
}
