/*
 * Grid adapter for WhatsappStatusModel tiles with multi-select. The constructor's viewType picks
 * one behaviour for the whole adapter. With 0, it binds ThrottledViewHolder tiles that show a
 * download button and download state. Any other value binds StatusViewHolder2 tiles whose download
 * button is hidden and given a DeleteClickListener. Selection is kept both in each model's
 * selected flag and in selectedItems; toggleSelection, selectAll and clearSelection change them
 * and then may call setSelectionEnabled, which tells the ItemCallback and redraws the grid.
 * snapshotItems copies the current items into the shared SelectionStore list.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.DeleteClickListener;
import app.clicks.ItemClickListener;
import app.common.ClickThrottle;
import listeners.ItemActionListener;
import app.ui.ItemCallback;
import app.util.Checks;
import app.viewbinding.ProgressBinding;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import androidx.core.content.ContextCompat;

public final class StatusSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the constructor. Every method switches on it, and onCreateViewHolder uses it in
     * place of RecyclerView's per-row view type.
     */
    public final int viewType;
    public final Context context;

    /**
     * Both branches do the same work: they keep the context later used for inflating, and start
     * with empty item and selection lists.
     */
    public StatusSelectionAdapter(Context context, int viewType) {
        this.viewType = viewType;
        if (viewType == 1) {
            Checks.checkNotNullParameter(context, "context");
            this.context = context;
            this.items = new ArrayList<>();
            this.selectedItems = new ArrayList<>();
            return;
        }
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
    }

    /**
     * Replaced wholesale by setItems, which keeps the caller's list object itself and turns null
     * into an empty list.
     */
    public ArrayList items;
    /**
     * toggleSelection, selectAll and clearSelection keep this list in step with each model's
     * selected flag.
     */
    public final ArrayList selectedItems;
    /**
     * Mode flag read by isSelectionEnabled. In this class it is written only by
     * setSelectionEnabled, and it is not derived from the models' flags, which hasSelection scans
     * instead.
     */
    public boolean selectionEnabled;
    /**
     * When set, this must be an ItemActionListener, because setSelectionEnabled casts it.
     * onBindViewHolder also hands it to each row's click listeners.
     */
    public ItemCallback selectionListener;
    /**
     * Tile-tap callback. setCallback and setItemListener both write it, so whichever runs later
     * wins.
     */
    public kotlin.jvm.functions.Function0 clickCallback;
    public kotlin.jvm.functions.Function1 observer;

    /**
     * Returns the live list, not a copy, so callers see and can change the adapter's selection
     * directly.
     */
    public final ArrayList getSelectedItems() {
        return selectedItems;
    }

    /**
     * Both cases are identical. The listener is told first. Then notifyDataSetChanged rebinds
     * every tile, so each one redraws its check overlay for the new mode.
     */
    public final void setSelectionEnabled(boolean value) {
        switch (this.viewType) {
            case 0:
                this.selectionEnabled = value;
                ItemCallback listener = this.selectionListener;
                if (listener != null) {
                    ((ItemActionListener) listener).onSelectionModeChanged(value);
                }
                notifyDataSetChanged();
                return;
            default:
                this.selectionEnabled = value;
                ItemCallback listener1 = this.selectionListener;
                if (listener1 != null) {
                    ((ItemActionListener) listener1).onSelectionModeChanged(value);
                }
                notifyDataSetChanged();
                return;

        }
    }

    public final void selectAll(boolean selectAll) {
        switch (this.viewType) {
            case 0:
                // Clearing first means selectedItems ends up holding every item in adapter order
                // when selectAll is true, and stays empty when it is false. For 3 items,
                // selectAll(true) leaves 3 entries and turns selection mode on; selectAll(false)
                // leaves 0 entries and turns it off.
                this.selectedItems.clear();
                for (WhatsappStatusModel whatsappStatusModel : (ArrayList<WhatsappStatusModel>) getItems()) {
                    whatsappStatusModel.setSelected(selectAll);
                }
                if (selectAll) {
                    Iterator it = getItems().iterator();
                    while (it.hasNext()) {
                        WhatsappStatusModel next = (WhatsappStatusModel) it.next();
                        this.selectedItems.add(next);
                    }
                } else {
                    Iterator it2 = getItems().iterator();
                    while (it2.hasNext()) {
                        WhatsappStatusModel next2 = (WhatsappStatusModel) it2.next();
                        this.selectedItems.remove(next2);
                    }
                }
                setSelectionEnabled(selectAll);
                return;
            default:
                this.selectedItems.clear();
                for (WhatsappStatusModel whatsappStatusModel2 : (ArrayList<WhatsappStatusModel>) getItems()) {
                    whatsappStatusModel2.setSelected(selectAll);
                }
                if (selectAll) {
                    Iterator it3 = getItems().iterator();
                    while (it3.hasNext()) {
                        WhatsappStatusModel next3 = (WhatsappStatusModel) it3.next();
                        this.selectedItems.add(next3);
                    }
                } else {
                    Iterator it4 = getItems().iterator();
                    while (it4.hasNext()) {
                        WhatsappStatusModel next4 = (WhatsappStatusModel) it4.next();
                        this.selectedItems.remove(next4);
                    }
                }
                setSelectionEnabled(selectAll);
                return;
        }

    }

    /**
     * Exceptions are printed and swallowed. A failure partway can leave some flags set and
     * selection mode unchanged. selectedItems is emptied first.
     */
    public final void clearSelection() {
        this.selectedItems.clear();
        switch (this.viewType) {
            case 0:
                try {
                    // Flags are reset before setSelectionEnabled(false), so the full redraw it
                    // triggers shows every tile unchecked.
                    for (WhatsappStatusModel whatsappStatusModel : (ArrayList<WhatsappStatusModel>) getItems()) {
                        whatsappStatusModel.setSelected(false);
                    }
                    setSelectionEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    for (WhatsappStatusModel whatsappStatusModel2 : (ArrayList<WhatsappStatusModel>) getItems()) {
                        whatsappStatusModel2.setSelected(false);
                    }
                    setSelectionEnabled(false);
                } catch (Exception e2) {
                    e2.printStackTrace();

                }

        }
    }

    /**
     * Built fresh from the models' flags, not from selectedItems, so its order follows the grid
     * rather than the order of taps. An empty grid gives an empty list.
     */
    public final ArrayList<WhatsappStatusModel> filterSelected() {
        switch (this.viewType) {
            case 0:
                ArrayList whatsappStatusModels = new ArrayList();
                if (!getItems().isEmpty()) {
                    for (WhatsappStatusModel next : (ArrayList<WhatsappStatusModel>) getItems()) {
                        if (next.isSelected()) {
                            whatsappStatusModels.add(next);
                        }
                    }
                }
                return whatsappStatusModels;
            default:
                ArrayList whatsappStatusModels1 = new ArrayList();
                if (!getItems().isEmpty()) {
                    for (WhatsappStatusModel next2 : (ArrayList<WhatsappStatusModel>) getItems()) {
                        if (next2.isSelected()) {
                            whatsappStatusModels1.add(next2);
                        }
                    }
                }
                return whatsappStatusModels1;

        }
    }

    /**
     * Each call swaps in a new list, so a snapshot returned earlier is not changed by a later
     * call. The entries are the same model objects, so flag changes on them show in every
     * snapshot.
     */
    public final ArrayList snapshotItems() {
        switch (this.viewType) {
            case 0:
                SelectionStore.savedItems = new ArrayList();
                for (WhatsappStatusModel whatsappStatusModel : (ArrayList<WhatsappStatusModel>) this.items) {
                    SelectionStore.savedItems.add(whatsappStatusModel);
                }
                return SelectionStore.savedItems;
            default:
                SelectionStore.savedItems = new ArrayList();
                for (WhatsappStatusModel whatsappStatusModel2 : (ArrayList<WhatsappStatusModel>) this.items) {
                    SelectionStore.savedItems.add(whatsappStatusModel2);
                }
                return SelectionStore.savedItems;

        }

    }

    /**
     * Flips the flag at position and mirrors it in selectedItems, where removal matches by equals.
     * Toggling a tile on does not itself enable selection mode. If no model is left flagged,
     * selection mode ends with a full redraw; otherwise only that tile is rebound. For example,
     * with one tile selected, toggling it clears the last flag and calls
     * setSelectionEnabled(false). A position outside items throws from ArrayList.get.
     */
    public final void toggleSelection(int position) {
        switch (this.viewType) {
            case 0:
                ((WhatsappStatusModel) getItems().get(position)).setSelected(!((WhatsappStatusModel) getItems().get(position)).isSelected());
                if (((WhatsappStatusModel) getItems().get(position)).isSelected()) {
                    this.selectedItems.add(getItems().get(position));
                } else {
                    this.selectedItems.remove(getItems().get(position));
                }
                if (!hasSelection()) {
                    setSelectionEnabled(false);
                    return;
                }
                notifyItemChanged(position);
                return;
            default:
                ((WhatsappStatusModel) getItems().get(position)).setSelected(!((WhatsappStatusModel) getItems().get(position)).isSelected());
                if (((WhatsappStatusModel) getItems().get(position)).isSelected()) {
                    this.selectedItems.add(getItems().get(position));
                } else {
                    this.selectedItems.remove(getItems().get(position));
                }
                if (!hasSelection()) {
                    setSelectionEnabled(false);
                    return;
                }
                notifyItemChanged(position);
                return;

        }

    }

    /**
     * selectedItems is left as it is. Only the item list and the redraw change here.
     */
    public final void setItems(ArrayList items) {
        switch (this.viewType) {
            case 0:
                if (items == null) {
                    items = new ArrayList();
                }
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                if (items == null) {
                    items = new ArrayList();
                }
                this.items = items;
                notifyDataSetChanged();
                return;

        }

    }

    /**
     * Both cases return the same field.
     */
    public final ArrayList getItems() {
        switch (this.viewType) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The viewType argument that RecyclerView passes in is ignored. Both holder types wrap the
     * same ProgressBinding layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Checks.checkNotNullParameter(parent, "parent");
                ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(this.context), parent);
                return new ThrottledViewHolder(binding);
            default:
                Checks.checkNotNullParameter(parent, "parent");
                ProgressBinding binding1 = ProgressBinding.inflate(LayoutInflater.from(this.context), parent);
                return new StatusViewHolder2(binding1);
        }
    }

    /**
     * Listeners are set again on every bind because they capture this position, this model and the
     * selectionListener of that moment. Without that, a recycled holder would act on its previous
     * row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Checks.checkNotNullParameter(holder, "holder");
                final ThrottledViewHolder throttled1 = (ThrottledViewHolder) holder;
                Object item = this.items.get(position);
                Checks.checkNotNullExpressionValue(item, "get(...)");
                WhatsappStatusModel whatsappStatusModel = (WhatsappStatusModel) item;
                final ItemCallback selectionListener = this.selectionListener;
                final View itemView = throttled1.itemView;
                if (whatsappStatusModel.isDownloaded()) {
                    ImageView downloadIcon = (ImageView) throttled1.binding.ivDownload;
                    Context context = itemView.getContext();
                    downloadIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_downloaded_icon_green)
                    );
                } else {
                    ImageView downloadIcon1 = (ImageView) throttled1.binding.ivDownload;
                    Context context2 = itemView.getContext();
                    downloadIcon1.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_download_status_blue)
                    );
                }
                // Visibility codes are View constants: 0 is VISIBLE and 8 is GONE. A saved status
                // hides the download button whatever its download icon is.
                if (whatsappStatusModel.isSaved()) {
                    ((ImageView) throttled1.binding.ivDownload).setVisibility(8);
                } else {
                    ((ImageView) throttled1.binding.ivDownload).setVisibility(0);
                }
                // The badges follow fileType. VIDEO_VIEW_TYPE shows only ivVideo, AUDIO_VIEW_TYPE
                // shows only ivAudio, IMAGE_VIEW_TYPE shows neither, and any other value shows
                // both.
                if (!Checks.areEqual(whatsappStatusModel.getFileType(), "IMAGE_VIEW_TYPE") && !Checks.areEqual(whatsappStatusModel.getFileType(), "AUDIO_VIEW_TYPE")) {
                    ((ImageView) throttled1.binding.ivVideo).setVisibility(0);
                } else {
                    ((ImageView) throttled1.binding.ivVideo).setVisibility(8);
                }
                if (!Checks.areEqual(whatsappStatusModel.getFileType(), "IMAGE_VIEW_TYPE") && !Checks.areEqual(whatsappStatusModel.getFileType(), "VIDEO_VIEW_TYPE")) {
                    ((ImageView) throttled1.binding.ivAudio).setVisibility(0);
                } else {
                    ((ImageView) throttled1.binding.ivAudio).setVisibility(8);
                }
                ((ImageView) throttled1.binding.ivDownload).setOnClickListener(new ItemClickListener(whatsappStatusModel, this, throttled1, itemView));
                com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(itemView.getContext());
                Object path = whatsappStatusModel.getPath();
                // The file path is preferred, and the uri is used only when path is null.
                Object source = path == null ? whatsappStatusModel.getUri() : path;
                manager.getClass();
                com.bumptech.glide.RequestBuilder<Drawable> thumbRequest = manager.load(source);
                thumbRequest.into((ShapeableImageView) throttled1.binding.ivThumbnail);
                // While a tile is selected, the overlay and check replace the video badge and an
                // unsaved tile's download button. When it is not selected, they are shown again.
                if (whatsappStatusModel.isSelected()) {
                    ((ImageView) throttled1.binding.ivSelected).setVisibility(0);
                    ((ImageView) throttled1.binding.ivCheck).setSelected(true);
                    if (((ImageView) throttled1.binding.ivVideo).getVisibility() == 0) {
                        ((ImageView) throttled1.binding.ivVideo).setVisibility(8);
                    }
                    if (!whatsappStatusModel.isSaved()) {
                        ((ImageView) throttled1.binding.ivDownload).setVisibility(8);
                    }
                } else {
                    // Only one badge is restored per bind, chosen by fileType through the else-if.
                    if (((ImageView) throttled1.binding.ivVideo).getVisibility() == 8 && Checks.areEqual(whatsappStatusModel.getFileType(), "VIDEO_VIEW_TYPE")) {
                        ((ImageView) throttled1.binding.ivVideo).setVisibility(0);
                    } else if (((ImageView) throttled1.binding.ivAudio).getVisibility() == 8 && Checks.areEqual(whatsappStatusModel.getFileType(), "AUDIO_VIEW_TYPE")) {
                        ((ImageView) throttled1.binding.ivAudio).setVisibility(0);
                    }
                    ((ImageView) throttled1.binding.ivSelected).setVisibility(8);
                    ((ImageView) throttled1.binding.ivCheck).setSelected(false);
                    if (!whatsappStatusModel.isSaved()) {
                        ((ImageView) throttled1.binding.ivDownload).setVisibility(0);
                    }
                }
                // Case 0 passes 0 as the last argument of both row listeners; the other branch
                // passes 1.
                itemView.setOnLongClickListener(new ResetLongClickListener(throttled1, selectionListener, position, 0));
                long clickDelay = throttled1.clickDelay;
                // ClickThrottle wraps the item view, and StatusClickListener also receives the
                // holder's clickDelay.
                final ClickThrottle throttle1 = new ClickThrottle(itemView, 26);
                itemView.setOnClickListener(new StatusClickListener(itemView, throttle1, clickDelay, throttled1, this, whatsappStatusModel, selectionListener, position, itemView, 0));
                return;
            default:
                Checks.checkNotNullParameter(holder, "holder");
                final StatusViewHolder2 statusHolder = (StatusViewHolder2) holder;
                final Object item2 = this.items.get(position);
                Checks.checkNotNullExpressionValue(item2, "get(...)");
                final WhatsappStatusModel whatsappStatusModel2 = (WhatsappStatusModel) item2;
                final ItemCallback selectionListener2 = this.selectionListener;
                final View itemView2 = statusHolder.itemView;

                // This mode never shows the download button, so the selected branch below leaves
                // it alone.
                ImageView imageView = (ImageView) statusHolder.binding.ivDownload;
                imageView.setVisibility(8);

                ImageView imageView2 = (ImageView) statusHolder.binding.ivVideo;
                boolean isImage = Checks.areEqual(whatsappStatusModel2.getFileType(), "IMAGE_VIEW_TYPE");
                boolean isAudio = Checks.areEqual(whatsappStatusModel2.getFileType(), "AUDIO_VIEW_TYPE");
                imageView2.setVisibility(isImage || isAudio ? View.GONE : View.VISIBLE);

                ImageView imageView3 = (ImageView) statusHolder.binding.ivAudio;
                boolean isImage2 = Checks.areEqual(whatsappStatusModel2.getFileType(), "IMAGE_VIEW_TYPE");
                boolean isVideo = Checks.areEqual(whatsappStatusModel2.getFileType(), "VIDEO_VIEW_TYPE");
                imageView3.setVisibility(isImage2 || isVideo ? View.GONE : View.VISIBLE);

                ((ImageView) statusHolder.binding.ivDownload).setOnClickListener(new DeleteClickListener(3, this, whatsappStatusModel2));
                com.bumptech.glide.RequestManager manager2 = com.bumptech.glide.Glide.with(itemView2.getContext());
                Object source2 = whatsappStatusModel2.getPath();
                if (source2 == null) {
                    source2 = whatsappStatusModel2.getUri();
                }
                manager2.getClass();
                // Same source rule as case 0: the path first, the uri when path is null.
                manager2.load(source2).into((ShapeableImageView) statusHolder.binding.ivThumbnail);
                if (whatsappStatusModel2.isSelected()) {
                    boolean visible = true;
                    ((ImageView) statusHolder.binding.ivSelected).setVisibility(0);
                    ((ImageView) statusHolder.binding.ivCheck).setSelected(visible);
                    if (((ImageView) statusHolder.binding.ivVideo).getVisibility() == 0) {
                        ((ImageView) statusHolder.binding.ivVideo).setVisibility(8);
                    }
                } else {
                    if (((ImageView) statusHolder.binding.ivVideo).getVisibility() == 8 && Checks.areEqual(whatsappStatusModel2.getFileType(), "VIDEO_VIEW_TYPE")) {
                        ((ImageView) statusHolder.binding.ivVideo).setVisibility(0);
                    } else if (((ImageView) statusHolder.binding.ivAudio).getVisibility() == 8 && Checks.areEqual(whatsappStatusModel2.getFileType(), "AUDIO_VIEW_TYPE")) {
                        ((ImageView) statusHolder.binding.ivAudio).setVisibility(0);
                    }
                    ((ImageView) statusHolder.binding.ivSelected).setVisibility(8);
                    ((ImageView) statusHolder.binding.ivCheck).setSelected(false);
                }
                itemView2.setOnLongClickListener(new ResetLongClickListener(statusHolder, selectionListener2, position, 1));
                long clickDelay2 = statusHolder.clickDelay;
                final ClickThrottle throttle = new ClickThrottle(itemView2, 26);
                itemView2.setOnClickListener(new StatusClickListener(itemView2, throttle, clickDelay2, statusHolder, this, whatsappStatusModel2, selectionListener2, position, itemView2, 1));
                return;
        }
    }

    /**
     * Linear scan of the flags that stops at the first selected model; an empty grid gives false.
     * It looks at neither selectedItems nor selectionEnabled.
     */
    public final boolean hasSelection() {
        boolean found = false;
        switch (this.viewType) {
            case 0:
                Iterator<WhatsappStatusModel> it = getItems().iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().isSelected()) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return found;
            default:
                Iterator<WhatsappStatusModel> it1 = getItems().iterator();
                while (true) {
                    if (it1.hasNext()) {
                        if (it1.next().isSelected()) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return found;

        }
    }

    /** Whether any status is selected (the main screen's back press clears it first). */
    public final boolean isSelectionMode() {
        // Because this reads the flags, it can differ from isSelectionEnabled, for example after
        // toggleSelection flags a tile while the mode is still off.
        return hasSelection();
    }

    public final boolean isSelectionEnabled() {
        switch (this.viewType) {
            case 0:
                return this.selectionEnabled;
            default:
                return this.selectionEnabled;

        }
    }

    /** Sets the callback told of a tap that opens the viewer. */
    public final void setCallback(kotlin.jvm.functions.Function0 callback) {
        this.clickCallback = callback;
    }

    /** Sets the listener of selection-mode changes and of taps in selection mode. */
    public final void setSelectionChangeCallback(ItemCallback listener) {
        this.selectionListener = listener;
    }

    /**
     * Unchecked cast of the live selectedItems list; nothing checks that its entries are
     * WhatsappStatusModel.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<WhatsappStatusModel> selectedItems() {
        return (ArrayList<WhatsappStatusModel>) getSelectedItems();
    }

    /**
     * Likewise returns the live items list, not a copy.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<WhatsappStatusModel> allItems() {
        return (ArrayList<WhatsappStatusModel>) getItems();
    }

    /** Save-button callback of the live grid; it gets the status of the tile. */
    public kotlin.jvm.functions.Function1 actionListener;

    /** The tile-tap callback under the name the status tab uses (clickCallback). */
    public final kotlin.jvm.functions.Function0 getItemListener() {
        return this.clickCallback;
    }

    /**
     * Writes the same field as setCallback.
     */
    public final void setItemListener(kotlin.jvm.functions.Function0 listener) {
        this.clickCallback = listener;
    }

    /** Whether the grid is in selection mode (isSelectionEnabled). */
    public final boolean isSelecting() {
        return isSelectionEnabled();
    }
}
