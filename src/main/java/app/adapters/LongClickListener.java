/*
 * Routes a long press on a list row to a callback held by the adapter that built the row. viewType
 * is fixed at construction and decides which adapter, item and holder types the stored references
 * are cast to, so one listener class serves the media, chat and search lists. Each branch checks
 * its references and reads a nullable Function2 from the owner. When that callback is set, the
 * branch hands it the item plus a view or binding taken from the holder. The long press is
 * consumed in every branch, even when no callback is set.
 */
package app.adapters;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Checks;
import kotlin.jvm.functions.Function2;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

public final class LongClickListener implements View.OnLongClickListener {

    /**
     * Chooses the branch in onLongClick. A cast there fails only when the long press happens, not
     * at construction, if owner, item or holder do not fit the chosen branch.
     */
    public final int viewType;


    /**
     * Held as Parcelable and cast per branch: MediaEntity for cases 0 to 4, ChatsEntity otherwise.
     */
    public final Parcelable item;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;


    /**
     * Cases 0 to 4 expect a MediaRecoveryAdapter owner with a MediaEntity item. Case 5 expects
     * AppsAndChatsAdapter, and case 6 and every other value expect SearchChatAdapter. Those owners take
     * a ChatsEntity item.
     */
    public LongClickListener(RecyclerView.Adapter owner, Parcelable item, RecyclerView.ViewHolder holder, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final boolean onLongClick(View view) {
        // Every case returns true, which tells Android the long press was handled, so no click is
        // delivered when the finger lifts.
        switch (this.viewType) {
            case 0:
                MediaRecoveryAdapter worker = (MediaRecoveryAdapter) this.owner;
                MediaEntity mediaEntity = (MediaEntity) this.item;
                Checks.checkNotNullParameter(worker, "this$0");
                Checks.checkNotNullParameter(mediaEntity, "$item");
                // Here the holder is cast to AudioViewHolder2 only inside the null check on
                // pdfSlot, so a holder of another type fails only when that callback is set.
                RecyclerView.ViewHolder holder = this.holder;
                Checks.checkNotNullParameter(holder, "$holder");
                Function2 biAction = worker.pdfSlot;
                if (biAction != null) {
                    biAction.invoke(mediaEntity, ((AudioViewHolder2) holder).selectedView);
                }
                return true;
            case 1:
                MediaRecoveryAdapter worker2 = (MediaRecoveryAdapter) this.owner;
                MediaEntity mediaEntity2 = (MediaEntity) this.item;
                AudioViewHolder audioViewHolder = (AudioViewHolder) this.holder;
                int i = AudioViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(worker2, "this$0");
                Checks.checkNotNullParameter(mediaEntity2, "$item");
                Checks.checkNotNullParameter(audioViewHolder, "this$1");
                // A set documentSlot receives the item and the document binding's vSelectedViewDoc
                // view.
                Function2 biAction2 = worker2.documentSlot;
                if (biAction2 != null) {
                    View view3 = audioViewHolder.binding.vSelectedViewDoc;
                    Checks.checkNotNullExpressionValue(view3, "vSeletedViewDoc");
                    biAction2.invoke(mediaEntity2, view3);
                }
                return true;
            case 2:
                MediaRecoveryAdapter worker3 = (MediaRecoveryAdapter) this.owner;
                MediaEntity mediaEntity3 = (MediaEntity) this.item;
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.holder;
                int i2 = ImageViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(worker3, "this$0");
                Checks.checkNotNullParameter(mediaEntity3, "$item");
                Checks.checkNotNullParameter(imageViewHolder, "this$1");
                // Image rows pass their binding's vSelected view to imageSlot.
                Function2 biAction3 = worker3.imageSlot;
                if (biAction3 != null) {
                    View view4 = imageViewHolder.binding.vSelected;
                    Checks.checkNotNullExpressionValue(view4, "vSeletedView");
                    biAction3.invoke(mediaEntity3, view4);
                }
                return true;
            case 3:
                MediaRecoveryAdapter worker4 = (MediaRecoveryAdapter) this.owner;
                MediaEntity mediaEntity4 = (MediaEntity) this.item;
                PdfViewHolder pdfViewHolder = (PdfViewHolder) this.holder;
                int i3 = PdfViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(worker4, "this$0");
                Checks.checkNotNullParameter(mediaEntity4, "$item");
                Checks.checkNotNullParameter(pdfViewHolder, "this$1");
                // A PdfViewHolder row reports to audioSlot with its binding's vSelected view.
                Function2 biAction4 = worker4.audioSlot;
                if (biAction4 != null) {
                    View view5 = pdfViewHolder.binding.vSelected;
                    Checks.checkNotNullExpressionValue(view5, "vSeletedViewDoc");
                    biAction4.invoke(mediaEntity4, view5);
                }
                return true;
            case 4:
                MediaRecoveryAdapter worker5 = (MediaRecoveryAdapter) this.owner;
                MediaEntity mediaEntity5 = (MediaEntity) this.item;
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.holder;
                int i4 = VideoViewHolder.DEFAULT_POSITION;
                Checks.checkNotNullParameter(worker5, "this$0");
                Checks.checkNotNullParameter(mediaEntity5, "$item");
                Checks.checkNotNullParameter(videoViewHolder, "this$1");
                // Video rows report to documentSlot, the same slot case 1 uses, passing the
                // binding's seletedView.
                Function2 biAction5 = worker5.documentSlot;
                if (biAction5 != null) {
                    View view6 = videoViewHolder.binding.seletedView;
                    Checks.checkNotNullExpressionValue(view6, "vSeletedView");
                    biAction5.invoke(mediaEntity5, view6);
                }
                return true;
            case 5:
                AppsAndChatsAdapter chatCoroutine = (AppsAndChatsAdapter) this.owner;
                ChatsEntity chatsEntity = (ChatsEntity) this.item;
                ChatViewHolder chatViewHolder = (ChatViewHolder) this.holder;
                Checks.checkNotNullParameter(chatCoroutine, "this$0");
                Checks.checkNotNullParameter(chatsEntity, "$item");
                Checks.checkNotNullParameter(chatViewHolder, "this$1");
                // Chat rows pass the whole holder binding rather than a single view.
                Function2 biAction6 = chatCoroutine.chatListener;
                if (biAction6 != null) {
                    biAction6.invoke(chatsEntity, chatViewHolder.binding);
                }
                return true;
            case 6:
                SearchChatAdapter searchChatAdapter = (SearchChatAdapter) this.owner;
                ChatsEntity chatsEntity2 = (ChatsEntity) this.item;
                StatusViewHolder statusViewHolder = (StatusViewHolder) this.holder;
                Checks.checkNotNullParameter(searchChatAdapter, "this$0");
                Checks.checkNotNullParameter(chatsEntity2, "$item");
                Checks.checkNotNullParameter(statusViewHolder, "this$1");
                // Selection mode is switched on before the callback check, so it is set even when
                // onItemLongClickCallback is null.
                searchChatAdapter.selectionMode = true;
                Function2 biAction7 = searchChatAdapter.onItemLongClickCallback;
                if (biAction7 != null) {
                    biAction7.invoke(chatsEntity2, statusViewHolder.binding);
                }
                return true;
            // Any viewType other than 0 to 6, such as 7 or -1, lands here and reports to
            // onDeleteClickCallback with a ThumbViewHolder binding.
            default:
                SearchChatAdapter searchChatAdapter2 = (SearchChatAdapter) this.owner;
                ChatsEntity chatsEntity3 = (ChatsEntity) this.item;
                ThumbViewHolder thumbViewHolder = (ThumbViewHolder) this.holder;
                Checks.checkNotNullParameter(searchChatAdapter2, "this$0");
                Checks.checkNotNullParameter(chatsEntity3, "$item");
                Checks.checkNotNullParameter(thumbViewHolder, "this$1");
                Function2 biAction8 = searchChatAdapter2.onDeleteClickCallback;
                if (biAction8 != null) {
                    biAction8.invoke(chatsEntity3, thumbViewHolder.binding);
                }
                return true;

        }

    }
}
