/*
 * Draws one circle using the centre, radius and paint of the shared PulsatorLayout. Those values
 * are read at each draw and not cached, so changing them and invalidating redraws the circle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.PulsatorLayout;

public final class PulsatorCircleView extends View {

    public final PulsatorLayout pulsator;
    public PulsatorCircleView(PulsatorLayout pulsatorLayout, Context context) {
        super(context);
        this.pulsator = pulsatorLayout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        PulsatorLayout pulsatorLayout = this.pulsator;
        canvas.drawCircle(pulsatorLayout.centerX, pulsatorLayout.centerY, pulsatorLayout.radius, pulsatorLayout.paint);
    }
}
