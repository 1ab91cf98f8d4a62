/*
 * Backs a RecyclerView that shows recovered media rows (images, videos, documents, PDFs, audio and
 * date headers) from a flat list of MediaEntity. getItemViewType sorts each entry by a
 * case-sensitive file-name suffix, and onCreateViewHolder and onBindViewHolder use the same
 * numeric types to inflate and fill the matching layout. Audio rows share one SimpleExoPlayer set
 * from outside. startPlayback feeds the player a file, and a 100 ms Handler loop started by
 * updatePlayPauseIcon keeps the seek bar and clock of playingHolder current. playingPosition,
 * playingHolder and isPlaying are shared between binding, recycling and that loop, and they decide
 * which row shows live progress and which is reset.
 */
package app.adapters

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import app.actions2.ActionClickListener
import app.actions2.PlayerStateListener
import app.databinding.DocItemBindingBase
import app.databinding.DocumentItemBaseBinding
import app.databinding.ShapeableItemBaseBinding
import app.databinding.TextBindingBase
import app.databinding.VideoItemBindingBase

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Also serves as its own Handler.Callback, so progress ticks posted to progressHandler come back
 * to handleMessage in this class.
 */
class MediaRecoveryAdapter(context: android.content.Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Handler.Callback {

    /**
     * Used by startPlayback to build the FileProvider URI and data source factory; view holders
     * use their owner's context for Glide.
     */
    @JvmField val context: android.content.Context
    /**
     * The audio row currently showing live progress. Binding the row at playingPosition claims it,
     * and recycling that row clears it.
     */
    var playingHolder: AudioViewHolder2? = null
    /**
     * Never created here; it must be assigned before startPlayback, which otherwise prepares and
     * starts nothing.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Holds the listener startPlayback attached last, so the next call can detach it before adding
     * a new one.
     */
    private var stateListener: PlayerStateListener? = null
    /**
     * Created during construction with no Looper argument, so its messages run on the thread that
     * built the adapter.
     */
    val progressHandler = Handler(this)
    /**
     * Click callbacks receive the entity and the row's selection overlay. A null slot makes the
     * click do nothing because each call goes through ?.invoke.
     */
    var headerSlot: ((MediaEntity, View) -> Unit)? = null
    var videoSlot: ((MediaEntity, View) -> Unit)? = null
    @JvmField var audioSlot: ((MediaEntity, View) -> Unit)? = null
    @JvmField var documentSlot: ((MediaEntity, View) -> Unit)? = null
    @JvmField var imageSlot: ((MediaEntity, View) -> Unit)? = null
    @JvmField var pdfSlot: ((MediaEntity, View) -> Unit)? = null
    var dateSlot: ((MediaEntity, View) -> Unit)? = null
    var voiceSlot: ((MediaEntity, View) -> Unit)? = null
    /**
     * Indexed directly by getItemViewType and onBindViewHolder, so it must not change without a
     * matching notify call.
     */
    var items: ArrayList<MediaEntity> = ArrayList()
    /**
     * When true, resetPlaybackView leaves the seek bar progress and time text as they are instead
     * of zeroing them.
     */
    var isPlaying: Boolean = false
    /**
     * Adapter position of the row that owns playback; -1 matches no row, so every audio row is
     * reset on bind.
     */
    var playingPosition: Int = -1

    init {
        this.context = context
    }

    // The names the media tab uses for the playing row and for resetting it.
    val activeItem: AudioViewHolder2? get() = playingHolder

    fun stopPlayback(holder: AudioViewHolder2?) = resetPlaybackView(holder)

    /**
     * Puts an audio row back to its idle look: seek bar disabled and a play icon. If playback is
     * not running, the row also shows 0 progress and "00:00".
     */
    fun resetPlaybackView(holder: AudioViewHolder2?) {
        // Only the playing row stops the tick loop. Resetting some other row must not stop updates
        // for the one still playing. 0x735 is the same value as 1845, the code handleMessage
        // checks.
        if (holder === playingHolder) {
            progressHandler.removeMessages(0x735)
        }
        holder?.seekBar?.setEnabled(false)
        if (!isPlaying) {
            holder?.seekBar?.progress = 0
            holder?.totalTime?.text = "00:00"
        }
        holder?.playPauseButton?.setImageResource(R.drawable.ic_play_icon_deleted_media)
    }

    /**
     * Syncs the playing row's icon with the player and starts or stops the tick loop with it, so
     * progress runs only while the player reports it is playing.
     */
    fun updatePlayPauseIcon() {
        if (player != null && (player as Player).isPlaying) {
            // A single delayed message is enough. handleMessage re-posts itself every time, so the
            // loop keeps going until a removeMessages call stops it.
            progressHandler.sendEmptyMessageDelayed(0x735, 100)
            playingHolder?.playPauseButton?.setImageResource(R.drawable.ic_pause_icon_deleted_media)
        } else {
            progressHandler.removeMessages(0x735)
            playingHolder?.playPauseButton?.setImageResource(R.drawable.ic_play_icon_deleted_media)
        }
    }

    override fun getItemCount(): Int { // Returns the total number of items
        return items.size
    }

    /**
     * The checks run in a fixed order, and the first match wins: .mp4 gives 4, .jpg or .webp gives
     * 3, .mp3 or .opus gives 7, .pdf gives 6. Any other non-header row gives 5, and a header gives
     * 8 whatever its name. The match is case-sensitive, so "clip.MP4" or a null name falls through
     * to 5.
     */
    override fun getItemViewType(i: Int): Int {
        if (!items[i].isHeader && items[i].name?.endsWith(".mp4", false) == true) {
            return 4
        }
        if (!items[i].isHeader && items[i].name?.endsWith(".jpg", false) == true) {
            return 3
        }
        if (!items[i].isHeader && items[i].name?.endsWith(".webp", false) == true) {
            return 3
        }
        if (!items[i].isHeader && items[i].name?.endsWith(".mp3", false) == true) {
            return 7
        }
        if (!items[i].isHeader && items[i].name?.endsWith(".opus", false) == true) {
            return 7
        }
        if (!items[i].isHeader && items[i].name?.endsWith(".pdf", false) == true) {
            return 6
        }
        return if (items[i].isHeader) {
            8
        } else {
            5
        }
    }

    /**
     * Handles one progress tick: the seek bar gets the player's position in milliseconds, the time
     * text shows that position as mm:ss, and the same message is queued again 100 ms later. Other
     * message codes return false so the Handler can treat them as unhandled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1845) {
            playingHolder?.seekBar?.progress = if (player != null) player!!.currentPosition.toInt() else 0
            if (player != null) {
                val totalDuration = player!!.currentPosition
                if (playingHolder?.totalTime != null) {
                    // The minutes and seconds fields each drop the larger unit, so hours never
                    // appear. For example, 125000 ms gives 2 min and 125 − 120 = 5 s, shown as
                    // "02:05". 3725000 ms gives 62 − 60 = 2 min and 3725 − 3720 = 5 s, also shown
                    // as "02:05".
                    playingHolder?.totalTime?.text = String.format(
                        "%02d:%02d", *arrayOf(
                            TimeUnit.MILLISECONDS.toMinutes(totalDuration) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalDuration)),
                            TimeUnit.MILLISECONDS.toSeconds(totalDuration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalDuration))
                        )
                    )
                }
            }
            // Re-posted whether or not a player exists, so the loop ends only through
            // removeMessages in resetPlaybackView or updatePlayPauseIcon.
            progressHandler.sendEmptyMessageDelayed(1845, 100)
            return true
        }
        return false
    }

    /**
     * The view type is worked out again from the same item, so each branch can cast the holder to
     * the class onCreateViewHolder made for that type. File.length returns 0 for a missing path,
     * which shows as "0.00 Kb".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) { // Binds data to each ViewHolder
        val item = items[i]
        when (getItemViewType(i)) {
            3 -> { // For images
                val imageHolder = holder as ImageViewHolder
                val viewBinding = imageHolder.binding
                viewBinding.tvName.text = item.name
                if (item.dateCreated != null) {
                    viewBinding.tvTime.text =
                        com.bumptech.glide.d_2.h(5, item.dateCreated.toLong())
                }
                if (item.path != null) {
                    viewBinding.tvSize.text =
                        formatFileSize(File(item.path).length())
                }
                val file = if (item.path != null) File(item.path) else null
                if (file != null && file.exists()) {
                    Glide.with(imageHolder.owner.context).load(item.path)
                        .transform(CenterCrop()).into(viewBinding.ivThumbnail)
                }
                // The overlay is set on every bind because holders are reused, and an overlay left
                // from an earlier item would otherwise stay visible.
                if (item.isSelected) viewBinding.vSelected.visibility = View.VISIBLE else viewBinding.vSelected.visibility =
                    View.GONE
                val root = viewBinding.root
                com.google.android.play.core.appupdate.b_2.T(
                    root,
                    { imageHolder.owner.headerSlot?.invoke(item, viewBinding.vSelected) }
                )
                // Each row type passes its own code to LongClickListener (2 images, 4 videos, 1
                // documents, 3 PDFs, 0 audio), and that code goes with the item and holder.
                root.setOnLongClickListener(
                    LongClickListener(imageHolder.owner, item, holder, 2)
                )
            }

            4 -> {
                val videoHolder = holder as VideoViewHolder
                val viewBinding = videoHolder.binding
                viewBinding.nameText.text = item.name
                if (item.dateCreated != null) {
                    viewBinding.timeText.text =
                        com.bumptech.glide.d_2.h(5, item.dateCreated.toLong())
                }
                if (item.path != null) {
                    viewBinding.sizeText.text =
                        formatFileSize(File(item.path).length())
                }
                val file = if (item.path != null) File(item.path) else null
                if (file != null && file.exists()) {
                    Glide.with(videoHolder.owner.context).load(item.path)
                        .transform(CenterCrop()).into(viewBinding.videoThumbnail)
                }
                if (item.isSelected) viewBinding.seletedView.visibility = View.VISIBLE else viewBinding.seletedView.visibility =
                    View.GONE
                val root = viewBinding.root
                com.google.android.play.core.appupdate.b_2.T(
                    root,
                    { videoHolder.owner.videoSlot?.invoke(item, viewBinding.seletedView) }
                )
                root.setOnLongClickListener(
                    LongClickListener(videoHolder.owner, item, holder, 4)
                )
            }

            5 -> { // For documents
                val documentHolder = holder as AudioViewHolder
                val viewBinding = documentHolder.binding
                viewBinding.tvTitlePdf.text = item.name
                if (item.dateCreated != null) {
                    viewBinding.tvTimeArrivedDoc.text =
                        com.bumptech.glide.d_2.h(5, item.dateCreated.toLong())
                }
                if (item.path != null) {
                    viewBinding.tvSizeOfDoc.text =
                        (formatFileSize(File(item.path).length()))
                }
                val requestManager = Glide.with(documentHolder.owner.context)
                // Only reached for type 5 rows. The suffix match is case-sensitive like
                // getItemViewType, so "a.DOCX" gets the generic icon.
                val iconResId = when {
                    item.name?.endsWith(".pdf", false) == true -> R.drawable.ic_pdf_icon
                    item.name?.endsWith(".docx", false) == true -> R.drawable.ic_doc_icon
                    item.name?.endsWith(".doc", false) == true -> R.drawable.ic_doc_icon
                    item.name?.endsWith(".txt", false) == true -> R.drawable.ic_txt_icon
                    item.name?.endsWith(".ppt", false) == true -> R.drawable.ic_ppt_icon
                    item.name?.endsWith(".pptx", false) == true -> R.drawable.ic_ppt_icon
                    item.name?.endsWith(".xls", false) == true -> R.drawable.ic_xls_icon
                    item.name?.endsWith(".xlsx", false) == true -> R.drawable.ic_xls_icon
                    item.name?.endsWith(".csv", false) == true -> R.drawable.ic_xls_icon
                    item.name?.endsWith(".zip", false) == true -> R.drawable.ic_zip_icon
                    else -> R.drawable.ic_other_type_doc_icon
                }
                requestManager.load(iconResId).into(viewBinding.ivDocIcon)
                if (item.isSelected) viewBinding.vSelectedViewDoc.visibility = View.VISIBLE else viewBinding.vSelectedViewDoc.visibility =
                    View.GONE
                val root = viewBinding.root
                com.google.android.play.core.appupdate.b_2.T(
                    root,
                    { documentHolder.owner.dateSlot?.invoke(item, viewBinding.vSelectedViewDoc) }
                )
                root.setOnLongClickListener(
                    LongClickListener(documentHolder.owner, item, holder, 1)
                )
            }

            6 -> { // For PDF files
                val pdfHolder = holder as PdfViewHolder
                val viewBinding = pdfHolder.binding
                viewBinding.tvName.text = item.name
                if (item.dateCreated != null) {
                    item.dateCreated.toLong()
                    viewBinding.tvTime.text =
                        com.bumptech.glide.d_2.h(5, item.dateCreated)
                }

                if (item.path != null) {
                    viewBinding.tvSize.text =
                        formatFileSize(File(item.path).length())
                }
                // Launch background work for this item
                mh.a_2.w0(
                    CoroutineScope(Dispatchers.IO),
                    null,
                    0,
                    PdfThumbnailLoader2(item, pdfHolder.owner, pdfHolder, null),
                    3
                )

                if (item.isSelected) viewBinding.vSelected.visibility = View.VISIBLE else viewBinding.vSelected.visibility =
                    View.GONE
                val root = viewBinding.root
                com.google.android.play.core.appupdate.b_2.T(
                    root,
                    { pdfHolder.owner.dateSlot?.invoke(item, viewBinding.vSelected) }
                )
                root.setOnLongClickListener(
                    LongClickListener(pdfHolder.owner, item, holder, 3)
                )
            }

            7 -> { // For audio and voice notes
                val audioHolder = holder as AudioViewHolder2
                // A rebound row at the playing position becomes playingHolder again after
                // recycling. That restores the live icon and restarts the tick loop on the new
                // view.
                if (i == playingPosition) {
                    playingHolder = audioHolder
                    updatePlayPauseIcon()
                } else {
                    resetPlaybackView(audioHolder)
                }
                // The voice icon is set only for .opus paths. No other path sets musicIcon here.
                if (item.path?.endsWith(".opus", false) == true) {
                    audioHolder.musicIcon.setImageResource(R.drawable.ic_voice_icon)
                }
                if (item.dateCreated != null) {
                    item.dateCreated.toLong()
                    audioHolder.timeArrived.text =
                        com.bumptech.glide.d_2.h(5, item.dateCreated)
                }
                audioHolder.audioName.text = item.name
                if (item.path != null) {
                    audioHolder.audioSize.text =
                        formatFileSize(File(item.path).length())
                }

                if (item.isSelected) audioHolder.selectedView.visibility = View.VISIBLE else audioHolder.selectedView.visibility =
                    View.GONE
                // Audio rows use ActionClickListener with this adapter and code 6, not a slot
                // callback like the other row types.
                holder.itemView.setOnClickListener(
                    ActionClickListener(
                        this,
                        item,
                        holder,
                        6
                    )
                )
                holder.itemView.setOnLongClickListener(
                    LongClickListener(this, item, holder, 0)
                )
            }

            8 -> { // For date headers
                val dateHolder = holder as MediaViewHolder
                // Header rows show the date relative to now at day resolution. A null dateCreated
                // sets null text, which clears whatever a reused holder showed before.
                val formattedDate = if (item.dateCreated != null) {
                    DateUtils.getRelativeTimeSpanString(
                        item.dateCreated.toLong(),
                        System.currentTimeMillis(),
                        DateUtils.DAY_IN_MILLIS,
                        DateUtils.FORMAT_SHOW_DATE
                    ).toString()
                } else null
                val viewBinding = dateHolder.binding
                viewBinding.textView.visibility = View.VISIBLE
                viewBinding.textView.text = formattedDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // Creates ViewHolders based on view type
        // This inflater comes from the parent's context, so the data-binding layouts pick up the
        // parent's theme.
        val layoutInflater = parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Type 7 has no case of its own and falls to else, which also catches any other unexpected
        // type, so those rows always get the music layout.
        return when (viewType) {
            3 -> { // View for images
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.media_recovery_images_item,
                    parent, false
                ) as ShapeableItemBaseBinding
                ImageViewHolder(this, viewBinding)
            }

            4 -> { // View for videos
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.media_recovery_videos_item,
                    parent, false
                ) as VideoItemBindingBase
                VideoViewHolder(this, viewBinding)
            }

            5 -> { // View for documents
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.media_recovery_documents_item,
                    parent, false
                ) as DocumentItemBaseBinding
                AudioViewHolder(this, viewBinding)
            }

            6 -> { // View for PDFs
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.media_recovery_pdf_files_item,
                    parent, false
                ) as DocItemBindingBase
                PdfViewHolder(this, viewBinding)
            }

            8 -> { // View for date headers
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.media_recovery_date_item,
                    parent, false
                ) as TextBindingBase
                MediaViewHolder(viewBinding)
            }

            else -> { // View for audio and voice notes

                // The audio layout is inflated as a plain View, and AudioViewHolder2 finds its own
                // child views.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.media_recovery_music_item,
                    parent,
                    false
                )
                AudioViewHolder2(this, view)
            }
        }
    }

    /**
     * Compares the recycled holder's position with playingPosition. If they match and a row is
     * still claimed, its view is reset and released, which also stops the tick loop. Rebinding
     * that position later claims a new holder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) { // Handles recycled ViewHolders
        super.onViewRecycled(holder)
        if (playingPosition == holder.adapterPosition && playingHolder != null) {
            resetPlaybackView(
                playingHolder
            )
            playingHolder = null
        }
    }

    companion object {
        /**
         * Plays the file at path through the adapter's existing player, then enables the seek bar
         * of whatever holder is in playingHolder at call time, so that field should be set first.
         * A null path makes File throw a NullPointerException. FileProvider throws
         * IllegalArgumentException for a file outside the paths set up for the packageName +
         * ".provider" authority.
         */
        @JvmStatic
        fun startPlayback(adapter: MediaRecoveryAdapter, path: String?) { // Starts audio playback
            val context = adapter.context
            val mediaItem = MediaItem.fromUri(
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(path)
                )
            )
            val httpDataSource = DefaultDataSourceFactory(
                context,
                "your_user_agent_here"
            )
            val mediaSource = ProgressiveMediaSource.Factory(httpDataSource).createMediaSource(mediaItem)
            // Every call goes through ?. on player, so with no player assigned this call only
            // swaps stateListener and enables the seek bar.
            adapter.player?.prepare(mediaSource)
            adapter.playingHolder?.seekBar?.isEnabled = true
            adapter.player?.setPlayWhenReady(true)
            (adapter.player as Player?)?.setPlayWhenReady(true)
            // Removing the previous listener first keeps at most one of this adapter's
            // PlayerStateListener instances on the player across repeated calls.
            adapter.stateListener?.let { adapter.player?.removeListener(it) }
            val listener = PlayerStateListener(adapter, 1)
            adapter.stateListener = listener
            adapter.player?.addListener(listener)
        }

        // Formats file size in a readable format
        @JvmStatic
        fun formatFileSize(size: Long): String {
            // Uses 1024-based units with two decimals; DecimalFormat uses the default locale's
            // decimal separator. For example, 512 gives "0.50 Kb", 1572864 gives "1.50 Mb", and 0
            // or a missing file gives "0.00 Kb". Sizes of 1024⁴ bytes or more return an empty
            // string.
            val decimalFormat = DecimalFormat("0.00")
            // Negative sizes also take this branch and come out as a negative Kb value.
            return if (size.toFloat() < 1024f * 1024f) {
                decimalFormat.format(size / 1024f) + " Kb"
            } else if (size.toFloat() < 1024f * 1024f * 1024f) {
                decimalFormat.format(size / (1024f * 1024f)) + " Mb"
            } else if (size.toFloat() < 1024f * 1024f * 1024f * 1024f) {
                decimalFormat.format(size / (1024f * 1024f * 1024f)) + " Gb"
            } else ""
        }
    }
}
