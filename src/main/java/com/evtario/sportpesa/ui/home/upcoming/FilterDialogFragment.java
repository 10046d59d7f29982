/*
 * Shows a filter dialog for upcoming matches in which the user picks a country, a league and a
 * from/to date range, then hands the choice to UpcomingFilterCallback. onCreateView binds the
 * layout views, fills the country spinner, restores any earlier selection from the fragment's
 * fields and routes the bound clickable views to handleClick. The date rows open showDatePicker,
 * whose callback stores a DateFilterSelected and calls bindDateLabel, which keeps each label, its
 * colors and the matching epoch timestamp in step. The filter button passes the saved timestamps
 * and league id to applyFilter, and the clear button resets them and applies a filter with every
 * bound null. State lives in public fields that onCreateView reads, so values set before it runs
 * (countries, sportId, positions, date texts) shape what the dialog shows.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.v1_2;
import androidx.viewbinding.ViewBindings;

import callback.UpcomingFilterCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import databinding.FilterDialogBinding;

import viewmodel.FragmentViewModelFactory;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import sports.SportConstants;

import utils.ColorUtils;
import utils.DateUtils;
import app.text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class FilterDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public static final int DEFAULT_POSITION = 0;

    // variables

    public UpcomingFilterCallback upcomingFilterCallback;
    public FilterDialogBinding binding;

    /**
     * Filled from outside before onCreateView, which may insert a label entry at index 0, so this
     * list must accept an add at index 0.
     */
    public List<Country> countries;
    public String countryLabel;
    /**
     * -1 means no saved selection; the filter button stores the spinner position here so a
     * reopened dialog can restore it.
     */
    public int countryPosition = -1;
    public String leagueLabel;
    public String tournamentsLabel;
    /**
     * Same -1 rule as countryPosition, but for the league spinner.
     */
    public int leaguePosition = -1;
    /**
     * handleClick looks up the league at the league spinner's selected position in this list, so
     * both must list the same rows in the same order.
     */
    public List<League> leagues;
    /**
     * null means no league restriction; the value stays from the last filter press until clear
     * resets it.
     */
    public Long leagueId;

    /**
     * Last date chosen in the from picker, with months stored one-based (picker month + 1).
     */
    public DateFilterSelected fromDate;
    /**
     * Epoch-second bound derived by bindDateLabel; null whenever the from side shows the
     * placeholder.
     */
    public Long fromTimestamp;
    /**
     * Kept so onCreateView can rebuild the label and the timestamp when the dialog is shown again.
     */
    public String fromDateText;
    public DateFilterSelected toDate;
    public Long toTimestamp;
    public String toDateText;
    /**
     * Set by showDatePicker: true only when the from picker opens while a to-date exists, and read
     * there to decide whether calendarMax is passed on.
     */
    public boolean hasToDate;
    /**
     * Placeholder text shown in a date label when that side has no date.
     */
    public String dateFormat;
    public long sportId;
    public int calendarHeaderColor;
    public int cancelCalendarColor;
    public int dateNotSelectedColor;
    public int filterGamesTextColor;

    public FilterSpinnerAdapter leagueAdapter;

    /**
     * Single click handler for the clickable views bound in onCreateView, chosen by view id; any
     * other id does nothing.
     */
    public final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                q1(false, false);
                break;
            case R.id.ll_from_date:
                showDatePicker(true);
                break;
            case R.id.ll_to_date:
                showDatePicker(false);
                break;
            case R.id.btn_clear:
                ((Spinner) binding.spCountries).setSelection(0);
                ((Spinner) binding.spLeague).setSelection(0);
                // The spinners go back to row 0 while the saved positions become -1, so a reopened
                // dialog restores nothing and starts with the league spinner disabled.
                countryPosition = -1;
                leaguePosition = -1;
                leagueId = null;
                // A null date resets each label to the placeholder and nulls both timestamps and
                // both texts.
                bindDateLabel(dateNotSelectedColor, null, true);
                bindDateLabel(dateNotSelectedColor, null, false);
                ((UpcomingFragment) upcomingFilterCallback.upcomingFragment).resetMatches();
                ((UpcomingFragment) upcomingFilterCallback.upcomingFragment).setFilterActive(false);
                // Applied with all three bounds null, so neither dates nor a league restrict the
                // list.
                upcomingFilterCallback.applyFilter(sportId,
                        null, null, null);
                // Cleared after the call so the next picker opens on today's date and takes no
                // bound from the old picks.
                fromDate = null;
                toDate = null;
                break;
            case R.id.btn_filter:
                ((UpcomingFragment) upcomingFilterCallback.upcomingFragment).resetMatches();
                // The league, country and positions are read only when a league list exists;
                // otherwise leagueId keeps its previous value.
                if (StringUtils.isNotEmpty(leagues)) {
                    League league = leagues.get(((Spinner) binding.spLeague).getSelectedItemPosition());
                    // A missing league or an id of 0 maps to null; a league with id 42 gives 42.
                    leagueId = league != null && league.getId() != 0L ? Long.valueOf(league.getId()) : null;
                    countryPosition = ((Spinner) binding.spCountries).getSelectedItemPosition();
                    leaguePosition = ((Spinner) binding.spLeague).getSelectedItemPosition();
                }
                ((MatchesViewModel) ((UpcomingFragment) upcomingFilterCallback.upcomingFragment).viewModel)
                        .analytics.logEvent("Upcoming_filter_games");
                // The timestamps come from bindDateLabel, not from fromDate and toDate, so each is
                // null unless its label holds a date.
                upcomingFilterCallback.applyFilter(sportId,
                        fromTimestamp, toTimestamp, leagueId);
                q1(false, false);
                break;
            case R.id.ll_country:
                ((Spinner) binding.spCountries).performClick();
                break;
            case R.id.ll_league:
                // The league spinner opens only when it has more than one entry; a list of one
                // stays closed.
                if (StringUtils.isNotEmpty(leagues) && leagues.size() > 1)
                    ((Spinner) binding.spLeague).performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Single place that writes one side of the range: a non-blank date sets the label and derives
     * the timestamp, while a null or blank one shows the placeholder and clears both fields. The
     * given color goes to that side's texts, divider and icon either way.
     */
    public final void bindDateLabel(int color, String date, boolean isFromDate) {
        if (isFromDate) {
            if (StringUtils.hasText(date)) {
                fromTimestamp = DateUtils.toEpochSeconds(date);
                fromDateText = date;
                binding.tvFromDate.setText(date);
            } else {
                binding.tvFromDate.setText(dateFormat);
                fromTimestamp = null;
                fromDateText = null;
            }
            binding.tvFromDate.setTextColor(color);
            binding.vDividerFrom.setBackgroundColor(color);
            ((ImageView) binding.imgFrom).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            binding.tvFrom.setTextColor(color);
        } else {
            if (StringUtils.hasText(date)) {
                // the end date covers the whole selected day
                toTimestamp = DateUtils.toEpochSeconds(date) + (23 * 3600 + 59 * 60 + 59);
                toDateText = date;
                binding.tvToDate.setText(date);
            } else {
                binding.tvToDate.setText(dateFormat);
                toTimestamp = null;
                toDateText = null;
            }
            binding.tvTo.setTextColor(color);
            binding.tvToDate.setTextColor(color);
            binding.vDividerTo.setBackgroundColor(color);
            ((ImageView) binding.imgTo).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_upcoming_filter;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_upcoming_filter, null, false);

        // Holds the id being looked up, so after a break the exception below can name the view
        // that was not found.
        int id;
        // every view of the layout is required; the first missing one is reported below
        missingId:
        {
            id = R.id.btn_clear;
            Button btnClear = (Button) ViewBindings.findChildViewById(view, id);
            // break leaves the labelled block and jumps to the exception, so the binding is built
            // only when every lookup succeeded.
            if (btnClear == null) break missingId;
            id = R.id.btn_filter;
            Button btnFilter = (Button) ViewBindings.findChildViewById(view, id);
            if (btnFilter == null) break missingId;
            // The root is cast rather than looked up and is passed to the binding twice, as root
            // and as a named view.
            FrameLayout rootLayout = (FrameLayout) view;
            id = R.id.img_arrow_country;
            ImageView imgArrowCountry = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgArrowCountry == null) break missingId;
            id = R.id.img_arrow_league;
            ImageView imgArrowLeague = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgArrowLeague == null) break missingId;
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgClose == null) break missingId;
            id = R.id.img_country;
            ImageView imgCountry = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgCountry == null) break missingId;
            id = R.id.img_from;
            ImageView imgFrom = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgFrom == null) break missingId;
            id = R.id.img_to;
            ImageView imgTo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgTo == null) break missingId;
            id = R.id.ll_country;
            LinearLayout llCountry = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llCountry == null) break missingId;
            id = R.id.ll_dates;
            LinearLayout llDates = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDates == null) break missingId;
            id = R.id.ll_from_date;
            LinearLayout llFromDate = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llFromDate == null) break missingId;
            id = R.id.ll_league;
            LinearLayout llLeague = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llLeague == null) break missingId;
            id = R.id.ll_to_date;
            LinearLayout llToDate = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llToDate == null) break missingId;
            id = R.id.rl_filter;
            RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlFilter == null) break missingId;
            id = R.id.sp_countries;
            Spinner spCountries = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spCountries == null) break missingId;
            id = R.id.sp_league;
            Spinner spLeague = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spLeague == null) break missingId;
            id = R.id.tv_filter_games;
            TextView tvFilterGames = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvFilterGames == null) break missingId;
            id = R.id.tv_from;
            TextView tvFrom = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvFrom == null) break missingId;
            id = R.id.tv_from_date;
            TextView tvFromDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvFromDate == null) break missingId;
            id = R.id.tv_to;
            TextView tvTo = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTo == null) break missingId;
            id = R.id.tv_to_date;
            TextView tvToDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvToDate == null) break missingId;
            id = R.id.v_divider_country;
            View vDividerCountry = ViewBindings.findChildViewById(view, id);
            if (vDividerCountry == null) break missingId;
            id = R.id.v_divider_from;
            View vDividerFrom = ViewBindings.findChildViewById(view, id);
            if (vDividerFrom == null) break missingId;
            id = R.id.v_divider_league;
            View vDividerLeague = ViewBindings.findChildViewById(view, id);
            if (vDividerLeague == null) break missingId;
            id = R.id.v_divider_to;
            View vDividerTo = ViewBindings.findChildViewById(view, id);
            if (vDividerTo == null) break missingId;

            binding = new FilterDialogBinding(rootLayout, btnClear, btnFilter, rootLayout,
                    imgArrowCountry, imgArrowLeague, imgClose, imgCountry, imgFrom,
                    imgTo, llCountry, llDates, llFromDate,
                    llLeague, llToDate, rlFilter, spCountries,
                    spLeague, tvFilterGames, tvFrom, tvFromDate, tvTo,
                    tvToDate, vDividerCountry, vDividerFrom, vDividerLeague, vDividerTo);

            o0.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            FilterSpinnerAdapter countryAdapter = new FilterSpinnerAdapter(b0(), true);
            // The country adapter stays local, while the league adapter is kept in a field so it
            // can be reached after onCreateView returns.
            leagueAdapter = new FilterSpinnerAdapter(b0(), false);
            ((Spinner) binding.spCountries).setAdapter(countryAdapter);
            ((Spinner) binding.spLeague).setAdapter(leagueAdapter);

            calendarHeaderColor = getResources().getColor(R.color.calendar_header_light);
            cancelCalendarColor = getResources().getColor(R.color.cancel_calendar_light);
            dateNotSelectedColor
                    = getResources().getColor(R.color.date_not_selected);

            ((ImageView) binding.imgFrom).setColorFilter(dateNotSelectedColor, PorterDuff.Mode.SRC_IN);
            ((ImageView) binding.imgTo).setColorFilter(dateNotSelectedColor, PorterDuff.Mode.SRC_IN);

            // Read here, so bindDateLabel depends on onCreateView having run before it shows a
            // placeholder.
            dateFormat = getString(R.string.filter_date_format);
            countryLabel = getString(R.string.label_country);
            leagueLabel = getString(R.string.label_league);
            tournamentsLabel = getString(R.string.tab_tournaments);

            // Color for the labels once a date is chosen, read from a theme attribute rather than
            // a fixed color resource.
            filterGamesTextColor = ColorUtils.getAttrColor(b0(),
                    R.attr.filter_games_txt);

            // the first spinner row is a label, not a country
            if (StringUtils.isNotEmpty(countries)
                    && !countries.get(0).getName().equals(countryLabel)
                    && !countries.get(0).getName().equals(tournamentsLabel)) {
                // The label text depends on the sport: ids listed by
                // SportConstants.tournamentSportIds get the tournaments label, the rest the
                // country label. The check against both labels above keeps a second onCreateView
                // from inserting another header.
                if (Arrays.asList(SportConstants.tournamentSportIds())
                        .contains(sportId))
                    countries.add(
                            0, new Country(tournamentsLabel));
                else
                    countries.add(
                            0, new Country(countryLabel));
            }

            if (StringUtils.isNotEmpty(countries))
                countryAdapter.setItems(countries);

            ((Spinner) binding.spCountries).setOnItemSelectedListener(new v1_2(this, 6));

            // With neither position saved, the league spinner starts disabled.
            if (countryPosition == -1
                    && leaguePosition == -1) {
                ((Spinner) binding.spLeague).setEnabled(false);
            }
            // Saved positions from the last filter press are restored; -1 leaves the spinner on
            // its default row.
            if (countryPosition != -1)
                ((Spinner) binding.spCountries)
                        .setSelection(countryPosition);
            if (leaguePosition != -1)
                ((Spinner) binding.spLeague)
                        .setSelection(leaguePosition);
            // Dates are rebuilt from the saved text, which also recomputes fromTimestamp and
            // toTimestamp through bindDateLabel.
            if (StringUtils.hasText(fromDateText))
                bindDateLabel(filterGamesTextColor, fromDateText, true);
            if (StringUtils.hasText(toDateText))
                bindDateLabel(filterGamesTextColor, toDateText, false);

            ((Button) binding.btnClear).setOnClickListener(this::handleClick);
            ((Button) binding.btnFilter).setOnClickListener(this::handleClick);
            ((ImageView) binding.imgClose).setOnClickListener(this::handleClick);
            ((LinearLayout) binding.llFromDate).setOnClickListener(this::handleClick);
            ((LinearLayout) binding.llToDate).setOnClickListener(this::handleClick);
            binding.llCountry.setOnClickListener(this::handleClick);
            ((LinearLayout) binding.llLeague).setOnClickListener(this::handleClick);
            return binding.getRoot();
        }
        // id still holds the last id tried before the break, that is, the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens a date picker for one side of the range. calendarMin and calendarMax start at the
     * current moment and are narrowed by the other side's pick; calendarMin is always handed on,
     * calendarMax only when hasToDate is true.
     */
    public final void showDatePicker(boolean isFromDate) {
        Calendar current = Calendar.getInstance();
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int day = current.get(Calendar.DAY_OF_MONTH);

        Calendar calendarMax = Calendar.getInstance();
        Calendar calendarMin = Calendar.getInstance();
        // DateFilterSelected months are one-based and Calendar months zero-based, hence the -1;
        // March stored as 3 becomes Calendar month 2.
        if (!isFromDate && fromDate != null) {
            calendarMin.set(fromDate.yearSelected,
                    fromDate.monthSelected - 1,
                    fromDate.dayOfMonthSelected);
        }

        // For the from picker an existing to-date becomes calendarMax; every other case sets
        // hasToDate to false.
        if (isFromDate && toDate != null) {
            hasToDate = true;
            calendarMax.set(toDate.yearSelected,
                    toDate.monthSelected - 1,
                    toDate.dayOfMonthSelected);
        } else
            hasToDate = false;

        // The picker opens on this side's earlier pick, or on today's date when there is none.
        if (isFromDate && fromDate != null) {
            year = fromDate.yearSelected;
            month = fromDate.monthSelected - 1;
            day = fromDate.dayOfMonthSelected;
        } else if (!isFromDate && toDate != null) {
            year = toDate.yearSelected;
            month = toDate.monthSelected - 1;
            day = toDate.dayOfMonthSelected;
        }

        com.wdullaer.materialdatetimepicker
                .date.DatePickerDialog dpd =
                com.wdullaer.materialdatetimepicker
                        .date.DatePickerDialog.e((view, year1, monthOfYear, dayOfMonth) -> {
                            // The +1 mirrors the -1 used when these fields are read back above;
                            // the DateFilterSelected string form becomes both the label text and
                            // the source of the timestamp.
                            if (isFromDate) {
                                fromDate = new DateFilterSelected(year1,
                                        monthOfYear + 1,
                                        dayOfMonth);
                                bindDateLabel(filterGamesTextColor, fromDate.toString(), true);
                            } else {
                                toDate = new DateFilterSelected(year1,
                                        monthOfYear + 1,
                                        dayOfMonth);
                                bindDateLabel(filterGamesTextColor, toDate.toString(), false);
                            }
                        }, year, month, day);
        dpd.j();
        dpd.h(cancelCalendarColor);
        dpd.g(calendarHeaderColor);
        dpd.m(calendarHeaderColor);
        dpd.l(calendarMin);
        // calendarMax is passed only when the from picker opens with a to-date set, so otherwise
        // no upper bound is given from here.
        if (hasToDate)
            dpd.k(calendarMax);
        dpd.show(X().getFragmentManager(), "DatePicker");
    }
}
