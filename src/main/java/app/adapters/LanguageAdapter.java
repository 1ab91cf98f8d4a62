/*
 * Lists LanguageItem choices and highlights the row at selectedPosition. The languages list is
 * assigned from outside and may be null, in which case the list shows no rows. Each bind sets the
 * label, shows or hides the flag, draws the checked or unchecked icon and text color, and attaches
 * an OptionClickListener that carries the position, this adapter and the item.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.LanguageActivityHolder;
import app.ui.OptionClickListener;
import app.util.Checks;

import compat.ColorUtils;

import models.LanguageItem;

import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Null until assigned; getItemCount treats null as an empty list.
     */
    public ArrayList languages;

    public final LanguageActivityHolder listener;
    /**
     * As an int field it starts at 0, so the first row shows as selected until this is changed.
     * The highlight only moves on rows that get rebound.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, LanguageActivityHolder listener) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.languages;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Checks.checkNotNullParameter(holder, "holder");
        ArrayList arrayList = this.languages;
        LanguageItem languageItem = arrayList != null ? (LanguageItem) arrayList.get(i) : null;
        // The label is primary text, a space, then secondary text; for example "English" and "US"
        // give "English US". StringBuilder appends a null part as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(languageItem != null ? languageItem.primaryText : null);
        sb.append(' ');
        sb.append(languageItem != null ? languageItem.secondaryText : null);
        holder.nameView.setText(sb.toString());
        // Visibility is set in both branches because holders are recycled; GONE also frees the
        // flag's space when there is no resource id.
        if ((languageItem != null ? languageItem.flagResId : null) != null) {
            holder.flagView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this.context).load(languageItem.flagResId).into(holder.flagView);
        } else {
            holder.flagView.setVisibility(View.GONE);
        }
        // Both branches set the icon and the color so a recycled row never keeps the previous
        // row's highlight.
        if (i == this.selectedPosition) {
            holder.checkView.setImageDrawable(this.context.getDrawable(R.drawable.ic_language_check));
            holder.nameView.setTextColor(Color.parseColor("#008069"));
        } else {
            holder.checkView.setImageDrawable(this.context.getDrawable(R.drawable.ic_language_uncheck));
            holder.nameView.setTextColor(ColorUtils.getColor(this.context, R.color.blackColor_100));
        }
        holder.itemView.setOnClickListener(new OptionClickListener(i, this, languageItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the parent's context and attachToRoot false, since the RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.languages_item, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }

}
