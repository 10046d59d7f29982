/*
 * One View.OnClickListener serves many screens. The int kind chosen at construction selects a
 * branch in onClick, and target is cast to the type that branch expects, so a kind and target that
 * don't match throw ClassCastException only when the view is clicked. Branches close web payment
 * pages, go back or pop fragments, launch support intents for email, dialling, web and maps,
 * forward row clicks to adapter listeners, remove list rows, and save favourite teams through the
 * presenter's API.
 */
package ui.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import app.gardavia.DraveNorDetailFragment;
import app.gardavia.DraveNorFragment2;
import app.gardavia.DraveNorGameCardHolder;
import app.gardavia.DraveNorViewHolder;
import app.gardavia.CasinoLinkViewHolder;
import app.elrevia.AboutBetSpinnerDialog;
import app.elrevia.JalvedorSettingsDialog;
import app.elrevia.DidYouKnowHolder;
import app.elrevia.ItemHolder;
import app.events4.AppComponent;
import app.favorites.TeamFavoritesFragment;
import app.favorites2.FavoriteViewHolder;
import app.favorites2.FavoritesFragment;
import app.funds.DepositPresenter;
import app.legal.PaymentsFragment;
import app.legal.ResponsibleGamingFragment;
import app.legal.SupportContactClick;
import app.legal.SupportFragment;
import app.legal.TermsFragment;
import app.legal.TermsRowHolder;
import app.legal.ContactRowView;
import app.legal.StatsPresenter;
import app.main.HelpDialogFragment;
import app.main.SportViewHolder;
import app.matches.ui.MatchViewHolder;
import app.matches.ui.MarketSelectionDialog;
import app.ui.DateHelper;
import app.ui.unverified.DepositUnverifiedFragment;
import app.ui.unverified.WithdrawUnverifiedFragment;
import app.view.commands.ResponseSubscriber;
import app.view.commands4.SportsLoader;
import app.view.commands4.ToggleCommand;
import app.navigation.NavHost;
import payment.methods.PaymentMethodsFragment;
import app.features.RegionFlags;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.parceler.Parcels;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch: values 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Stored without any type check; its required class depends entirely on kind.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {


            // finish() only schedules the activity's end, so the following line still runs in this
            // click and emits false on DepositPresenter's static paymentRelay.
            case 0: {
                MobileMoneyWebActivity this_ = (MobileMoneyWebActivity) target;

                this_.finish();
                DepositPresenter.paymentRelay.onNext(false);
                break;
            }

            // Kinds 1, 3, 4 and 12 only finish their activity and send no relay signal, unlike
            // kind 0.
            case 1: {
                NetellerWebActivity this_ = (NetellerWebActivity) target;

                this_.finish();
                break;
            }
            case 2: {
                PaymentMethodsFragment this_ = (PaymentMethodsFragment) target;
                this_.u6().onBackPressed();
                break;
            }

            case 3: {
                SkrillWebActivity this_ = (SkrillWebActivity) target;

                this_.finish();
                break;
            }

            case 4: {
                TrustlyWebActivity this_ = (TrustlyWebActivity) target;

                this_.finish();
                break;
            }


            // The fragment's listener is cast to MainActivity, so any other listener type throws
            // here.
            case 5: {
                DepositUnverifiedFragment this_ = (DepositUnverifiedFragment) target;

                ((MainActivity)this_.listener).openProfileAction("pt_ver_id");
                break;
            }

            case 6: {
                WithdrawUnverifiedFragment this_ = (WithdrawUnverifiedFragment) target;

                this_.u6().onBackPressed();
                break;
            }
            case 7: {
                TermsFragment this_ = (TermsFragment) target;

                this_.u6().onBackPressed();
                break;
            }
            // The row click is forwarded to the holder's listener, which must be a StatsPresenter.
            case 8: {
                TermsRowHolder this_ = (TermsRowHolder) target;
                StatsPresenter l = ((StatsPresenter) this_.listener);

                l.runTask();
                break;
            }

            // Kinds 9 and 13 pop the current fragment through the nav host, which must be a
            // BaseNavActivity.
            case 9: {
                ResponsibleGamingFragment this_ = (ResponsibleGamingFragment) target;
                ((BaseNavActivity) this_.navHost).popFragment();
                break;
            }

            case 10: {
                SupportFragment this_ = (SupportFragment) target;

                this_.u6().onBackPressed();
                break;
            }



            // The SupportContactClick's idx picks the channel: 0 email, 1 and 2 the two help
            // numbers, 3 the web page, 4 to 7 social profiles, and any other value the maps
            // location.
            case 11: {
                ContactRowView this_ = (ContactRowView) target;
                SupportContactClick l = ((SupportContactClick) this_.listener);

                switch (l.idx) {
                    case 0: {
                        SupportFragment this_1 = l.owner;

                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the
                        // recipient goes in EXTRA_EMAIL as a one-element array, and the subject
                        // joins a fixed prefix with the fragment's content.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));

                        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                                new String[]{this_1.emailSupport});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                                "SP Android app – " + this_1.content);

                        // The email intent is launched only if some activity resolves it, so on a
                        // device without an email app the click does nothing.
                        if (emailIntent.resolveActivity(this_1.u6().getPackageManager()) != null) {
                            this_1.startActivitySafely(emailIntent);
                        }

                        // return leaves onClick at once; nothing follows the outer switch, so it
                        // has the same effect as break.
                        return;
                    }
                    case 1: {
                        SupportFragment this_1 = l.owner;

                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        this_1.startActivitySafely(new Intent(Intent.ACTION_DIAL,
                                Uri.fromParts("tel", this_1.number1Help, null)));
                        break;
                    }
                    case 2: {
                        SupportFragment this_1 = l.owner;

                        this_1.startActivitySafely(new Intent(Intent.ACTION_DIAL,
                                Uri.fromParts("tel", this_1.number2Help, null)));
                        break;
                    }
                    case 3: {
                        SupportFragment this_1 = l.owner;

                        // Opens the stored web address with whatever app handles ACTION_VIEW for
                        // it.
                        this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(this_1.webUrl)));
                        break;
                    }
                    case 4: {
                        SupportFragment this_1 = l.owner;

                        // Kinds 4 to 7 share one pattern: a fixed site prefix followed by the
                        // fragment's stored profile id, opened with ACTION_VIEW.
                        this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www" + ".facebook.com/" + this_1.facebookId)));
                        break;
                    }
                    case 5: {
                        SupportFragment this_1 = l.owner;

                        this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www" + ".twitter.com/" + this_1.twitterId)));
                        break;
                    }
                    case 6: {
                        SupportFragment this_1 = l.owner;

                        this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www" + ".instagram.com/" + this_1.instagramId)));
                        break;
                    }
                    case 7: {
                        SupportFragment this_1 = l.owner;

                        this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www" + ".youtube.com/" + this_1.youtubeId)));
                        break;
                    }
                    default: {
                        SupportFragment this_1 = l.owner;

                        // Detects the Google Maps app by asking PackageManager for its package
                        // info; NameNotFoundException means it is absent, and isInstalled then
                        // stays false.
                        PackageManager pm = this_1.o7().getPackageManager();
                        boolean isInstalled = false;
                        try {
                            pm.getPackageInfo("com.google.android.apps.maps", 0);
                            isInstalled = true;
                        } catch (PackageManager.NameNotFoundException e) {
                        }

                        if (isInstalled) {
                            // A geo:0,0?q= URI asks the maps app to search for the query instead
                            // of centring on 0,0, and setPackage pins the intent to that app.
                            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + this_1.coordinatesPoBox);
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            this_1.startActivitySafely(mapIntent);
                        } else {
                            // Without the app, the same query is opened as a web URL by any
                            // handler.
                            this_1.startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/?q=" + this_1.coordinatesPoBox)));
                        }
                    }
                }

                break;
            }
            case 12: {
                TCActivity this_ = (TCActivity) target;

                this_.finish();
                break;
            }

            case 13: {
                PaymentsFragment this_ = (PaymentsFragment) target;

                ((BaseNavActivity) this_.navHost).popFragment();
                break;
            }
            case 14: {
                HelpDialogFragment this_ = (HelpDialogFragment) target;

                // Dismisses only while showing, so a tap on a dialog that is already dismissed
                // does nothing.
                if (this_.isShowing()) {
                    this_.dismissSafely(false, false);
                }

                break;
            }
            case 15: {
                SportViewHolder this_ = (SportViewHolder) target;

                // A holder that has no bound sport ignores the click instead of throwing on
                // getId().
                if (this_.sport != null) {
                    this_.adapter.listener.onSportSelected(this_.sport.getId(), this_.position);
                }
                break;
            }
            case 16: {
                CasinoLinkViewHolder this_ = (CasinoLinkViewHolder) target;

                this_.adapter.listener.highlightCasinoTab();

                break;
            }
            case 17: {
                DraveNorViewHolder this_ = (DraveNorViewHolder) target;

                // Opens a detail screen for the bound item: the item is wrapped with Parceler
                // under the key object, so the detail fragment must read that same key, and the
                // bundle is handed over before the fragment is added through the nav host.
                DraveNorFragment2 this_1 = this_.adapter.listener;
                DraveNor item = this_.draveNor;

                NavHost navHost = this_1.navHost;
                DraveNorDetailFragment fragment = new DraveNorDetailFragment();

                Bundle args = new Bundle();
                args.putParcelable("object", Parcels.wrap(item));
                fragment.t8(args);
                ((BaseNavActivity) navHost).addFragment(fragment);

                break;
            }
            case 18: {
                DraveNorGameCardHolder this_ = (DraveNorGameCardHolder) target;

                // betId, compared without case, picks the listener call: SB or MB pass the sport
                // and event ids, JP or MJP switch tab (JP gives 1, MJP gives 0), CUSTOM passes the
                // fixture, both team names and the short-formatted timestamp, and LSB or LMB pass
                // the fixture and sport id. Any other betId does nothing, and a null betId throws
                // on the first comparison.
                if (this_.adapter.listener != null) {
                    if (this_.adapter.betId.equalsIgnoreCase("SB") ||
                            this_.adapter.betId.equalsIgnoreCase("MB")) {
                        this_.adapter.listener.onDateRangeChanged(this_.game.getSportId(),
                                this_.game.getEventId());

                    } else if (this_.adapter.betId.equalsIgnoreCase("JP") ||
                            this_.adapter.betId.equalsIgnoreCase("MJP")) {
                        this_.adapter.listener.onTabChanged(
                                this_.adapter.betId.equalsIgnoreCase("JP") ? 1 : 0);

                    } else if (this_.adapter.betId.equalsIgnoreCase("CUSTOM")) {
                        Pair<String, String> teamNames = this_.game.getTeam1Team2(this_.game);
                        this_.adapter.listener.onBetFilterChanged(this_.game.getFixture(),
                                teamNames.first, teamNames.second,
                                DateHelper.formatShort(
                                        DateHelper.toZonedDateTime(this_.game.getTimestamp())));

                    } else if (this_.adapter.betId.equalsIgnoreCase("LSB") ||
                            this_.adapter.betId.equalsIgnoreCase("LMB")) {
                        this_.adapter.listener.onTimeRangeChanged(this_.game.getFixture(),
                                this_.game.getSportId());
                    }
                }

                break;
            }
            case 19: {
                AboutBetSpinnerDialog this_ = (AboutBetSpinnerDialog) target;

                this_.dismissIfShowing();
                break;
            }
            // The removal is not visible until notifyChanged tells the adapter to refresh.
            case 20:
                DidYouKnowHolder this_ = (DidYouKnowHolder) target;
                this_.adapter.items.remove(this_.index);
                this_.adapter.notifyChanged();
                break;
            case 21:
                // Hides the row's container without touching the data; GONE also frees the layout
                // space the container held.
                ItemHolder this_1 = (ItemHolder) target;
                this_1.binding.container.setVisibility(View.GONE);
                break;
            case 22:
                // Here the target is the clicked layout itself, so the click hides it.
                LinearLayout this_2 = (LinearLayout) target;
                this_2.setVisibility(View.GONE);
                break;
            case 23:
                JalvedorSettingsDialog this_3 = (JalvedorSettingsDialog) target;
                this_3.dismissIfShowing();
                break;
            case 24:
                TeamFavoritesFragment this_4 = (TeamFavoritesFragment) target;

                this_4.u6().onBackPressed();
                break;
            case 25:
                // Fully qualified because the FavoriteViewHolder imported from app.favorites2 is
                // the one used in case 26.
                favorites.ui.FavoriteViewHolder this_5 = (favorites.ui.FavoriteViewHolder) target;

                this_5.favoriteListener.onFavoriteSelected(this_5.favorite.getTeamId(),
                        this_5.favorite.getSportId(), this_5.favorite.getTeamName());
                break;
            case 26:
                FavoriteViewHolder this_6 = (FavoriteViewHolder) target;

                // An empty list is skipped. After the removal, notifyItemRangeChanged rebinds rows
                // from position onward so their stored positions shift down.
                if (this_6.adapter.items.size() != 0) {
                    this_6.adapter.items.remove(this_6.position);
                    this_6.adapter.notifyItemRemoved(this_6.position);
                    this_6.adapter.notifyItemRangeChanged(this_6.position, this_6.adapter.items.size());

                    // Runs when the removed row was the last one. Example: with 3 items, removing
                    // position 2 leaves size 2, which equals position, so the adapter's e is
                    // called with 1.
                    if (this_6.adapter.items.size() == this_6.position) {
                        this_6.adapter.e(this_6.position - 1);
                    }

                    // The fragment receives the removed team id only after the list and adapter
                    // are updated.
                    this_6.adapter.fragment.onFavoriteRemoved(this_6.favorite.getTeamId());
                }
                break;
            case 27:
                FavoritesFragment this_7 = (FavoritesFragment) target;

                // save the teams
                SportsLoader presenter = this_7.presenter;
                ArrayList<Long> selectedIds = this_7.selectedIds;

                // Merges the current favourites with the selected ids through
                // AppComponent.updateFavorites before sending them.
                List favorites = AppComponent.updateFavorites(this_7.favorites,
                        selectedIds, true);

                // Sends the list with the stored username and token, using v4 when
                // RegionFlags.isCasino() is true and v2 otherwise. ToggleCommand runs with code 2
                // on subscribe and code 3 on terminate, and the ResponseSubscriber handles the
                // response with the selected ids.
                Subscription single = presenter.api.updateFavorites(
                        RegionFlags.isCasino() ? "v4" : "v2",
                        new UpdateFavoritesParams(presenter.preferences.getUsername(),
                        presenter.preferences.getToken(), favorites))
                        .doOnSubscribe(new ToggleCommand(presenter, false, 2))
                        .doOnTerminate(new ToggleCommand(presenter, false, 3))
                        .subscribe(new ResponseSubscriber(presenter, false, false, selectedIds, 2));
                // The subscription is handed to the presenter's subscriptions, so it stays there
                // after this screen goes back.
                presenter.subscriptions.a(single);

                // The confirmation and the back navigation do not wait for the response; they run
                // as soon as subscribe returns.
                AppComponent.showMessage(this_7.u6(), this_7.getString(R.string.favorites_updated));
                this_7.u6().onBackPressed();
                break;
            case 28:
                MatchViewHolder this_8 = (MatchViewHolder) target;
                // Refreshes only when the adapter's country filter is set, and it must be a
                // CountriesFragment.
                if (this_8.adapter.countryFilter != null) {
                    ((CountriesFragment) this_8.adapter.countryFilter).refreshPresenterView();
                }
                break;
            // Reached by every kind above 28 and by any negative kind, so in all of those cases
            // the target must be a MarketSelectionDialog.
            default:
                MarketSelectionDialog this_9 = (MarketSelectionDialog) target;
                this_9.populateMarketList();
                break;
        }
    }
}
