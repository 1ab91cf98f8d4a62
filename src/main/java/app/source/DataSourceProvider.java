package app.source;

import bindings.SeeMoreItemBinding;

/**
 * Supplies the SeeMoreItemBinding that callers use as their data source.
 */
public interface DataSourceProvider {
    SeeMoreItemBinding getDataSource();
}
