/*
 * Shows a list of apps, each with an icon, a name tinted by enabled state and an enabled marker,
 * backed by a list shared with the caller. updateApps refills that same list, and toggleFirstApp
 * takes the first entry out or puts it back; each is followed by a full refresh.
 * onCreateViewHolder builds the row binding by looking up three child views. onBindViewHolder
 * fills it, treating a pinned entry in the first slot as an add-app button.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.actions2.ActionClickListener;
import app.binding.SelectedAppItemBinding;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class SelectedAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * This is the caller's own list and is never replaced. updateApps and toggleFirstApp change it
     * in place, so the caller sees their edits.
     */
    public final ArrayList<AppsEntity> apps;

    /**
     * Holds the entry last taken out by toggleFirstApp(true) until it is put back.
     */
    public AppsEntity removedApp;
    public kotlin.jvm.functions.Function1 listener;

    public SelectedAppsAdapter(Context context, ArrayList<AppsEntity> apps) {
        super();
        this.context = context;
        this.apps = apps;
    }




    /**
     * true needs a non-empty list and removes index 0. A second true before a false overwrites
     * removedApp with the new first entry. removedApp is not cleared after reinsertion, so two
     * false calls in a row insert the same entity twice.
     */
    public void toggleFirstApp(boolean isPinned) {
        if (isPinned) {
            this.removedApp = (AppsEntity) this.apps.get(0);
            this.apps.remove(0);
        } else if (this.removedApp != null) {
            this.apps.add(0, this.removedApp);
        }
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.apps.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedAppViewHolder viewHolder = (SelectedAppViewHolder) holder;
        AppsEntity app = (AppsEntity) this.apps.get(position);
        SelectedAppsAdapter adapter = viewHolder.adapter;
        SelectedAppItemBinding binding = viewHolder.binding;
        // Only a pinned entity in the first adapter position becomes the add-app button, with a
        // green icon, a primary-colour name and no marker. A pinned entity anywhere else is drawn
        // like any other app.
        if (viewHolder.getAbsoluteAdapterPosition() == 0 && Objects.equals(app.isAppPinned, Boolean.TRUE)) {
            ShapeableImageView iconView = (ShapeableImageView) binding.avatar;
            Glide.with(adapter.context).load(R.drawable.ic_add_app_green).into((ImageView) iconView);
            ((TextView) binding.appName).setTextColor(ContextCompat.getColor(adapter.context, R.color.colorPrimary));
            ((ImageView) binding.enabledIcon).setVisibility(8);
        } else {
            // Enabled and disabled apps load the same icon with Glide's AUTOMATIC cache strategy.
            // They differ only in name colour and in whether the marker is VISIBLE or GONE.
            if (Objects.equals(app.isAppEnabled, Boolean.TRUE)) {
                if (app.appIconPath != null) {
                    Glide.with(adapter.context).load(app.appIconPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) ((ShapeableImageView) binding.avatar));
                }
                ((TextView) binding.appName).setTextColor(ContextCompat.getColor(adapter.context, R.color.text_color_selected));
                ((ImageView) binding.enabledIcon).setVisibility(0);
            } else {
                if (app.appIconPath != null) {
                    Glide.with(adapter.context).load(app.appIconPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) ((ShapeableImageView) binding.avatar));
                }
                ((TextView) binding.appName).setTextColor(ContextCompat.getColor(adapter.context, R.color.text_color_un_selected));
                ((ImageView) binding.enabledIcon).setVisibility(8);
            }
        }
        // Without a name, show the last segment of the package name
        String name = app.appName;
        // Uses the same fallback as the app rows in AppsAndChatsAdapter: com.example.notes with no
        // name shows notes.
        if (name == null || name.length() == 0) {
            int dot = app.appPackageName.lastIndexOf(".");
            name = dot != -1 ? app.appPackageName.substring(dot + 1) : "";
        }
        ((TextView) binding.appName).setText(name);

        viewHolder.itemView.setOnClickListener(new ActionClickListener(viewHolder, app, adapter, 7));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.see_more_selected_apps_item_list, parent, false);

        // id tracks the child being looked up, so the exception names the first missing one.
        int id = R.id.ivAppIcon;
        ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAppIcon);

        if (iconView != null) {
            id = R.id.ivEnabledApp;
            ImageView enabledApp = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEnabledApp);

            if (enabledApp != null) {
                id = R.id.tvAppName;
                TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);

                if (appName != null) {
                    SelectedAppItemBinding binding = new SelectedAppItemBinding((ConstraintLayout) view, iconView, enabledApp, appName);
                    return new SelectedAppViewHolder(this, binding);
                }
            }
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    public final void updateApps(List data) {
        // Because the list is cleared first, data must be a different list object; passing apps
        // itself would leave the list empty.
        this.apps.clear();
        this.apps.addAll(data);
        for (Object item : this.apps) {
            AppsEntity app = (AppsEntity) item;
            if (Objects.equals(app.isAppEnabled, Boolean.TRUE)) {
                AppsEntity firstEnabledApp = app;
                if(firstEnabledApp != null) {
                    if(firstEnabledApp.indexOfItem != null) {
                        long index = firstEnabledApp.indexOfItem;
                    }
                }
                break;
            }
        }
        // A full refresh is used because the whole list may have changed.
        this.notifyDataSetChanged();
    }
}
