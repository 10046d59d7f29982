/*
 * Builds and runs a slot-picker screen. O7 inflates the layout, requires every listed view by ID,
 * wraps them in an AppointmentBinding and reads an LPAppointmentInfo from the Bundle in field m.
 * When that info is present, O7 creates the AppointmentSchedulerViewModel and the
 * AppointmentListAdapter, then adds the LiveData observers (ViewUpdateObserver) and wires the week
 * view and the buttons (ConfirmClickListener). When it is absent, the screen closes itself at
 * once. Y7 locks the requested orientation to the current one and remembers the first value it
 * replaced, and closeScheduler puts that value back.
 */
package app.appointment;

import messaging.ui.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AppointmentSlotDivider;
import androidx.viewpager.widget.ViewPager;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.views.CustomButton;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekDayView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

import app.appointment2.AppointmentSchedulerViewModel;
import app.appointment3.AppointmentPageListener;
import app.appointments.AppointmentSchedulerHandler;
import app.callbacks.Logger2;
import app.conversation3.AppointmentCallback;
import app.conversation3.ConversationFragment;
import app.layout2.AppointmentBinding;
import appointment.ui.AppointmentListAdapter;
import appointment.ui.WeekDaysAdapter;
import companions.Companion;
import logging.AppointmentLogger;
import checks.Preconditions2;
import viewmodel.ArgsWrapper;

/**
 * Fragment showing the appointment scheduler / slot picker view.
 * */
public final class AppointmentSchedulerFragment extends t_2 {

    public static final Companion companion = new Companion(null, 29);
    /**
     * Requested orientation captured by the first Y7 call and restored by closeScheduler. It stays
     * -1 until then, which equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so a close before
     * any Y7 call asks for no particular orientation.
     */
    public int savedOrientation = -1;
    /**
     * Set once savedOrientation is captured, so later Y7 calls, which find the orientation already
     * locked, do not overwrite the value to restore.
     */
    private boolean orientationSaved;
    /**
     * Set in O7 and cleared in Q7; read it through getBinding, which throws while it is null.
     */
    public AppointmentBinding binding;
    /**
     * Read from the Bundle key "LPAppointmentInitInfo". closeScheduler uses its scheduler
     * operations to choose how the screen closes, and ConfirmClickListener reads it to send the
     * chosen slot.
     */
    public LPAppointmentInfo appointmentInfo;
    /**
     * Created in O7 only when appointmentInfo is present; the observers and the confirm button
     * read its LiveData, so it must exist before they are set up.
     */
    public AppointmentSchedulerViewModel viewModel;
    /**
     * Built before the observers are added, because the slot-list observer submits into it and
     * throws if it is still null.
     */
    public AppointmentListAdapter appointmentListAdapter;



    /**
     * Sets J and drops the binding; getBinding throws from here until O7 builds a new one.
     */
    @Override public final void Q7() {
        this.J = true;
        this.binding = null;
    }

    /**
     * Returns the inflated root after building the binding. The nesting checks each required view
     * in turn and falls through to the exception at the end on the first one not found.
     */
    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions2.checkParameter(inflater, "inflater");
        final View view = inflater.inflate(AppointmentLayoutIds.appointment_scheduler_fragment, container, false);
        // viewId is reassigned before each lookup so that, when a lookup returns null, it still
        // holds the failing ID. For example, a layout without headerDate leaves viewId at
        // IdRes.headerDate, and the thrown message names that resource.
        int viewId = IdRes.appointment_list;
        RecyclerView appointmentList = (RecyclerView)view.findViewById(viewId);
        if (appointmentList != null) {
            viewId = IdRes.appointmentSchedulerHeader;
            ConstraintLayout header = (ConstraintLayout)view.findViewById(viewId);
            if (header != null) {
                // The inflated root itself is cast here, so the layout root must be a
                // ConstraintLayout or this line throws ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout)view;
                viewId = IdRes.appointmentWeekView;
                LPAppointmentWeekView appointmentWeekView = (LPAppointmentWeekView)view.findViewById(viewId);
                if (appointmentWeekView != null) {
                    viewId = IdRes.buttonConfirm;
                    CustomButton buttonConfirm = (CustomButton)view.findViewById(viewId);
                    if (buttonConfirm != null) {
                        viewId = IdRes.closeButton;
                        ImageView closeButton = (ImageView)view.findViewById(viewId);
                        if (closeButton != null) {
                            // divider and weekView must be found for the screen to open, yet
                            // neither is passed into the binding.
                            viewId = IdRes.divider;
                            View divider = view.findViewById(viewId);
                            if (divider != null) {
                                viewId = IdRes.headerDate;
                                CustomTextView headerDate = (CustomTextView)view.findViewById(viewId);
                                if (headerDate != null) {
                                    viewId = IdRes.headerTitle;
                                    CustomTextView headerTitle = (CustomTextView)view.findViewById(viewId);
                                    if (headerTitle != null) {
                                        viewId = IdRes.weekDateView;
                                        CustomTextView weekDateView = (CustomTextView)view.findViewById(viewId);
                                        if (weekDateView != null) {
                                            viewId = IdRes.weekView;
                                            LPAppointmentWeekDayView weekView = (LPAppointmentWeekDayView)view.findViewById(viewId);
                                            if (weekView != null) {
                                                // Built before the info check so the final
                                                // getBinding call succeeds on both branches below,
                                                // including the early close.
                                                binding = new AppointmentBinding(
                                                        rootLayout,
                                                        appointmentList,
                                                        appointmentWeekView,
                                                        buttonConfirm,
                                                        closeButton,
                                                        headerDate,
                                                        headerTitle,
                                                        weekDateView
                                                );

                                                LPAppointmentInfo appointmentInfo = null;
                                                /* Read the appointment info from the fragment arguments */
                                                Bundle m = this.m;
                                                if (m != null) {
                                                    // Stays null when the Bundle is absent or holds
                                                    // nothing under this key, which leads to the close
                                                    // branch below.
                                                    appointmentInfo = (LPAppointmentInfo)m.getParcelable("LPAppointmentInitInfo");
                                                }
                                                this.appointmentInfo = appointmentInfo;

                                                /* Close the scheduler if no appointment info was provided */
                                                if (this.appointmentInfo == null) {
                                                    AppointmentLogger.error("AppointmentSchedulerFragment", "LPAppointmentInfo is null. Closing Appointment Scheduler");
                                                    // With no info, closeScheduler removes this fragment
                                                    // through a transaction, yet O7 still goes on to
                                                    // return the root view.
                                                    closeScheduler();
                                                } else {
                                                    // The factory carries appointmentInfo into the view
                                                    // model; ViewModelProvider returns the instance
                                                    // already kept for this owner if one exists, and
                                                    // then the factory is not consulted.
                                                    ArgsWrapper factory = new ArgsWrapper(appointmentInfo);
                                                    ViewModel viewModelBase = new ViewModelProvider(this, factory).get(AppointmentSchedulerViewModel.class);
                                                    Preconditions2.checkExpression(viewModelBase, "ViewModelProvider(\n     \u2026lerViewModel::class.java)");
                                                    this.viewModel = (AppointmentSchedulerViewModel) viewModelBase;
                                                    LPAppointmentInfo lPAppointmentInfo = this.appointmentInfo;
                                                    if (lPAppointmentInfo != null) {
                                                        // The adapter starts from the info alone; the
                                                        // observers added afterwards fill it, since LiveData
                                                        // delivers its current value to a newly active
                                                        // observer.
                                                        appointmentListAdapter = new AppointmentListAdapter(lPAppointmentInfo);

                                                        /* Attach the adapter to the appointment list */
                                                        RecyclerView listView = getBinding().appointmentList;
                                                        Preconditions2.checkExpression(listView, "binding.appointmentList");

                                                        AppointmentListAdapter appointmentListAdapter = this.appointmentListAdapter;
                                                        if (appointmentListAdapter != null) {
                                                            listView.setAdapter(appointmentListAdapter);
                                                            final Context context = n8();
                                                            // An index of -1 appends the divider decoration
                                                            // after any existing ones.
                                                            listView.addItemDecoration(new AppointmentSlotDivider(context), -1);
                                                            /* Set LiveData observers */
                                                            addViewModelObservers();
                                                            /* Set up the week view and the buttons */
                                                            initViews();
                                                        } else {
                                                            Preconditions2.throwUninitialized("appointmentListAdapter");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Preconditions2.throwNpe();
                                                        throw null;
                                                    }
                                                }

                                                // Reached on both branches, so the root is returned
                                                // even when the scheduler has just been closed for
                                                // lack of info.
                                                ConstraintLayout bindingRoot = getBinding().root;
                                                Preconditions2.checkExpression(bindingRoot, "binding.root");
                                                return bindingRoot;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the last assigned
        // viewId into a readable name for the message.
        final String resourceName = view.getResources().getResourceName(viewId);
        final String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
    /**
     * Holds the current screen orientation, remembering the original requested orientation
     * so that it can be restored when the scheduler closes.
     */
    @Override
    public final void Y7() {
        this.J = true;

        // The orientation of the current configuration decides which fixed orientation is
        // requested below.
        final Resources resources = y7();
        Preconditions2.checkExpression(resources, "resources");
        final int orientation = resources.getConfiguration().orientation;

        // Any value other than 1 is labelled landscape in this log line, though only
        // ORIENTATION_LANDSCAPE leads to a landscape request below.
        AppointmentLogger.debug("AppointmentSchedulerFragment", "holdCurrentOrientation: config = " + ((orientation == 1) ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE"));
        AppointmentLogger.debug("AppointmentSchedulerFragment", "holdCurrentOrientation: old orientation = " + l8().getRequestedOrientation());

        // Example: on the first call the requested orientation is -1, so -1 is saved and portrait
        // is requested. A later call reads 1, but the flag keeps -1 as the value closeScheduler
        // restores.
        if (!orientationSaved) {
            savedOrientation = l8().getRequestedOrientation();
            orientationSaved = true;
        }

        AppointmentLogger.debug("AppointmentSchedulerFragment", "holdCurrentOrientation: Getting old orientation: " + savedOrientation);

        // Configurations that are neither portrait nor landscape leave the requested orientation
        // as it was.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            l8().setRequestedOrientation(1); // portrait

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            l8().setRequestedOrientation(0); // lock landscape

        }
    }


    /**
     * Sets live data observers on different view elements of the appointment scheduler
     */
    private void addViewModelObservers() {


        AppointmentLogger.debug("AppointmentSchedulerFragment", "addViewModelObservers: Setting LiveData observers");


        // Each index picks the view its ViewUpdateObserver updates: 0 is the header title, 1 the
        // header date, 2 the confirm button's enabled state, 3 the week date text and 4 the slot
        // list. All five are tied to the owner returned by E7(), and viewModel must already be set
        // or these calls throw.
        viewModel.appointmentLiveData.observe(E7() , new ViewUpdateObserver(this, 0));
        viewModel.dayLiveData.observe(E7() , new ViewUpdateObserver(this, 1));
        viewModel.slotLiveData.observe(E7() , new ViewUpdateObserver(this, 2));
        viewModel.weekLiveData.observe(E7() , new ViewUpdateObserver(this, 3));
        viewModel.selectedDayLiveData.observe(E7() , new ViewUpdateObserver(this, 4));
    }


    /**
     * Initializes the week view and the close and confirm buttons
     */
    private void initViews() {
        AppointmentLogger.debug("AppointmentSchedulerFragment", "initViews: Initializing views");

        // getBinding throws while the binding is null, so this must run after O7 has created it.
        final AppointmentBinding binding = getBinding();

        // When o7() returns null, no view is set up and the scheduler closes instead.
        if (o7() != null) {


            /* Initialize lpAppointmentWeekView */
            LPAppointmentWeekView weekView = binding.appointmentWeekView;
            Context viewContext = n8();

            AppointmentSchedulerViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Preconditions2.throwUninitialized("viewModel");
                throw null;
            }

            LPAppointmentInfo info = this.appointmentInfo;
            if (info != null) {
                // The week view needs the info before the WeekDaysAdapter is built below; that
                // step throws if it is still null.
                weekView.appointmentInfo = info;
            }
            // The view model becomes the week view's listener, so week-view events reach the same
            // model that feeds the observers.
            weekView.listener = viewModel;
            // With attachToRoot true, the days container is placed inside weekView, which is why
            // the pager is looked up on weekView next.
            LayoutInflater.from(viewContext)
                    .inflate(AppointmentLayoutIds.lp_appointment_week_days_container_layout, weekView, true);
            View pagerView = weekView.findViewById(IdRes.weekDaysViewPager);
            Preconditions2.checkExpression(pagerView, "findViewById(R.id.weekDaysViewPager)");
            ViewPager pager = weekView.viewPager = (ViewPager) pagerView;
            /* Mirror the pager for right-to-left layouts */
            if (weekView.isRightToLeft) {
                pager.setRotationY(180.0F);
            }
            LPAppointmentInfo weekInfo = weekView.appointmentInfo;
            if (weekInfo == null) {
                Preconditions2.throwUninitialized("lpAppointmentInfo");
                throw null;
            }
            WeekDaysAdapter weekDaysAdapter = new WeekDaysAdapter(viewContext, weekInfo, weekView);
            ViewPager daysPager = weekView.viewPager;
            if (daysPager == null) {
                Preconditions2.throwUninitialized("weekDaysViewPager");
                throw null;
            }
            daysPager.setAdapter(weekDaysAdapter);
            ViewPager listenedPager = weekView.viewPager;
            if (listenedPager == null) {
                Preconditions2.throwUninitialized("weekDaysViewPager");
                throw null;
            }
            listenedPager.addOnPageChangeListener(new AppointmentPageListener(weekView, 0));


            /* set a click listener */
            binding.closeButton.setOnClickListener(new ConfirmClickListener(this, 0));
            // Index 0 makes ConfirmClickListener only close, and index 1 sends the selected slot
            // before closing.
            binding.buttonConfirm.setOnClickListener(new ConfirmClickListener(this, 1));
        } else {
            AppointmentLogger.warning("AppointmentSchedulerFragment", "initViews: context is null. Closing Appointment Scheduler");
            // This close happens while O7 is still building the view, and O7 still returns the
            // root afterwards.
            closeScheduler();

        }
    }


    /**
     * Closes the appointment scheduler and restores the original orientation
     */
    public final void closeScheduler() {

        // With scheduler operations present, the hosting conversation is asked to hide the
        // scheduler; otherwise the fragment removes itself through the FragmentManager of the
        // FragmentActivity from u6().
        if (appointmentInfo != null && appointmentInfo.getAppointmentSchedulerOperations() != null) {
            AppointmentSchedulerHandler appointmentSchedulerOperations = appointmentInfo.getAppointmentSchedulerOperations();
            if (appointmentSchedulerOperations != null) {
                AppointmentCallback callback = appointmentSchedulerOperations.callback;
                // With a null callback nothing is hidden or removed, and only the orientation is
                // restored.
                if (callback != null) {
                    // The callback must be a ConversationFragment; any other AppointmentCallback
                    // fails this cast with ClassCastException.
                    ConversationFragment conversationFragment = (ConversationFragment) callback;
                    // When F7() is false, only a warning is logged and nothing is hidden.
                    if (conversationFragment.F7()) {
                        conversationFragment.hideAppointmentScheduler();
                    } else {
                        Logger2.instance.warning("ConversationFragment", "onAppointmentSchedulerClosed: Fragment is not added to its activity");
                    }
                }
            }

        } else {
            final FragmentActivity activity = u6();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(this);
                    // commit schedules the removal to run later on the main thread rather than at
                    // once.
                    transaction.commit();
                }
            }
        }

        /* Restore original orientation */
        AppointmentLogger.debug("AppointmentSchedulerFragment", "restoreOriginalOrientation: oldOrientation = " + savedOrientation);
        // Runs on every path, even when nothing was hidden or removed; before any Y7 call this
        // requests -1.
        l8().setRequestedOrientation(savedOrientation);
    }


    /**
     * Returns the binding, or throws through throwNpe before O7 has built it or after Q7 has
     * cleared it.
     */
    public final AppointmentBinding getBinding() {
        AppointmentBinding appointmentBinding = this.binding;
        if (appointmentBinding != null) {
            return appointmentBinding;
        }
        Preconditions2.throwNpe();
        throw null;
    }
}
