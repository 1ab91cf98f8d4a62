/*
 * Handles a tap on one row of an app-type choice dialog. The index given at construction decides
 * which StatuesAppType is passed to MainActivity.selectAppType, and the dialog is then dismissed.
 * One listener class serves every row, so each row must be built with its own index.
 */
package app.actions2;

import android.view.View;

import app.util.Checks;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

public final class AppTypeClickListener implements View.OnClickListener {

    /**
     * Index 0 selects WHATSAPP and 1 selects BUSINESS_WA. Any other value, including a negative
     * one, falls to GB_WHATSAPP.
     */
    public final int type;
    public final MainActivity activity;
    /**
     * Dismissed after every selection, so any row closes the dialog once its type is applied.
     */
    public final androidx.appcompat.app.AlertDialog builder;

    public AppTypeClickListener(MainActivity activity, androidx.appcompat.app.AlertDialog builder, int i) {
        this.type = i;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity this$0 = this.activity;
                androidx.appcompat.app.AppCompatDialog $builder = this.builder;
                int i = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter($builder, "$builder");
                // The type is applied before the dismiss, so the activity already holds the new
                // type when the dialog goes away.
                this$0.selectAppType(StatuesAppType.WHATSAPP);
                $builder.dismiss();
                break;
            case 1:
                MainActivity this$02 = this.activity;
                androidx.appcompat.app.AppCompatDialog $builder2 = this.builder;
                int i2 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this$02, "this$0");
                Checks.checkNotNullParameter($builder2, "$builder");
                this$02.selectAppType(StatuesAppType.BUSINESS_WA);
                $builder2.dismiss();
                break;
            default:
                MainActivity this$03 = this.activity;
                androidx.appcompat.app.AppCompatDialog $builder3 = this.builder;
                int i3 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this$03, "this$0");
                Checks.checkNotNullParameter($builder3, "$builder");
                this$03.selectAppType(StatuesAppType.GB_WHATSAPP);
                $builder3.dismiss();
                break;
        }
    }
}
