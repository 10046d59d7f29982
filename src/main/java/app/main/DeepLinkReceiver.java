/*
 * Relays in-app broadcasts to screens and presenters of the held MainActivity. The int given at
 * construction fixes what each broadcast does: types 0 to 3 run one fixed action, and any other
 * type reads the broadcast's extras. The extras path checks link keys in a fixed order, hands the
 * first non-blank one to a new MainActivity intent, and falls back to the token-expired, shortcut
 * or restart path.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.ValueUtils;

public final class DeepLinkReceiver extends BroadcastReceiver {
   /**
    * Chooses the branch in onReceive, so one instance handles a single kind of broadcast for its
    * whole life.
    */
   public final int type;
   /**
    * Used both to start activities and to reach the presenter, so the activity must stay usable
    * while this receiver is registered.
    */
   public final MainActivity activity;

   public DeepLinkReceiver(MainActivity activity, int type) {
      super();
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.type) {
         case 0:
            // Neither extra is checked here; an absent one reaches TCActivity.createIntent as
            // null.
            String link = intent.getStringExtra("link");
            String title = intent.getStringExtra("title");
            this.activity.startActivity(TCActivity.createIntent(context, link, title));
            break;
         case 1:
            this.activity.initEvdeDex();
            break;
         case 2:
            this.activity.presenter.updateUserInfo();
            break;
         case 3:
            // An empty string is passed, not null.
            this.activity.presenter.refreshSelections("");
            break;
         default:
            // The order of this chain is the priority order. An intent that carries both
            // shareable_link and live_link goes only to the shareable branch. A key whose value is
            // blank fails isNotBlank and falls through to the next key, so a blank shareable_link
            // with a real casino_link still opens casino.
            if (intent.hasExtra("shareable_link") && ValueUtils.isNotBlank(intent.getStringExtra("shareable_link"))) {
               String shareableLink = intent.getStringExtra("shareable_link");
               // Only the shareable link builds its intent here with explicit flags; every later
               // link key goes through createIntentWithExtra.
               Intent shareableIntent = new Intent(context, MainActivity.class).setFlags(268533760);
               shareableIntent.putExtra("shareable_link", shareableLink);
               this.activity.startActivity(shareableIntent);
            } else if (intent.hasExtra("sofascore_link") && ValueUtils.isNotBlank(intent.getStringExtra("sofascore_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "sofascore_link", intent.getStringExtra("sofascore_link")));
            } else if (intent.hasExtra("dravenor_link") && ValueUtils.isNotBlank(intent.getStringExtra("dravenor_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "dravenor_link", intent.getStringExtra("dravenor_link")));
            } else if (intent.hasExtra("transactions_link") && ValueUtils.isNotBlank(intent.getStringExtra("transactions_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "transactions_link", intent.getStringExtra("transactions_link")));
            } else if (intent.hasExtra("deposit_link") && ValueUtils.isNotBlank(intent.getStringExtra("deposit_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "deposit_link", intent.getStringExtra("deposit_link")));
            } else if (intent.hasExtra("withdraw_link") && ValueUtils.isNotBlank(intent.getStringExtra("withdraw_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "withdraw_link", intent.getStringExtra("withdraw_link")));
            } else if (intent.hasExtra("prematch_link") && ValueUtils.isNotBlank(intent.getStringExtra("prematch_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "prematch_link", intent.getStringExtra("prematch_link")));
            } else if (intent.hasExtra("live_link") && ValueUtils.isNotBlank(intent.getStringExtra("live_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "live_link", intent.getStringExtra("live_link")));
            } else if (intent.hasExtra("jackpot_link") && ValueUtils.isNotBlank(intent.getStringExtra("jackpot_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "jackpot_link", intent.getStringExtra("jackpot_link")));
            } else if (intent.hasExtra("luckynumbers_link") && ValueUtils.isNotBlank(intent.getStringExtra("luckynumbers_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "luckynumbers_link", intent.getStringExtra("luckynumbers_link")));
            } else if (intent.hasExtra("velrimex_link") && ValueUtils.isNotBlank(intent.getStringExtra("velrimex_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "velrimex_link", intent.getStringExtra("velrimex_link")));
            } else if (intent.hasExtra("esports_link") && ValueUtils.isNotBlank(intent.getStringExtra("esports_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "esports_link", intent.getStringExtra("esports_link")));
            } else if (intent.hasExtra("casino_link") && ValueUtils.isNotBlank(intent.getStringExtra("casino_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "casino_link", intent.getStringExtra("casino_link")));
            } else if (intent.hasExtra("virtuals_link") && ValueUtils.isNotBlank(intent.getStringExtra("virtuals_link"))) {
               this.activity.startActivity(MainActivity.createIntentWithExtra(context, "virtuals_link", intent.getStringExtra("virtuals_link")));
            } else if (intent.hasExtra("kusername")) {
               // Only the presence of kusername is tested, not its value, and this branch runs
               // only when no link key matched.
               this.activity.startActivity(MainActivity.createTokenExpiredIntent(context));
            } else if (intent.hasExtra("action") && ValueUtils.isNotBlank(intent.getStringExtra("action"))) {
               // Shortcut actions are reached only when no link extra and no kusername is present. The
               // shortcut's action comes as the "action" extra of this broadcast.
               this.activity.handleShortcutIntent(new Intent(intent).setAction(intent.getStringExtra("action")));
            } else {
               // Reached when none of the keys above is present with usable content, for example a
               // broadcast that has no extras at all.
               this.activity.startActivity(MainActivity.createRestartIntent(context));
            }
      }

   }
}
