package app.startup;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public final class EagerInstanceStarter {

    /** The Koin application this start builds; its Koin is the container of the definitions. */
    public final KoinApplication koin = KoinApplication.Companion.init();
    public final Koin container = koin.getKoin();
    public final boolean startupEnabled;

    public EagerInstanceStarter() {
        startupEnabled = true;
    }

    public final void createEagerInstances() {
        Koin container = this.container;
        container.getLogger().debug("create eager instances ...");

        // Koin times the creation and logs it when the logger level allows it
        koin.createEagerInstances();
    }

    public final void finishStartup() {
        createEagerInstances();
    }
}
