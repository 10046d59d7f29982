/*
 * RecyclerView adapter listing appointment slots from an AsyncListDiffer, each rendered using the
 * flags and the selected slot on the shared LPAppointmentInfo. onCreateViewHolder inflates the row
 * and fails fast if any required child view is missing. onBindViewHolder fills title, description,
 * time range and thumbnail, hiding parts the info turns off. Selection lives in two places:
 * selectedHolder, moved by ActionClickListener on click, and the info's selectedSlot, which each
 * bind uses to re-highlight the matching row.
 */
package appointment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.CalendarHelper;
import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.AppointmentLayoutIds;
import app.appointment.IdRes;
import app.appointment.StringRes;
import app.appointments.AppointmentSchedulerHandler;
import app.callbacks.Logger2;
import app.dimens.ImageResIds;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import imaging.ImageCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import checks.Preconditions2;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import transforms.AvatarTransform;

import common.ListDiffHelper;
import app.text.StringUtils;

public final class AppointmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sole source of rows: getItemCount and binding both read differ.getCurrentList(), so row
     * changes must go through the differ.
     */
    public final AsyncListDiffer differ;

    /**
     * Highlighted holder or null; ActionClickListener kind 0 reads it to unhighlight the previous
     * row and then overwrites it.
     */
    public AppointmentSlotViewHolder selectedHolder;

    /**
     * Shared with ActionClickListener, which stores the clicked slot in selectedSlot; its display
     * flags and selectedSlot drive each bind.
     */
    public final LPAppointmentInfo appointmentInfo;

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AppointmentSlotViewHolder appointmentSlotViewHolder = (AppointmentSlotViewHolder) viewHolder;
        Preconditions2.checkNotNullParameter(appointmentSlotViewHolder, "holder");
        if (appointmentSlotViewHolder.selected) {
            appointmentSlotViewHolder.unselect();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppointmentSlotViewHolder holder = (AppointmentSlotViewHolder) viewHolder;
        AppointmentSlot item = (AppointmentSlot) differ.getCurrentList().get(position);
        Preconditions2.checkNotNullValue(item, "item");
        LPAppointmentInfo appointmentInfo = this.appointmentInfo;
        Preconditions2.checkNotNullParameter(appointmentInfo, "lpAppointmentInfo");
        // Read before any view is touched and compared with item at the end to decide the
        // highlight.
        AppointmentSlot selectedSlot = appointmentInfo.selectedSlot;
        // With noTitlesOrDescriptions both text views are hidden and their text is left as it was.
        if (appointmentInfo.noTitlesOrDescriptions) {
            View appointmentTitle = (CustomTextView) holder.binding.l;
            Preconditions2.checkNotNullValue(appointmentTitle, "binding.appointmentTitle");
            appointmentTitle.setVisibility(View.GONE);
            View appointmentDescription = (CustomTextView) holder.binding.i;
            Preconditions2.checkNotNullValue(appointmentDescription, "binding.appointmentDescription");
            appointmentDescription.setVisibility(View.GONE);
        } else {
            TextView appointmentTitle = (CustomTextView) holder.binding.l;
            Preconditions2.checkNotNullValue(appointmentTitle, "binding.appointmentTitle");
            appointmentTitle.setText(String.valueOf(item.title));
            String description = item.description;
            // A null or empty description hides the view. A non-empty one also sets VISIBLE, since
            // a reused holder may have been hidden by an earlier bind.
            if (description == null || description.length() == 0) {
                View appointmentDescription = (CustomTextView) holder.binding.i;
                Preconditions2.checkNotNullValue(appointmentDescription, "binding.appointmentDescription");
                appointmentDescription.setVisibility(View.GONE);
            } else {
                TextView appointmentDescription = (CustomTextView) holder.binding.i;
                Preconditions2.checkNotNullValue(appointmentDescription, "binding.appointmentDescription");
                appointmentDescription.setText(item.description.toString());
                appointmentDescription.setVisibility(View.VISIBLE);
            }
        }
        View view = holder.itemView;
        Preconditions2.checkNotNullValue(view, "itemView");
        // One format string serves both start and end times.
        String string = view.getContext().getString(StringRes.lp_appointment_time_format);
        StringBuilder stringBuilder = new StringBuilder();
        long startTime = item.startTime;
        Preconditions2.checkNotNullValue(string, "timeFormat");
        View view1 = holder.itemView;
        Preconditions2.checkNotNullValue(view1, "itemView");
        Context context = view1.getContext();
        Preconditions2.checkNotNullValue(context, "itemView.context");
        StringBuilder timeBuilder = stringBuilder.append(CalendarHelper.o(startTime, string, context));
        String endPart;
        // A range is shown only when endTime is positive. With endTime 0 the text is the formatted
        // start alone; with endTime 1700 it is the formatted start, then " - ", then 1700
        // formatted the same way.
        if (item.endTime > 0L) {
            StringBuilder endBuilder = StringUtils.builderOf(" - ");
            long endTime = item.endTime;
            View view2 = holder.itemView;
            Preconditions2.checkNotNullValue(view2, "itemView");
            Context context2 = view2.getContext();
            Preconditions2.checkNotNullValue(context2, "itemView.context");
            endPart = endBuilder.append(CalendarHelper.o(endTime, string, context2)).toString();
        } else {
            endPart = "";
        }
        String timeText = timeBuilder.append(endPart).toString();
        TextView appointmentTime = (CustomTextView) holder.binding.k;
        Preconditions2.checkNotNullValue(appointmentTime, "binding.appointmentTime");
        appointmentTime.setText(timeText);
        // Only when rows show neither images nor titles is the time the main content, so its
        // horizontal bias is set to 0.5, centring it between its constraints. The set is cloned
        // from the row root, changed, and applied back to the same root.
        if (appointmentInfo.noImages && appointmentInfo.noTitlesOrDescriptions) {
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            constraintSet.clone((ConstraintLayout) holder.binding.g());
            View appointmentTimeView = (CustomTextView) holder.binding.k;
            Preconditions2.checkNotNullValue(appointmentTimeView, "binding.appointmentTime");
            constraintSet.setHorizontalBias(appointmentTimeView.getId(), 0.5F);
            constraintSet.applyTo(holder.binding.g());
        }
        if (appointmentInfo.noImages) {
            ImageView appointmentThumbnail = (ImageView) holder.binding.j;
            Preconditions2.checkNotNullValue(appointmentThumbnail, "binding.appointmentImage");
            appointmentThumbnail.setVisibility(View.GONE);
        } else {
            AppointmentSchedulerHandler appointmentSchedulerOperations = appointmentInfo.getAppointmentSchedulerOperations();
            ImageView appointmentThumbnail = (ImageView) holder.binding.j;
            Preconditions2.checkNotNullValue(appointmentThumbnail, "binding.appointmentImage");
            String imageUrl = item.imageURL;
            // Images load only while the scheduler operations still hold a context; otherwise an
            // error is logged and the thumbnail keeps whatever an earlier bind put in it.
            if (appointmentSchedulerOperations.contextRef.get() != null) {
                // A null or empty URL loads the default avatar, which is also the error fallback;
                // a zero resource ID throws before any request starts.
                if (imageUrl == null || imageUrl.length() == 0) {
                    Picasso requestManager = Picasso.get();
                    int defaultAvatar = ImageResIds.lp_default_appointment_avatar;
                    if (defaultAvatar == 0) {
                        throw new IllegalArgumentException("Resource ID must not be zero.");
                    }
                    RequestCreator request = requestManager.load(defaultAvatar);
                    request.transform(new AvatarTransform());
                    request.error(defaultAvatar);
                    request.into(appointmentThumbnail, null);
                } else {
                    // A remote URL gets the same transform and the default avatar as its error
                    // image, so a failed download still shows an avatar.
                    RequestCreator request = Picasso.get().load(imageUrl);
                    request.transform(new AvatarTransform());
                    request.error(ImageResIds.lp_default_appointment_avatar);
                    request.into(appointmentThumbnail, new ImageCallback(0));
                }
            } else {
                Logger2.instance.error(appointmentSchedulerOperations.logTag, 342, "Context is not initialized");
            }
        }
        // Highlight only when the stored slot equals this item by areEqual; a null selectedSlot
        // means no row is highlighted on bind.
        if (selectedSlot != null && Preconditions2.areEqual(selectedSlot, item)) {
            holder.select();
            holder.selected = true;
        }
        // A fresh listener per bind captures this holder and item, so a click reports the slot
        // currently bound, not one from an earlier bind.
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder, item, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullParameter(parent, "parent");
        ImageCallback options = AppointmentSlotViewHolder.DEFAULT_OPTIONS;
        View view = LayoutInflater.from(parent.getContext()).inflate(AppointmentLayoutIds.appointment_list_item, parent, false);
        // Required children are looked up in turn and i always holds the last ID tried, so on the
        // first null the exception names exactly that view.
        int i = IdRes.appointmentDescription;
        CustomTextView appointmentDescription;
        appointmentDescription = (CustomTextView) view.findViewById(i);
        if ((appointmentDescription) != null) {
            i = IdRes.appointmentImage;
            ImageView appointmentImage;
            appointmentImage = (ImageView) view.findViewById(i);
            if ((appointmentImage) != null) {
                i = IdRes.appointmentTime;
                CustomTextView appointmentTime;
                appointmentTime = (CustomTextView) view.findViewById(i);
                if ((appointmentTime) != null) {
                    i = IdRes.appointmentTitle;
                    CustomTextView appointmentTitle;
                    appointmentTitle = (CustomTextView) view.findViewById(i);
                    if ((appointmentTitle) != null) {
                        // The inflated root is cast to ConstraintLayout; a layout with another
                        // root type fails here with ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        i = IdRes.constraintFlow;
                        Flow constraintFlow = (Flow) view.findViewById(i);
                        if ((constraintFlow) != null) {
                            SharedSevenValueHolder binding = new SharedSevenValueHolder(root, appointmentDescription, appointmentImage, appointmentTime, appointmentTitle, root, constraintFlow, 5);
                            return new AppointmentSlotViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        String string = view.getResources().getResourceName(i);
        stringBuilder.append(string);
        throw new NullPointerException(stringBuilder.toString());
    }

    public AppointmentListAdapter(final LPAppointmentInfo lpAppointmentInfo) {
        super();
        // Null info is rejected up front, since every bind reads its flags and selected slot.
        Preconditions2.checkNotNullParameter(lpAppointmentInfo, "lpAppointmentInfo");
        // Serves as the item callback the differ uses to compare old and new lists.
        ListDiffHelper diffCallback = new ListDiffHelper();
        // Forwards the differ's computed inserts, removals, moves and changes to this adapter's
        // notify methods, so only changed rows are rebound.
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // Without an executor given, the builder uses a shared two-thread pool, created once and
        // reused by every adapter.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffCallback).build();
        this.differ = new AsyncListDiffer(updateCallback, config);
        this.appointmentInfo = lpAppointmentInfo;
    }
}
