package app.source;

import org.koin.core.Koin;

/**
 * A component that reaches the app's Koin container (the source of its dependencies).
 */
public interface DataSourceProvider {
    Koin getDataSource();
}
