/*
 * Shows a checkable list of app entries (AppsEntity) in a RecyclerView. Selection is kept in two
 * places: each entity's isAppSelected flag and the adapter's selected list. updateItems swaps the
 * backing list and rebuilds selected from the flags. selectAll sets every flag the same way,
 * rebuilds selected, and hands the whole list to ActionRegistry.switchableCallback when one is
 * registered. onCreateViewHolder inflates item_app_list and wraps its three child views in an
 * AppItemBinding; onBindViewHolder fills in the name, the checkbox state, a row click handler and
 * the icon.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.actions2.ActionClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.AppItemBinding;
import app.util.Checks;

import registry.ActionRegistry;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import androidx.viewbinding.ViewBindings;

public final class AppListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Replaced as a whole by updateItems. getItemCount and onBindViewHolder read it directly, so
     * it must be non-null once the adapter is attached.
     */
    public List items;
    /**
     * Holds the same entity objects as items, limited to those whose flag is TRUE. It is cleared
     * and refilled by updateItems and selectAll rather than patched.
     */
    public final ArrayList selected;

    public AppListAdapter(Context context, ArrayList items) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.selected = new ArrayList();
    }

    /**
     * Does not notify the RecyclerView itself; of the methods here, only selectAll calls
     * notifyDataSetChanged.
     */
    public final void updateItems(List newItems) {
        Checks.checkNotNullParameter(newItems, "items");
        this.items = newItems;
        this.selected.clear();
        ArrayList tempList = new ArrayList();
        for (Object obj : (Iterable) this.items) {
            // areEqual against Boolean.TRUE means a null flag counts as unselected. For example,
            // flags [TRUE, null, FALSE] leave only the first entity in selected.
            if (Checks.areEqual(((AppsEntity) obj).isAppSelected, Boolean.TRUE)) {
                tempList.add(obj);
            }
        }
        this.selected.addAll(tempList);
    }

    /**
     * With z true, every entity is flagged TRUE and selected becomes a copy of items; with z
     * false, every flag becomes FALSE and selected is emptied.
     */
    public final void selectAll(boolean z) {
        if (z) {
            for (Object obj : (Iterable) this.items) {
                ((AppsEntity) obj).isAppSelected = Boolean.TRUE;
            }
            this.selected.clear();
            this.selected.addAll((Collection) this.items);
            // The callback receives the full items list, not just the selected ones, in both
            // branches. A null callback means nobody is listening, and the step is skipped.
            Function1 appSelectionListener = ActionRegistry.switchableCallback;
            if (appSelectionListener != null) {
                appSelectionListener.invoke(this.items);
            }
        } else {
            for (Object obj2 : (Iterable) this.items) {
                ((AppsEntity) obj2).isAppSelected = Boolean.FALSE;
            }
            this.selected.clear();
            Function1 appSelectionListener2 = ActionRegistry.switchableCallback;
            if (appSelectionListener2 != null) {
                appSelectionListener2.invoke(this.items);
            }
        }
        // A full refresh is needed because every row's checkbox is rebound from the flags that
        // were just changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Checks.checkNotNullParameter(appViewHolder, "holder");
        AppsEntity appEntity = (AppsEntity) this.items.get(i);
        Checks.checkNotNullParameter(appEntity, "items");
        TextView textView = appViewHolder.binding.titleText;

        String appName = appEntity.appName;
        // Without a stored name, show the last segment of the package name.
        if (appName == null || appName.length() == 0) {
            String packageName = appEntity.appPackageName;
            // Example: "com.example.gallery" has its last dot at index 11, so substring(12) gives
            // "gallery". A package name with no dot gives -1 and the title becomes empty.
            int dotIndex = packageName.lastIndexOf(".");
            if (dotIndex != -1) {
                appName = packageName.substring(dotIndex + 1);
                Checks.checkNotNullExpressionValue(appName, "substring(...)");
            } else {
                appName = "";
            }
        }
        textView.setText(appName);

        // A null flag shows as unchecked, matching how updateItems treats it.
        boolean booleanValue = Checks.areEqual(appEntity.isAppSelected, Boolean.TRUE);
        appViewHolder.binding.checkBox.setChecked(booleanValue);
        AppListAdapter appListAdapter = appViewHolder.adapter;
        // The listener is attached to the whole row and recreated on every bind, so a recycled row
        // always carries the entity and holder it currently shows.
        appViewHolder.itemView.setOnClickListener(new ActionClickListener(appListAdapter, appEntity, appViewHolder, 5));
        // Uses the adapter's context reached through the holder; the icon comes from the stored
        // file path, with Glide choosing the disk cache strategy automatically.
        Glide.with(appListAdapter.context).load(appEntity.appIconPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(appViewHolder.binding.iconImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_app_list, viewGroup, false);
        // i2 always holds the ID currently being looked up, so if a lookup fails the exception
        // below names that view.
        int i2 = R.id.cbAppSelected;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cbAppSelected);

        if (checkBox != null) {
            i2 = R.id.ivAppIcon;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivAppIcon);
            if (imageView != null) {
                i2 = R.id.tvAppName;
                TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAppName);
                if (titleText != null) {
                    return new AppViewHolder(this, new AppItemBinding((ConstraintLayout) inflate, checkBox, imageView, titleText));
                }
            }
        }

        // Only reached when one of the three child views is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
