/*
 * Finds the flag image, language label and check icon of a languages_item row once, when the
 * holder is created. LanguageAdapter reuses these views on every bind instead of searching the
 * layout again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Checks;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView checkView;
    public final ImageView flagView;
    public final TextView nameView;

    public LanguageViewHolder(View view) {
        super(view);
        // checkNotNullExpressionValue makes a layout missing any of these IDs fail here, at holder
        // creation, rather than later during binding.
        View findViewById = view.findViewById(R.id.iv_flag);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.flagView = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_language);
        Checks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.iv_languageCheck);
        Checks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkView = (ImageView) findViewById3;
    }
}
