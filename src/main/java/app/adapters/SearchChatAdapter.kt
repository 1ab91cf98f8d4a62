/*
 * Shows chat search results in a RecyclerView, one row per ChatsEntity in messages, with an
 * incoming layout for sender "FROM_USER" and a sent layout for every other sender. getItemViewType
 * picks the view type, and onCreateViewHolder inflates the matching binding into a
 * StatusViewHolder or ThumbViewHolder. onBindViewHolder then branches on that holder class to fill
 * in the text, time, selection overlay, listeners and top margin. The words of query are
 * highlighted inside each message, and the row at highlightedPosition gets a tinted background.
 * setSearchQuery and clearSelection change this shared state and then ask the RecyclerView to
 * rebind its rows.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.actions2.ActionClickListener
import app.callbacks.BiAction
import app.databinding.IncomingMessageBinding
import app.databinding.MessageBindingBase
import listeners.DeleteClickListener
import com.bumptech.glide.AppUtils
import app.utils.getFormattedDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import java.util.Locale

class SearchChatAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount, getItemViewType and every bind. Code that replaces or
     * edits it has to call a notify method itself, since only clearSelection and setSearchQuery
     * notify here.
     */
    var messages = ArrayList<ChatsEntity>()
    var onItemClickCallback: BiAction? = null
    @JvmField var onItemLongClickCallback: BiAction? = null
    var onReplyClickCallback: BiAction? = null
    @JvmField var onDeleteClickCallback: BiAction? = null

    /**
     * While true, every bind disables the image action icon; clearSelection sets it back to false.
     */
    @JvmField var selectionMode = false
    /**
     * An empty string turns highlighting off. Otherwise each bind lowercases it and splits it on
     * whitespace, so "Foo  Bar" searches for "foo" and "bar".
     */
    var query: String = ""
    /**
     * -1 means no row is tinted; any value from 0 up tints the row whose adapter position equals
     * it.
     */
    var highlightedPosition: Int = -1

    /**
     * Clears the isSelected flag of every message and rebinds all rows, which hides each selection
     * overlay.
     */
    fun clearSelection() {
        selectionMode = false
        messages.forEach { data -> data.isSelected = false }
        notifyDataSetChanged()
    }

    fun setSearchQuery(newQuery: String) {
        query = newQuery
        // Reset first so that no row stays tinted from the previous query's result.
        highlightedPosition = -1
        // Rebinds every row so the highlight spans are rebuilt for the new query; with an empty
        // list the count is 0 and nothing is rebound.
        notifyItemRangeChanged(0, messages.size)
    }

    override fun getItemCount(): Int = messages.size

    // Type 2 uses the incoming message layout, every other sender type 22 the sent one
    override fun getItemViewType(position: Int): Int {
        // The comparison is exact and case-sensitive, so any other string, in any case, picks 22.
        return if (messages[position].sender == "FROM_USER") {
            2
        } else {
            22
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        holder?.let {
            // Incoming rows; this holder is only created for view type 2.
            if (it is StatusViewHolder) {

                val context = it.adapter.context
                val viewHolderBinding = it.binding

                // Both branches set a colour because a recycled row keeps the background from its
                // previous bind.
                if (highlightedPosition >= 0 && it.adapterPosition == highlightedPosition) {
                    viewHolderBinding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.colorBlue_20
                        )
                    )
                } else {
                    viewHolderBinding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, android.R.color.transparent
                        )
                    )
                }

                // Takes the plain path unless the text contains ':' and isGroup is 1. For example,
                // "Team: hi" with isGroup 1 goes to the group path below, while the same text with
                // isGroup 0 is shown here as stored.
                if (!(message.message.contains(":") && message.isGroup == 1)) {
                    if (it.adapter.query.isNotEmpty()) {
                        val spannableString = SpannableStringBuilder(message.message)
                        // A query of "Hi  There" becomes ["hi", "there"], because the regex splits
                        // on runs of whitespace.
                        val keywords =
                            query.lowercase(Locale.ROOT).split("\\s+".toRegex())
                        val pattern = AppUtils.buildLiteralPattern(keywords)
                        // Matching runs on a lowercased copy while the spans go on the
                        // original-case builder, so the search ignores case and the found offsets
                        // are reused directly as span positions.
                        val messageLower = message.message.lowercase(Locale.ROOT)
                        val matchResults = pattern.findAll(messageLower)

                        for (matchResult in matchResults) {
                            val start = matchResult.range.first
                            // range.last is inclusive, so 1 is added to get the exclusive end that
                            // setSpan expects; a match at 4..8 becomes a span from 4 to 9.
                            val end = matchResult.range.last + 1

                            // The highlight background and a black foreground are set on the same
                            // range so the matched text stays readable over the highlight colour.
                            spannableString.setSpan(
                                BackgroundColorSpan(
                                    context.resources.getColor(R.color.text_search_highlight_text_color)
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blackColor
                                    )
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Set even when nothing matched, in which case the builder shows the plain
                        // message.
                        viewHolderBinding.messageText.text = spannableString
                    } else {
                        viewHolderBinding.messageText.text = message.message
                    }

                    // Any value other than true clears the label, which also blanks text left over
                    // from an earlier bind of this view.
                    viewHolderBinding.editedText.text =
                        if (message.isChatEdited == true) context.getString(R.string.edited_message) else ""
                } else {

                    // Only the first ':' splits, and both sides are trimmed, so "Team : a:b" gives
                    // "Team" and "a:b". This branch only runs when the text contains ':', so the
                    // split always yields exactly two parts.
                    val parts = message.message.split(":", limit = 2).map { it.trim() }
                    if (parts.size >= 2) {
                        val groupName = parts[0]
                        val messagePart = parts[1]
                        val spannable = SpannableStringBuilder()

                        val groupNameSpannable = SpannableString(groupName)
                        // The group name is coloured red across its full length.
                        groupNameSpannable.setSpan(
                            ForegroundColorSpan(Color.RED),
                            0,
                            groupName.length,
                            0
                        )
                        spannable.append(groupNameSpannable)

                        val messageSpannable = SpannableString(messagePart)
                        messageSpannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blackColor_100
                                )
                            ), 0, messagePart.length, 0
                        )
                        // The rebuilt text is the group name, one space and the message, with the
                        // colon dropped, so "Team : hi" is displayed as "Team hi".
                        spannable.append(" ")
                        spannable.append(messageSpannable)
                        if (it.adapter.query.isNotEmpty()) {
                            // Copying the builder keeps the red and dark colour spans, and the
                            // search spans are added on top. Their offsets point into the rebuilt
                            // text rather than the stored message.
                            val spannableString = SpannableStringBuilder(spannable)
                            val keywords =
                                query.lowercase(Locale.ROOT).split("\\s+".toRegex())
                            val pattern = AppUtils.buildLiteralPattern(keywords)
                            val messageLower = spannableString.toString().lowercase(Locale.ROOT)
                            val matchResults = pattern.findAll(messageLower)

                            for (matchResult in matchResults) {
                                val start = matchResult.range.first
                                val end = matchResult.range.last + 1

                                spannableString.setSpan(
                                    BackgroundColorSpan(
                                        context.resources.getColor(R.color.text_search_highlight_text_color)
                                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.blackColor
                                        )
                                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            viewHolderBinding.messageText.text = spannableString
                        } else {
                            viewHolderBinding.messageText.text = spannable
                        }
                        viewHolderBinding.editedText.text =
                            if (message.isChatEdited == true) context.getString(R.string.edited_message) else ""
                    }
                }

                // A new listener is attached on every bind with this adapter, the message, the
                // holder and the code 10 (outgoing rows pass 11), so a recycled view reports the
                // message it currently shows.
                viewHolderBinding.messageContainer.setOnClickListener(
                    ActionClickListener(
                        this, message, it, 10
                    )
                )



                viewHolderBinding.timeText.text =
                    getFormattedDate(5, message.time)

                // Both branches set visibility because recycled views keep the overlay state from
                // their last bind.
                if (message.isSelected) {
                    viewHolderBinding.selectedViewLayout.visibility = View.VISIBLE
                } else {
                    viewHolderBinding.selectedViewLayout.visibility = View.GONE
                }

                val actionIcon = viewHolderBinding.actionIcon
                val imageView = viewHolderBinding.imageView
                // Used only for the icon's enabled state, which is off while selectionMode is
                // true; the icon's visibility is set from the image path below.
                val isThumbnailVisible = ! selectionMode
                actionIcon.isEnabled = isThumbnailVisible

                // Long clicks also get a fresh listener on each bind, with code 6 here and 7 for
                // outgoing rows.
                val itemOnLongClick = LongClickListener(this, message, it, 6)
                viewHolderBinding.messageContainer.setOnLongClickListener(itemOnLongClick)

                // A null or empty imagePath hides both the image and its action icon.
                val isImageAvailable = !(message.imagePath).isNullOrEmpty()
                if (isImageAvailable) {
                    actionIcon.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                    actionIcon.visibility = View.GONE
                }

                val path = message.imagePath
                // Glide is asked for the image only when the path is non-null, and the request is
                // sized to 300 by 500 pixels.
                if (path != null) {
                    Glide.with(context).load(path).apply(
                        RequestOptions().override(300, 500)
                    ).into(imageView)
                }



                // The action icon gets a delete listener for this message with the code 4.
                actionIcon.setOnClickListener(DeleteClickListener(4, message, this))





                // Debug log only; its text does not affect binding.
                Log.d(
                    "TAG",
                    "message" + "-isConsecutiveIncomingMessage: ${messages[position].sender}"
                )

                // Top spacing depends on the previous row. An incoming row right after another
                // "FROM_USER" row gets default_margin_top, while the first row, or one after a
                // different sender, gets new_margin_top. With senders ["FROM_USER", "FROM_USER"],
                // row 1 uses default_margin_top.
                val marginTop = if (position > 0 && (messages[position - 1].sender == "FROM_USER")) {
                    context.resources.getDimensionPixelSize(R.dimen.default_margin_top)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.new_margin_top)
                }

                // The cast holds because RecyclerView gives its children
                // RecyclerView.LayoutParams, a MarginLayoutParams subclass. Only the top margin
                // changes; the other three are kept.
                val layoutParams = it.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    marginTop,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                // Assigning the params back makes the view request a new layout, so the margin
                // takes effect.
                it.itemView.layoutParams = layoutParams
            } else if (it is ThumbViewHolder) {
                val context = it.adapter.context
                val viewHolderBinding = it.binding

                if (highlightedPosition >= 0 && it.adapterPosition == highlightedPosition) {
                    viewHolderBinding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.colorBlue_20
                        )
                    )
                } else {
                    viewHolderBinding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, android.R.color.transparent
                        )
                    )
                }
                // Unlike incoming rows, group messages here keep their full text, colon included,
                // with no name colouring; the builder only wraps the text so it can be
                // highlighted.
                if (message.message.contains(":") && message.isGroup == 1) {
                    val spannable = SpannableStringBuilder()

                    val chatMessage = SpannableString(message.message)
                    spannable.append(chatMessage)

                    if (it.adapter.query.isNotEmpty()) {
                        // Offsets match the stored text one to one, since nothing was added or
                        // removed.
                        val spannableString = SpannableStringBuilder(spannable)
                        val keywords =
                            query.lowercase(Locale.ROOT).split("\\s+".toRegex())
                        val pattern = AppUtils.buildLiteralPattern(keywords)
                        val messageLower = spannableString.toString().lowercase(Locale.ROOT)
                        val matchResults = pattern.findAll(messageLower)

                        for (matchResult in matchResults) {
                            val start = matchResult.range.first
                            val end = matchResult.range.last + 1

                            spannableString.setSpan(
                                BackgroundColorSpan(
                                    context.resources.getColor(R.color.text_search_highlight_text_color)
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blackColor
                                    )
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        viewHolderBinding.messageFromUsersText.text = spannableString
                    } else {
                        viewHolderBinding.messageFromUsersText.text = spannable
                    }
                } else {
                    // Same highlighting as the incoming plain path, written into
                    // messageFromUsersText.
                    if (it.adapter.query.isNotEmpty()) {
                        val spannableString = SpannableStringBuilder(message.message)
                        val keywords =
                            query.lowercase(Locale.ROOT).split("\\s+".toRegex())
                        val pattern = AppUtils.buildLiteralPattern(keywords)
                        val messageLower = message.message.lowercase(Locale.ROOT)
                        val matchResults = pattern.findAll(messageLower)

                        for (matchResult in matchResults) {
                            val start = matchResult.range.first
                            val end = matchResult.range.last + 1

                            spannableString.setSpan(
                                BackgroundColorSpan(
                                    context.resources.getColor(R.color.text_search_highlight_text_color)
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blackColor
                                    )
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        viewHolderBinding.messageFromUsersText.text = spannableString
                    } else {
                        viewHolderBinding.messageFromUsersText.text = message.message
                    }
                }

                viewHolderBinding.timeMessageText.text =
                    getFormattedDate(5, message.time)

                if (message.isSelected) {
                    viewHolderBinding.selectedViewLayout.visibility = View.VISIBLE
                } else {
                    viewHolderBinding.selectedViewLayout.visibility = View.GONE
                }

                viewHolderBinding.messageContainer.setOnClickListener(
                    ActionClickListener(
                        this, message, it, 11
                    )
                )


                val itemOnLongClick = LongClickListener(this, message, it, 7)
                viewHolderBinding.messageContainer.setOnLongClickListener(itemOnLongClick)

                Log.d("TAG", "message" + "-isConsecutiveOutgoingMessage: ${messages[position].sender}")

                // The rule is mirrored. An outgoing row right after a row whose sender is not
                // "FROM_USER" gets default_margin_top, while the first row, or one after an
                // incoming row, gets new_margin_top.
                val marginTop = if (position > 0 && (messages[position - 1].sender != "FROM_USER")) {
                    context.resources.getDimensionPixelSize(R.dimen.default_margin_top)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.new_margin_top)
                }

                val layoutParams = it.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    marginTop,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                it.itemView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Layouts are inflated with attachToParent false because RecyclerView adds the item view
     * itself. viewType 2 gives the incoming layout, and every other type, in practice 22, gives
     * the sent layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        return when (viewType) {
            2 -> {
                StatusViewHolder(
                    this,
                    DataBindingUtil.inflate<IncomingMessageBinding>(
                        inflater, R.layout.li_incomming_message_layout, parent, false
                    )
                )
            }

            else -> {
                ThumbViewHolder(
                    this,
                    DataBindingUtil.inflate<MessageBindingBase>(
                        inflater, R.layout.li_send_reply_layout, parent, false
                    )
                )
            }
        }
    }
}
