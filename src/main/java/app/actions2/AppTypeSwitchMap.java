/*
 * Builds a lookup from each StatuesAppType ordinal to a 1-based case number, so a switch can
 * branch on an int instead of on the enum: WHATSAPP gives 1, BUSINESS_WA gives 2 and GB_WHATSAPP
 * gives 3.
 */
package app.actions2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

// Maps each app type to its case index in switch statements.
public abstract class AppTypeSwitchMap {
    /**
     * Any constant not listed here keeps 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$ralnedor$restoredeleteddata$recoverdata$notifyme$utils$StatuesAppType;

    static {
        int[] iArr = new int[StatuesAppType.values().length];
        // A NoSuchFieldError is swallowed, so a constant that no longer exists just leaves its
        // slot at 0 instead of failing class loading.
        try {
            iArr[StatuesAppType.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StatuesAppType.BUSINESS_WA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StatuesAppType.GB_WHATSAPP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ralnedor$restoredeleteddata$recoverdata$notifyme$utils$StatuesAppType = iArr;
    }
}
