/*
 * Shows an appointment scheduler screen: it inflates the layout, throws a NullPointerException
 * naming the first required child view it cannot find, and wraps the found views in a binding. The
 * appointment info from the fragment arguments feeds the view model, the slot list adapter and the
 * week view, whose pager and page listener are set up here. Five view model streams get observers
 * and the two buttons get click listeners. N0 records the prior requested orientation in
 * savedOrientation and locks the current one. closeScheduler either hands closing to the
 * conversation host or removes the fragment itself, and then requests savedOrientation again.
 */
package com.evdedex.lpappointmentscheduler;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AppointmentSlotDivider;
import androidx.viewpager.widget.ViewPager;

import cb.Companion;

import com.evdedex.infra.messaging_ui.fragment.ConversationFragment;
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.views.CustomButton;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekDayView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

import aa.AppointmentDetails;

import qb.ClickListener;
import qb.LiveDataObserver;
import qb.RId;
import qb.RLayout;

import rb.AppointmentListAdapter;
import rb.WeekDaysAdapter;

import sb.AppointmentSchedulerBinding;

import tb.Logger;

import u9.ConversationHost;

import wb.WeekDaysPageChangeListener;

import n9.LogManager;

public final class AppointmentSchedulerFragment extends Fragment {

  public static final Companion companion = new Companion(null, 3);
  /**
   * Null until onCreateView finds every required view, and set back to null by E0; getBinding
   * returns it without a check, so callers after E0 receive null.
   */
  public AppointmentSchedulerBinding binding;
  /**
   * -1 means no orientation has been recorded yet. N0 fills it on its first call and
   * closeScheduler requests it again, so if N0 never ran, -1 is what gets requested.
   */
  public int savedOrientation = -1;
  /**
   * Read from the arguments under the key LPAppointmentInitInfo; closeScheduler checks its
   * appointment details to decide how to close.
   */
  public LPAppointmentInfo appointmentInfo;
  public AppointmentListAdapter appointmentListAdapter;
  /**
   * The same instance is handed to the week view, so the list and the calendar work on one set of
   * streams.
   */
  public AppointmentSchedulerViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Attach is false because the fragment returns the root itself instead of letting the
    // container add it.
    View view = inflater.inflate(RLayout.appointment_scheduler_fragment, container, false);
    // viewId is reassigned before each lookup, so when a lookup fails it still holds the ID of
    // that first missing view, which the exception after the nested checks reports.
    int viewId = RId.appointment_list;
    RecyclerView appointmentList = view.findViewById(viewId);

    if (appointmentList != null) {
      viewId = RId.appointmentSchedulerHeader;
      ConstraintLayout appointmentSchedulerHeader = view.findViewById(viewId);

      if (appointmentSchedulerHeader != null) {
        viewId = RId.appointmentWeekView;
        LPAppointmentWeekView appointmentWeekView = view.findViewById(viewId);

        if (appointmentWeekView != null) {
          viewId = RId.buttonConfirm;
          CustomButton buttonConfirm = view.findViewById(viewId);

          if (buttonConfirm != null) {
            viewId = RId.closeButton;
            ImageView closeButton = view.findViewById(viewId);

            if (closeButton != null) {
              viewId = RId.divider;
              View divider = view.findViewById(viewId);

              if (divider != null) {
                viewId = RId.headerDate;
                CustomTextView headerDate = view.findViewById(viewId);

                if (headerDate != null) {
                  viewId = RId.headerTitle;
                  CustomTextView headerTitle = view.findViewById(viewId);

                  if (headerTitle != null) {
                    viewId = RId.weekDateView;
                    CustomTextView weekDateView = view.findViewById(viewId);

                    if (weekDateView != null) {
                      viewId = RId.weekView;
                      LPAppointmentWeekDayView weekView = view.findViewById(viewId);

                      if (weekView != null) {
                        // Reached only when every lookup succeeded; the root is cast to
                        // ConstraintLayout, so the layout's top element must be one.
                        this.binding = new AppointmentSchedulerBinding((ConstraintLayout)view, appointmentList, appointmentWeekView, buttonConfirm, closeButton, headerDate, headerTitle, weekDateView);
                        // A missing bundle or a missing key both leave the info null.
                        Bundle arguments = this.m;
                        LPAppointmentInfo initInfo;
                        if (arguments != null) {
                          initInfo = (LPAppointmentInfo)arguments.getParcelable("LPAppointmentInitInfo");
                        } else {
                          initInfo = null;
                        }

                        this.appointmentInfo = initInfo;
                        // Without info none of the setup below runs, yet the root view is still
                        // returned after closeScheduler is called.
                        if (this.appointmentInfo == null) {
                          Logger logger = Logger.INSTANCE;
                          Logger.warn("AppointmentSchedulerFragment", "LPAppointmentInfo is null. Closing Appointment Scheduler");
                          this.closeScheduler();
                        } else {
                          LPAppointmentInfo factoryInfo = this.appointmentInfo;
                          i1.FragmentViewModelFactory factory = new i1.FragmentViewModelFactory(factoryInfo);
                          // The factory is built with the appointment info, which the view model's
                          // constructor requires; the view model is fetched by class through j_2,
                          // built on this fragment and that factory.
                          this.viewModel = (AppointmentSchedulerViewModel)(new j_2(this, factory)).v(AppointmentSchedulerViewModel.class);
                          this.appointmentListAdapter = new AppointmentListAdapter(this.appointmentInfo);
                          RecyclerView listView = this.getBinding().appointmentList;
                          listView.setAdapter(this.appointmentListAdapter);
                          RecyclerView decoratedList = this.getBinding().appointmentList;
                          Context context = this.c1();
                          // Adds an AppointmentSlotDivider, built with the context from c1(), as a
                          // decoration on the slot list.
                          decoratedList.i(new AppointmentSlotDivider(context), -1);
                          Logger logger = Logger.INSTANCE;
                          Logger.debug("AppointmentSchedulerFragment", "addViewModelObservers: Setting LiveData observers");
                          // Each stream is observed with r0() as owner, and each LiveDataObserver
                          // gets a distinct index from 0 to 4; loadingData gets no observer here.
                          this.viewModel.appointmentData.l(this.r0(), new LiveDataObserver(this, 0));
                          this.viewModel.selectedDateData.l(this.r0(), new LiveDataObserver(this, 1));
                          this.viewModel.errorData.l(this.r0(), new LiveDataObserver(this, 2));
                          this.viewModel.availableSlotsData.l(this.r0(), new LiveDataObserver(this, 3));
                          this.viewModel.confirmedData.l(this.r0(), new LiveDataObserver(this, 4));
                          Logger.debug("AppointmentSchedulerFragment", "initViews: Initializing views");
                          AppointmentSchedulerBinding schedulerBinding = this.getBinding();
                          // If b0() returns null, the week view, pager and buttons stay unwired
                          // and the scheduler closes instead.
                          if (this.b0() != null) {
                            LPAppointmentWeekView calendarView = schedulerBinding.appointmentWeekView;
                            Context viewContext = this.c1();
                            AppointmentSchedulerViewModel weekViewModel = this.viewModel;
                            LPAppointmentInfo currentInfo = this.appointmentInfo;
                            // Already known to be non-null in this branch, because the null case
                            // was handled above.
                            if (currentInfo != null) {
                              calendarView.lpAppointmentInfo = currentInfo;
                            }

                            calendarView.viewModel = weekViewModel;
                            LayoutInflater weekInflater = LayoutInflater.from(viewContext);
                            // Inflating with attach set to true places the container layout inside
                            // calendarView, which is why weekDaysViewPager can be found on
                            // calendarView on the next line.
                            weekInflater.inflate(RLayout.lp_appointment_week_days_container_layout, calendarView, true);
                            ViewPager pager = calendarView.findViewById(RId.weekDaysViewPager);
                            calendarView.weekDaysViewPager = pager;
                            // Rotating 180 degrees about the Y axis mirrors the pager horizontally
                            // for right-to-left layouts.
                            if (calendarView.isRtl) {
                              pager.setRotationY(180.0F);
                            }

                            // Receives the week view's info, set just above, and the week view
                            // itself.
                            WeekDaysAdapter weekDaysAdapter = new WeekDaysAdapter(viewContext, calendarView.lpAppointmentInfo, calendarView);
                            ViewPager weekDaysPager = calendarView.weekDaysViewPager;
                            weekDaysPager.setAdapter(weekDaysAdapter);
                            weekDaysPager = calendarView.weekDaysViewPager;
                            weekDaysPager.b(new WeekDaysPageChangeListener(calendarView, 0));
                            // The close button's listener gets index 0 and the confirm button's
                            // listener gets index 1.
                            schedulerBinding.closeButton.setOnClickListener(new ClickListener(this, 0));
                            schedulerBinding.buttonConfirm.setOnClickListener(new ClickListener(this, 1));
                          } else {
                            Logger.error("AppointmentSchedulerFragment", "initViews: context is null. Closing Appointment Scheduler");
                            this.closeScheduler();
                          }
                        }

                        ConstraintLayout root = this.getBinding().root;
                        return root;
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

    // Reached only when a lookup returned null; getResourceName turns the remembered viewId into
    // its resource name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
    throw new NullPointerException(message);
  }

  // Releases the view binding together with the view.
  @Override
  public final void E0() {
    this.J = true;
    this.binding = null;
  }

  // Locks the activity to the current screen orientation, remembering the original one.
  @Override
  public final void N0() {
    this.J = true;
    Resources resources = this.l0();
    // The configuration reports 1 for portrait and 2 for landscape, as the log text below spells
    // out. Any other value is logged as landscape but leaves the requested orientation unchanged.
    int config = resources.getConfiguration().orientation;
    Logger logger = Logger.INSTANCE;
    String configStr = "holdCurrentOrientation: config = " + (config == 1 ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE");
    Logger.debug("AppointmentSchedulerFragment", configStr);
    int oldOrientation = this.a1().getRequestedOrientation();
    configStr = "holdCurrentOrientation: old orientation = " + oldOrientation;
    Logger.debug("AppointmentSchedulerFragment", configStr);
    // Only a call that finds no saved value records the prior request, so a later call does not
    // replace the value to restore with the one just locked.
    if (this.savedOrientation == -1) {
      this.savedOrientation = this.a1().getRequestedOrientation();
    }

    Logger.debug("AppointmentSchedulerFragment", "holdCurrentOrientation: Getting old orientation: " + this.savedOrientation);
    // Maps the configuration to a request: portrait 1 becomes request 1, which is portrait, and
    // landscape 2 becomes request 0, which is landscape.
    if (config == 1) {
      this.a1().setRequestedOrientation(1);
    } else if (config == 2) {
      this.a1().setRequestedOrientation(0);
    }

  }

  /**
   * When the info carries appointment details, closing is left to the conversation host; otherwise
   * the fragment removes itself through its activity's fragment manager. On every path the saved
   * orientation is requested again afterwards, including when onCreateView closes early.
   */
  public final void closeScheduler() {
    if (this.appointmentInfo != null && (this.appointmentInfo != null ? this.appointmentInfo.getAppointmentDetails() : null) != null) {
      LPAppointmentInfo info = this.appointmentInfo;
      AppointmentDetails details = info != null ? info.getAppointmentDetails() : null;
      ConversationHost host = details != null ? details.conversationHost : null;
      if (host != null) {
        // The host must be a ConversationFragment or this cast throws ClassCastException; the host
        // is asked to close only while s0() is true, otherwise a warning is logged.
        ConversationFragment conversationHost = (ConversationFragment)host;
        if (conversationHost.s0()) {
          conversationHost.closeAppointmentScheduler();
        } else {
          LogManager.INSTANCE.warn("ConversationFragment", "onAppointmentSchedulerClosed: Fragment is not added to its activity");
        }
      }
    } else {
      FragmentActivity activity = this.X();
      if (activity != null) {
        FragmentManager fragmentManager = activity.i0();
        if (fragmentManager != null) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.remove(this);
          // Commit schedules the removal, so the fragment stays attached until the manager runs
          // the transaction.
          transaction.commit();
        }
      }
    }

    Logger logger = Logger.INSTANCE;
    Logger.debug("AppointmentSchedulerFragment", "restoreOriginalOrientation: oldOrientation = " + this.savedOrientation);
    // With no earlier N0 call, savedOrientation is still -1 and that value is requested.
    this.a1().setRequestedOrientation(this.savedOrientation);
  }

  public final AppointmentSchedulerBinding getBinding() {
    return this.binding;
  }

}
