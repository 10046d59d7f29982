/*
 * Handles three kinds of click on the more screen, chosen by the kind code given at construction.
 * Code 0 opens a scores app or its store listing. Code 1 opens a companion app, handing over the
 * session when allowed, or else its web page. Any other code animates the expand arrow. Both app
 * cases detect an installed target because getLaunchIntentForPackage returns null when the package
 * is absent.
 */
package app.legal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.util.Objects;

import org.parceler.Parcels;

import app.features.RegionFlags;

import app.text.StringUtils;

import app.util3.Logger2;

public final class MoreFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreFragment fragment;

    public MoreFragmentClickListener(MoreFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MoreFragment fragment = this.fragment;
                int code = MoreFragment.DEFAULT_TAB;
                PackageManager manager = fragment.u6().getPackageManager();
                Intent intent = manager.getLaunchIntentForPackage("com.sportpesa.scores");
                // A non-null launch intent means the scores package is installed, so it is started
                // directly and the installed-app event is logged.
                if(intent != null){
                    fragment.startActivity(intent);
                    fragment.presenter.service.logEvent("Opened_installed_sp_score_app");
                } else {
                    // When the app is not installed, the listing is first opened through the
                    // market scheme. A device with no handler for that scheme throws
                    // ActivityNotFoundException, and the catch then opens the same listing over
                    // https, logging only on that fallback.
                    try {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("market://details?id=com.sportpesa.scores"));
                        fragment.startActivity(intent1);
                    } catch (ActivityNotFoundException e) {
                        fragment.presenter.service.logEvent("Opened_sp_score_app");
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES"));
                        fragment.startActivity(intent1);
                    }
                }
                return;
            }
            case 1: {
                MoreFragment fragment = this.fragment;
                int code = MoreFragment.DEFAULT_TAB;
                Objects.requireNonNull(fragment);
                String packagePrefix;
                String path;
                String log1;
                String log2;
                // Outside regions where isCasino() or isFinix() is true, the casino companion is
                // the target; otherwise the main app is. Each choice brings its own web path and
                // pair of event names.
                if (!RegionFlags.isCasino() && !RegionFlags.isFinix()) {
                    packagePrefix = "com.evtario.sportpesa.casino.";
                    path = "/casinoapp";
                    log1 = "Opened_installed_casino_app";
                    log2 = "Opened_casino_app_web_link";
                } else {
                    packagePrefix = "com.evtario.sportpesa.";
                    path = "/app";
                    log1 = "Opened_installed_sp_app";
                    log2 = "Opened_sp_app_web_link";
                }

                PackageManager manager1 = fragment.u6().getPackageManager();
                // Package name is prefix plus country code, with ".dev" added on site type three,
                // e.g. prefix "com.evtario.sportpesa." and code "ke" give
                // "com.evtario.sportpesa.ke".
                String companionPackage = StringUtils.newBuilder(packagePrefix)
                        .append(RegionFlags.getCountryCode())
                        .append(RegionFlags.isSiteTypeThree() ? ".dev" : "")
                        .toString();
                Intent intent1 = manager1.getLaunchIntentForPackage(companionPackage);
                if(intent1 != null){
                    // The installed-app event is logged whether or not the session is passed on.
                    // The handover below needs both loggedIn and SIGNATURE_MATCH, so a same-named
                    // package signed with another key never gets the token.
                    fragment.presenter.service.logEvent(log1);
                    // hand the current session over to the installed app
                    if(fragment.loggedIn && manager1.checkSignatures(fragment.u6().getPackageName(),
                            companionPackage) == PackageManager.SIGNATURE_MATCH) {
                        // The keys btoken and blogin carry the token string and the
                        // Parceler-wrapped login response, so the receiving app must read the same
                        // names and unwrap them with Parcels.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("btoken", fragment.token);
                        bundle1.putParcelable("blogin", Parcels.wrap(fragment.loginResponse));
                        intent1.putExtras(bundle1);
                    }
                    fragment.startActivity(intent1);
                } else {
                    // With no companion installed, fragment.webUrl plus the chosen path is opened,
                    // e.g. webUrl followed by "/casinoapp" for the casino target. If no browser is
                    // found, the failure is only logged.
                    try {
                        fragment.presenter.service.logEvent(log2);
                        Intent intent2 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(fragment.webUrl + path));
                        fragment.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Logger2.log(StringUtils.newBuilder("MoreFragment e=").append(e.getMessage()).toString());
                    }
                }

                return;
            }
            default: {
                MoreFragment fragment = this.fragment;
                int code = MoreFragment.DEFAULT_TAB;
                Objects.requireNonNull(fragment);
                // Default kind: a 200 ms linear turn of 180 degrees about the arrow's centre, held
                // at its end state by setFillAfter.
                Animation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(200);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setFillEnabled(true);
                rotateAnimation.setFillAfter(true);
                // The static rotation and the animation add up. Collapsed starts at 90 and ends
                // drawn at 270; expanded starts at 270 and ends at 450, which looks like 90.
                fragment.binding.arrow.setRotation(!fragment.expanded ? 90.0f : 270.0f);
                fragment.binding.arrow.startAnimation(rotateAnimation);
                rotateAnimation.setAnimationListener(new AnimationEndListener(fragment, 0));
                return;
            }
        }
    }
}
