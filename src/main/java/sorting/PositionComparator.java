package sorting;

import java.util.Comparator;
import java.util.Map;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

/**
 * Orders app rows by the position of their package name in the given order (kind 5: the
 * famous-apps list); packages the order doesn't hold come after all the others.
 */
public final class PositionComparator implements Comparator<AppsEntity> {
    public final Map<String, Integer> positions;
    public final int kind;

    public PositionComparator(Map<String, Integer> positions, int kind) {
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public int compare(AppsEntity first, AppsEntity second) {
        return Integer.compare(position(first), position(second));
    }

    private int position(AppsEntity app) {
        Integer position = positions.get(app.appPackageName);
        return position != null ? position : Integer.MAX_VALUE;
    }
}
