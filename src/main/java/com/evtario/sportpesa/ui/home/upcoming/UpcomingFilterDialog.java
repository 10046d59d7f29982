/*
 * A dialog that lets the user narrow upcoming matches by country, league and a from/to date range,
 * then sends the choice to the listener held in presenter. onCreateView looks up every view in the
 * layout and throws if one is missing. It then fills the country spinner with a placeholder first
 * row and restores the spinner positions and date labels saved in fields from an earlier pass.
 * Clicks from all seven controls reach handleClick through FilterClickListener and are told apart
 * by view ID. The date rows open showDatePicker, which takes its limits from fromDateSelected and
 * toDateSelected. applyDateLabel turns date text into the fromDateMillis and toDateMillis bounds,
 * and btn_filter and btn_clear pass these, with countryId and selectedLeagueId, to
 * presenter.applyFilter.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.appcompat.widget.SpinnerSelectionListener;

import app.velderio.fragments.BaseDialogFragment;

import views.ViewFinder;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.tz.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.binding2.LayoutBinding;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.chat.ui.FilterCallbacks;

import sports.SportType;

import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

@SuppressLint({ "NonConstantResourceId" })
public class UpcomingFilterDialog extends BaseDialogFragment {

    // Must be set before any click reaches handleClick, which reads presenter.fragment and calls
    // presenter.applyFilter without a null check.
    public UpcomingListener presenter;
    // Must hold Country items when onCreateView runs; onCreateView may insert a placeholder
    // Country at index 0 of this same list object.
    public List countries;
    // handleClick indexes this list by the league spinner's selected position, so its order must
    // match the rows in leagueAdapter.
    public List leagues;

    // Date picker colours: cancelColor for the cancel button, headerColor for the accent and the
    // OK button.
    public int cancelColor;
    public int headerColor;
    // Colour for a row that holds a date; unselectedDateColor is used for the empty hint state.
    public int filterTextColor;
    // Kept as a field, unlike the local country adapter, so league rows can be supplied after the
    // view is built.
    public FilterSpinnerAdapter leagueAdapter;

    // Placeholder names for row 0 of the country list. onCreateView compares the first country's
    // name with countryLabel and allTournamentsLabel, so a second pass does not insert another
    // placeholder.
    public String countryLabel;
    public String leagueLabel;
    public String allTournamentsLabel;

    // Passed unchanged to every applyFilter call; onCreateView also tests it against
    // SportType.tournamentSportIds() to choose the placeholder label.
    public long countryId;
    public static final int ZERO_VALUE = 0;

    // Filter bounds, written in this class only by applyDateLabel; null means no bound. The to
    // bound already includes the 86399 added for the end of the day.
    public Long fromDateMillis, toDateMillis;
    // Null means no league filter; handleClick stores null for a league whose ID is 0.
    public Long selectedLeagueId;
    // Date text as shown; onCreateView applies it again, so the labels and the bounds survive a
    // rebuilt view.
    public String fromDateText, toDateText;

    // True only while the from-picker being built has a to date to use as its maximum.
    public boolean toDateSet;
    public int unselectedDateColor;
    // Month fields here are 1-based: showDatePicker subtracts 1 for Calendar, so monthSelected 12
    // becomes Calendar month 11. btn_clear sets both to null.
    public DateFilterSelected fromDateSelected;
    public DateFilterSelected toDateSelected;
    // Shown in place of a date when that bound is empty.
    public String dateFormatHint;

    // -1 means no saved choice. btn_filter saves the spinner positions, btn_clear resets them, and
    // onCreateView restores them.
    public int selectedCountryPosition = -1;
    public int selectedLeaguePosition = -1;
    // Null until onCreateView completes; handleClick and applyDateLabel use it directly.
    public LayoutBinding _binding;

    // The same layout that onCreateView inflates itself.
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_upcoming_filter;
    }

    // Colours and labels are read here, but onCreateView uses several of them
    // (unselectedDateColor, the country labels, the date format hint). onCreateView runs first, so
    // it reads the ones it needs itself.
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // headerColor and cancelColor are read only here, and showDatePicker uses both, so the
        // date picker must open after this method has run.
        this.headerColor = this.getResources().getColor(R.color.calendar_header_light);
        this.cancelColor = this.getResources().getColor(R.color.cancel_calendar_light);
        this.unselectedDateColor = this.getResources().getColor(R.color.date_not_selected);
        this.dateFormatHint = this.getString(R.string.filter_date_format);
        this.countryLabel = this.getString(R.string.label_country);
        this.leagueLabel = this.getString(R.string.label_league);
        this.allTournamentsLabel = this.getString(R.string.tab_tournaments);
        this.filterTextColor = ThemeUtils.resolveAttrData(this.o7(), R.attr.filter_games_txt);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with a null parent and without the supplied inflater, so no layout params from
        // group are applied to the root.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_upcoming_filter, null, false);
        this.unselectedDateColor = this.getResources().getColor(R.color.date_not_selected);
        this.filterTextColor = ThemeUtils.resolveAttrData(this.o7(), R.attr.filter_games_txt);
        this.countryLabel = this.getString(R.string.label_country);
        this.allTournamentsLabel = this.getString(R.string.tab_tournaments);
        // missingId always holds the ID about to be looked up. The first failed lookup leaves that
        // ID in place and the exception at the end reports it; for example, if img_close is
        // absent, the message names img_close.
        int missingId = R.id.btn_clear;
        Button btnClear = (Button) ViewFinder.w(view, R.id.btn_clear);
        if (btnClear != null) {
            missingId = R.id.btn_filter;
            Button btnFilter = (Button) ViewFinder.w(view, R.id.btn_filter);
            if (btnFilter != null) {
                // The layout root must itself be a FrameLayout; it is passed twice to
                // LayoutBinding, once as the root and once as one of the views.
                FrameLayout rootLayout = (FrameLayout) view;
                missingId = R.id.img_arrow_country;
                ImageView imgArrowCountry = (ImageView) ViewFinder.w(view, R.id.img_arrow_country);
                if (imgArrowCountry != null) {
                    missingId = R.id.img_arrow_league;
                    ImageView imgArrowLeague = (ImageView) ViewFinder.w(view, R.id.img_arrow_league);
                    if (imgArrowLeague != null) {
                        missingId = R.id.img_close;
                        ImageView imgClose = (ImageView) ViewFinder.w(view, R.id.img_close);
                        if (imgClose != null) {
                            missingId = R.id.img_country;
                            ImageView imgCountry = (ImageView) ViewFinder.w(view, R.id.img_country);
                            if (imgCountry != null) {
                                missingId = R.id.img_from;
                                ImageView imgFrom = (ImageView) ViewFinder.w(view, R.id.img_from);
                                if (imgFrom != null) {
                                    missingId = R.id.img_to;
                                    ImageView imgTo = (ImageView) ViewFinder.w(view, R.id.img_to);
                                    if (imgTo != null) {
                                        missingId = R.id.ll_country;
                                        LinearLayout llCountry = (LinearLayout) ViewFinder.w(view, R.id.ll_country);
                                        if (llCountry != null) {
                                            missingId = R.id.ll_dates;
                                            LinearLayout llDates = (LinearLayout) ViewFinder.w(view, R.id.ll_dates);
                                            if (llDates != null) {
                                                missingId = R.id.ll_from_date;
                                                LinearLayout llFromDate = (LinearLayout) ViewFinder.w(view, R.id.ll_from_date);
                                                if (llFromDate != null) {
                                                    missingId = R.id.ll_league;
                                                    LinearLayout llLeague = (LinearLayout) ViewFinder.w(view, R.id.ll_league);
                                                    if (llLeague != null) {
                                                        missingId = R.id.ll_to_date;
                                                        LinearLayout llToDate = (LinearLayout) ViewFinder.w(view, R.id.ll_to_date);
                                                        if (llToDate != null) {
                                                            missingId = R.id.rl_filter;
                                                            RelativeLayout rlFilter = (RelativeLayout) ViewFinder.w(view, R.id.rl_filter);
                                                            if (rlFilter != null) {
                                                                missingId = R.id.sp_countries;
                                                                Spinner spCountries = (Spinner) ViewFinder.w(view, R.id.sp_countries);
                                                                if (spCountries != null) {
                                                                    missingId = R.id.sp_league;
                                                                    Spinner spLeague = (Spinner) ViewFinder.w(view, R.id.sp_league);
                                                                    if (spLeague != null) {
                                                                        missingId = R.id.tv_filter_games;
                                                                        TextView tvFilterGames = (TextView) ViewFinder.w(view, R.id.tv_filter_games);
                                                                        if (tvFilterGames != null) {
                                                                            missingId = R.id.tv_from;
                                                                            TextView tvFrom = (TextView) ViewFinder.w(view, R.id.tv_from);
                                                                            if (tvFrom != null) {
                                                                                missingId = R.id.tv_from_date;
                                                                                TextView tvFromDate = (TextView) ViewFinder.w(view, R.id.tv_from_date);
                                                                                if (tvFromDate != null) {
                                                                                    missingId = R.id.tv_to;
                                                                                    TextView tvTo = (TextView) ViewFinder.w(view, R.id.tv_to);
                                                                                    if (tvTo != null) {
                                                                                        missingId = R.id.tv_to_date;
                                                                                        TextView tvToDate = (TextView) ViewFinder.w(view, R.id.tv_to_date);
                                                                                        if (tvToDate != null) {
                                                                                            missingId = R.id.v_divider_country;
                                                                                            View vDividerCountry = ViewFinder.w(view, R.id.v_divider_country);
                                                                                            if (vDividerCountry != null) {
                                                                                                missingId = R.id.v_divider_from;
                                                                                                View vDividerFrom = ViewFinder.w(view, R.id.v_divider_from);
                                                                                                if (vDividerFrom != null) {
                                                                                                    missingId = R.id.v_divider_league;
                                                                                                    View vDividerLeague = ViewFinder.w(view, R.id.v_divider_league);
                                                                                                    if (vDividerLeague != null) {
                                                                                                        missingId = R.id.v_divider_to;
                                                                                                        View vDividerTo = ViewFinder.w(view, R.id.v_divider_to);
                                                                                                        if (vDividerTo != null) {
                                                                                                            // Reached only when all 25 lookups found their view.
                                                                                                            this._binding = new LayoutBinding(rootLayout, btnClear, btnFilter, rootLayout, imgArrowCountry, imgArrowLeague, imgClose, imgCountry, imgFrom, imgTo, llCountry, llDates, llFromDate, llLeague, llToDate, rlFilter, spCountries, spLeague, tvFilterGames, tvFrom, tvFromDate, tvTo, tvToDate, vDividerCountry, vDividerFrom, vDividerLeague, vDividerTo);
                                                                                                            // Colour 0 is fully transparent in ARGB, so the
                                                                                                            // window draws no background of its own behind the
                                                                                                            // layout.
                                                                                                            this.m0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                                                            // The country adapter exists only inside its
                                                                                                            // spinner, while the league adapter is kept in a
                                                                                                            // field for later updates.
                                                                                                            FilterSpinnerAdapter countryAdapter = new FilterSpinnerAdapter(this.o7(), true);
                                                                                                            this.leagueAdapter = new FilterSpinnerAdapter(this.o7(), false);
                                                                                                            this._binding.spCountries.setAdapter(countryAdapter);
                                                                                                            this._binding.spLeague.setAdapter(this.leagueAdapter);
                                                                                                            // Both date icons start in the unselected colour;
                                                                                                            // applyDateLabel recolours them once a date is set.
                                                                                                            this._binding.imgFrom.setColorFilter(this.unselectedDateColor, PorterDuff.Mode.SRC_IN);
                                                                                                            this._binding.imgTo.setColorFilter(this.unselectedDateColor, PorterDuff.Mode.SRC_IN);
                                                                                                            // A placeholder is added only when the list has
                                                                                                            // items and its first name matches neither
                                                                                                            // placeholder label, so repeated onCreateView calls
                                                                                                            // add it only once. An empty list gets no
                                                                                                            // placeholder and leaves the country adapter empty.
                                                                                                            if (ValueUtils.isNotEmpty(this.countries) && !((Country) this.countries.get(0)).getName().equals(this.countryLabel) && !((Country) this.countries.get(0)).getName().equals(this.allTournamentsLabel)) {
                                                                                                                // If countryId is one of the tournament sport IDs,
                                                                                                                // row 0 reads as the all-tournaments label;
                                                                                                                // otherwise it reads as the country label.
                                                                                                                if (Arrays.asList(SportType.tournamentSportIds()).contains(this.countryId)) {
                                                                                                                    this.countries.add(0, new Country(this.allTournamentsLabel));
                                                                                                                } else {
                                                                                                                    this.countries.add(0, new Country(this.countryLabel));
                                                                                                                }
                                                                                                            }

                                                                                                            if (ValueUtils.isNotEmpty(this.countries)) {
                                                                                                                countryAdapter.setItems(this.countries);
                                                                                                            }

                                                                                                            // The listener is attached after the items are set
                                                                                                            // and before the saved positions are applied below.
                                                                                                            this._binding.spCountries.setOnItemSelectedListener(new SpinnerSelectionListener(this, 6));
                                                                                                            // With no saved selection the league spinner stays
                                                                                                            // disabled until a country is picked, presumably
                                                                                                            // through the SpinnerSelectionListener listener.
                                                                                                            if (this.selectedCountryPosition == -1 && this.selectedLeaguePosition == -1) {
                                                                                                                this._binding.spLeague.setEnabled(false);
                                                                                                            }

                                                                                                            // Restores positions saved by btn_filter, the
                                                                                                            // country first and then the league.
                                                                                                            if (this.selectedCountryPosition != -1) {
                                                                                                                this._binding.spCountries.setSelection(this.selectedCountryPosition);
                                                                                                            }

                                                                                                            if (this.selectedLeaguePosition != -1) {
                                                                                                                this._binding.spLeague.setSelection(this.selectedLeaguePosition);
                                                                                                            }

                                                                                                            // Besides colouring the row, applyDateLabel
                                                                                                            // recomputes fromDateMillis and toDateMillis from
                                                                                                            // the saved text.
                                                                                                            if (ValueUtils.isNotBlank(this.fromDateText)) {
                                                                                                                this.applyDateLabel(this.filterTextColor, this.fromDateText, true);
                                                                                                            }

                                                                                                            if (ValueUtils.isNotBlank(this.toDateText)) {
                                                                                                                this.applyDateLabel(this.filterTextColor, this.toDateText, false);
                                                                                                            }

                                                                                                            // FilterClickListener ignores the index argument;
                                                                                                            // handleClick tells these seven views apart by ID.
                                                                                                            this._binding.btnClear.setOnClickListener(new FilterClickListener(this, 0));
                                                                                                            this._binding.btnFilter.setOnClickListener(new FilterClickListener(this, 1));
                                                                                                            this._binding.imgClose.setOnClickListener(new FilterClickListener(this, 2));
                                                                                                            this._binding.llFromDate.setOnClickListener(new FilterClickListener(this, 3));
                                                                                                            this._binding.llToDate.setOnClickListener(new FilterClickListener(this, 4));
                                                                                                            this._binding.llCountry.setOnClickListener(new FilterClickListener(this, 5));
                                                                                                            this._binding.llLeague.setOnClickListener(new FilterClickListener(this, 6));
                                                                                                            return this._binding.getRoot();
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
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void handleClick(View view) {
        // Dispatches on view ID; a view with none of the IDs tested below causes no action.
        int id = view.getId();
        if (id != R.id.btn_clear) {
            // Filter: clears the fragment's items, records the league and both spinner positions,
            // logs the analytics event, then applies countryId, both date bounds and the league.
            if (id == R.id.btn_filter) {
                this.presenter.fragment.clearItems();
                // With an empty leagues list, selectedLeagueId keeps its previous value and no
                // positions are saved.
                if (ValueUtils.isNotEmpty(this.leagues)) {
                    // Relies on leagues lining up with the league spinner rows. A selected league
                    // with ID 0 maps to null; for example, a row-0 league with ID 0 sends no
                    // league filter.
                    League league = (League) this.leagues.get(this._binding.spLeague.getSelectedItemPosition());
                    Long leagueId;
                    if (league != null && league.getId() != 0L) {
                        leagueId = Long.valueOf(league.getId());
                    } else {
                        leagueId = null;
                    }

                    this.selectedLeagueId = leagueId;
                    this.selectedCountryPosition = this._binding.spCountries.getSelectedItemPosition();
                    this.selectedLeaguePosition = this._binding.spLeague.getSelectedItemPosition();
                }

                this.presenter.fragment.presenter.analytics.logEvent("Upcoming_filter_games");
                this.presenter.applyFilter(this.countryId, this.fromDateMillis, this.toDateMillis, this.selectedLeagueId);
                this.A8(false, false);
            } else if (id == R.id.img_close) {
                this.A8(false, false);
            } else if (id == R.id.ll_country) {
                this._binding.spCountries.performClick();
            } else if (id == R.id.ll_from_date) {
                this.showDatePicker(true);
            } else if (id == R.id.ll_league) {
                // The spinner opens only when there are at least two leagues; with one or none it
                // stays closed.
                if (ValueUtils.isNotEmpty(this.leagues) && this.leagues.size() > 1) {
                    this._binding.spLeague.performClick();
                }
            } else if (id == R.id.ll_to_date) {
                this.showDatePicker(false);
            }
        } else {
            // Clear: both spinners return to row 0, the saved positions and the league are
            // dropped, and both date rows go back to the hint in unselectedDateColor. The
            // fragment's list and empty view are reset before the filter is applied again.
            this._binding.spCountries.setSelection(0);
            this._binding.spLeague.setSelection(0);
            this.selectedCountryPosition = -1;
            this.selectedLeaguePosition = -1;
            this.selectedLeagueId = null;
            this.applyDateLabel(this.unselectedDateColor, null, true);
            this.applyDateLabel(this.unselectedDateColor, null, false);
            UpcomingListener adapter = this.presenter;
            adapter.fragment.resetList();
            adapter.fragment.setEmptyViewVisible(false);
            // Country is kept and all other filters are dropped.
            this.presenter.applyFilter(this.countryId, null, null, null);
            // Dropping the picked dates removes the to-picker's from-date minimum and the
            // from-picker's to-date maximum in showDatePicker.
            this.fromDateSelected = null;
            this.toDateSelected = null;
        }
    }

    // The same colour goes to the caption, date text, divider and icon of the chosen row, whether
    // a date is set or cleared; blank or null text sets the hint and a null bound.
    public final void applyDateLabel(int color, String date, boolean isFrom) {
        if (isFrom) {
            if (ValueUtils.isNotBlank(date)) {
                // The bound is computed from the text itself, so it always matches what the label
                // shows.
                this.fromDateMillis = DateHelper.toFilterTimestamp(date);
                this.fromDateText = date;
                this._binding.tvFromDate.setText((CharSequence) date);
            } else {
                this._binding.tvFromDate.setText((CharSequence) this.dateFormatHint);
                this.fromDateMillis = null;
                this.fromDateText = null;
            }

            this._binding.tvFromDate.setTextColor(color);
            this._binding.vDividerFrom.setBackgroundColor(color);
            this._binding.imgFrom.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            this._binding.tvFrom.setTextColor(color);
        } else {
            if (ValueUtils.isNotBlank(date)) {
                // up to the last second of the selected day
                this.toDateMillis = DateHelper.toFilterTimestamp(date) + 86399L;
                this.toDateText = date;
                this._binding.tvToDate.setText((CharSequence) date);
            } else {
                this._binding.tvToDate.setText((CharSequence) this.dateFormatHint);
                this.toDateMillis = null;
                this.toDateText = null;
            }

            this._binding.tvTo.setTextColor(color);
            this._binding.tvToDate.setTextColor(color);
            this._binding.vDividerTo.setBackgroundColor(color);
            this._binding.imgTo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

    }

    // Opens a DatePickerDialog for one end of the range, with its limits taken from the other
    // end's DateFilterSelected.
    public final void showDatePicker(boolean isFrom) {
        Calendar today = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH, so these start as
        // today's date.
        int year = today.get(1);
        int month = today.get(2);
        int day = today.get(5);
        // Both limits start at the current moment, and setMinDate is always applied below, so
        // neither picker offers a day before today.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // For the to date, a chosen from date raises the minimum to that day.
        if (!isFrom && this.fromDateSelected != null) {
            minDate.set(this.fromDateSelected.yearSelected, this.fromDateSelected.monthSelected - 1, this.fromDateSelected.dayOfMonthSelected);
        }

        // For the from date, a chosen to date becomes the maximum, and toDateSet records that a
        // maximum applies.
        if (isFrom && this.toDateSelected != null) {
            this.toDateSet = true;
            maxDate.set(this.toDateSelected.yearSelected, this.toDateSelected.monthSelected - 1, this.toDateSelected.dayOfMonthSelected);
        } else {
            this.toDateSet = false;
        }

        // The picker opens on the saved date for this end if there is one, else on today; year and
        // day already hold today's values, so the else branches set only the month.
        int selectedMonth;
        if (isFrom) {
            if (this.fromDateSelected != null) {
                year = this.fromDateSelected.yearSelected;
                selectedMonth = this.fromDateSelected.monthSelected - 1;
                day = this.fromDateSelected.dayOfMonthSelected;
            } else {
                selectedMonth = month;
            }
        } else {
            selectedMonth = month;
            if (this.toDateSelected != null) {
                year = this.toDateSelected.yearSelected;
                selectedMonth = this.toDateSelected.monthSelected - 1;
                day = this.toDateSelected.dayOfMonthSelected;
            }
        }

        // The callback receives isFrom, the only value here that tells the two ends apart.
        DatePickerDialog dialog = DatePickerDialog.newInstance(new FilterCallbacks(this, isFrom, 2), year, selectedMonth, day);
        dialog.setThemeDark(false);
        dialog.setCancelColor(this.cancelColor);
        dialog.setAccentColor(this.headerColor);
        dialog.setOkColor(this.headerColor);
        dialog.setMinDate(minDate);
        // Without toDateSet no maximum is set, so the to-picker, and a from-picker with no to
        // date, have no upper limit.
        if (this.toDateSet) {
            dialog.setMaxDate(maxDate);
        }

        dialog.show(this.u6().getSupportFragmentManager(), "DatePicker");
    }
}
