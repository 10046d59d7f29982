/*
 * Draws an agent typing indicator as a RecyclerView decoration instead of a list item. While
 * isTyping is set, getItemOffsets opens a gap under the last adapter item and onDrawOver paints a
 * detached view into it. That view is inflated and measured on the first draw with an adapter, and
 * only then are the lateinit views usable. setTyping switches the indicator from outside; while it
 * is on, each draw invalidates the parent so the ellipsis keeps stepping.
 */
package chat.ui

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import compat.ColorResolver

import resources.LayoutResIds
import uires.ColorIds
import app.dimens.ImageResIds
import app.dimens.ViewIds

import com.squareup.picasso.Picasso

import transforms.AvatarTransform

// Reserves room below the last message and draws the "agent is typing..." indicator there, so the indicator does not cover that message.
class TypingIndicatorDecoration : RecyclerView.ItemDecoration() {

    /**
     * Null until the first onDrawOver with an adapter. It is inflated without being attached, so
     * it appears only when drawn onto the canvas by hand.
     */
    private var typingIndicatorRoot: View? = null
    private lateinit var avatarView: ImageView

    private lateinit var ellipsisView: ImageView
    private lateinit var ellipsisDrawable: AnimationDrawable

    private var isTyping = false

    /**
     * The current ellipsis frame and the uptime it was shown at. Because lastFrameTime starts at
     * 0, the first draw steps to frame 1 at once.
     */
    private var frameIndex = 0
    private var lastFrameTime: Long = 0

    var agentAvatarUrl: String = ""

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter == null) {
            return
        }
        val position = parent.getChildAdapterPosition(view)

        if (isTyping && position == parent.adapter!!.itemCount - 1) {
            // The gap is the indicator's laid-out height plus 2 px, so a height of 48 gives 50.
            // Before the first draw there is no view and the gap is just 2.
            outRect.bottom = (typingIndicatorRoot?.height ?: 0) + 2
        } else {
            outRect.bottom = 0
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter == null) {
            return
        }

        if (typingIndicatorRoot == null) {
            val inflater = LayoutInflater.from(parent.context)

            typingIndicatorRoot = inflater.inflate(LayoutResIds.lpmessaging_ui_chat_bubble_agent_is_typing, parent, false)
            avatarView = typingIndicatorRoot!!.findViewById<ImageView>(ViewIds.lpui_agent_bubbleAvatar)!!
            if (agentAvatarUrl.isNotEmpty()) {
                loadAvatar(avatarView, agentAvatarUrl)
            }
            ellipsisView = typingIndicatorRoot!!.findViewById<ImageView>(ViewIds.lpui_agent_is_typing_animated_indicator)!!

            // The layout must give this view an AnimationDrawable, because the cast fails
            // otherwise; its frames are stepped by hand below.
            ellipsisDrawable = ellipsisView.drawable as AnimationDrawable

            // measure and lay out the indicator once, at the parent's full width
            val root = typingIndicatorRoot!!
            if (null == root.layoutParams) {
                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            // WRAP_CONTENT under an EXACTLY width gives at most the parent width minus horizontal
            // padding, and the unspecified height lets the view take its natural height. The view
            // is measured only here.
            val childWidthSpec =
                ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, root.layoutParams.width)
            val childHeightSpec =
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, root.layoutParams.height)
            root.measure(childWidthSpec, childHeightSpec)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }

        if (isTyping) {
            ellipsisView.visibility = View.VISIBLE
            val lastViewHolder = parent.layoutManager?.findViewByPosition(adapter.itemCount - 1)
            if (lastViewHolder != null) {
                c.save()
                // Moves the origin to the last item's bottom edge, where getItemOffsets left the
                // gap. If that item is not laid out, nothing is drawn.
                c.translate(0f, lastViewHolder.bottom.toFloat())

                // advance the ellipsis animation by one frame once the current frame's duration has passed
                val currTime = SystemClock.uptimeMillis()
                if (lastFrameTime + ellipsisDrawable.getDuration(frameIndex) < currTime) {
                    lastFrameTime = currTime
                    // Wraps after the last frame: with 3 frames, index 2 becomes 3 and then 0.
                    frameIndex = ++frameIndex % ellipsisDrawable.numberOfFrames
                    ellipsisView.setImageDrawable(ellipsisDrawable.getFrame(frameIndex))
                }

                typingIndicatorRoot!!.draw(c)

                c.restore()
            }
            // Asking for another draw on every typing pass keeps the ellipsis moving even when the
            // list does not change.
            parent.invalidate()
        } else {
            ellipsisView.visibility = View.GONE
        }
    }

    /**
     * Only stores state. Nothing here invalidates the list, so the gap and indicator follow the
     * next layout or draw pass.
     */
    fun setTyping(typing: Boolean, avatarUrl: String) {
        isTyping = typing
        agentAvatarUrl = avatarUrl
        if (typingIndicatorRoot != null && typing) {
            loadAvatar(avatarView, agentAvatarUrl)
        }
    }

    /**
     * Both branches set the bundled icon first. With no URL the icon is tinted by multiplying with
     * the avatar color. With a URL the tint is cleared and Picasso loads the image into the view,
     * and noPlaceholder keeps the icon showing meanwhile.
     */
    private fun loadAvatar(view: ImageView, avatarUrl: String) {
        if (TextUtils.isEmpty(avatarUrl)) {
            view.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar)
            view.setColorFilter(ColorResolver.getColor(view.context, ColorIds.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY)
        } else {
            view.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar)
            view.colorFilter = null
            val request = Picasso.get().load(avatarUrl)
            request.noPlaceholder()
            request.transform(AvatarTransform())
            request.into(view, null)
        }
    }
}
