/*
 * Shows a URL in a web view inside a swipe-to-refresh layout. a8 sets up the view, attaches
 * jsBridge under the name "AndroidListener", then loads the "link" argument and unwraps the
 * parameters. The parent must set jsBridge before a8 runs. A scroll listener built in a8 is added
 * in Y7 and removed in Z7.
 */
package app.ui.luckynumbers;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.tz.R;

import app.di.WebViewHolder;
import app.features.RegionFlags;
import app.live.markets.ElroRoCallbacks;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.ui.dialog.BaseDialogFragment;
import app.webbridge2.PlainWebBridge;
import app.webview.PaymentWebViewClient;
import app.webview2.ScrollListener;

import compat.ColorResolver;

import org.parceler.Parcels;

import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public class LuckyNumbersWebFragment extends BaseDialogFragment implements BalanceView {
   public static final int defaultFlags = 0;
   public WebViewHolder binding;
   public PlainWebBridge jsBridge;
   public LuckyNumbersParameters parameters;
   public boolean anyFlag;
   public boolean anyNewFlag;
   public String gameType;
   public BalancePresenter balancePresenter;
   private ScrollListener scrollListener;

   @Override
   public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding holds the root in first, the swipe layout in second and the WebView in third.
      this.binding = WebViewHolder.createWithSwipeLayout(this.r7());
      return (SwipeRefreshLayout)this.binding.first;
   }

   @Override
   public final void a8(View view, Bundle savedInstanceState) {
      super.a8(view, savedInstanceState);
      // Sets up the refresh layout before its listener is attached on the next line.
      Logger2.setupRefresh(this.o7(), (SwipeRefreshLayout)this.binding.second);
      ((SwipeRefreshLayout)this.binding.second).setOnRefreshListener(new ElroRoCallbacks(this));
      ((WebView)this.binding.third).setBackgroundColor(ColorResolver.resolveColor(this.o7(), R.color.bottom_tab_bg_dark));
      ((WebView)this.binding.third).addJavascriptInterface(this.jsBridge, "AndroidListener");
      ((WebView)this.binding.third).getSettings().setDomStorageEnabled(true);
      ((WebView)this.binding.third).getSettings().setJavaScriptEnabled(true);
      ((WebView)this.binding.third).getSettings().setAllowFileAccessFromFileURLs(false);
      ((WebView)this.binding.third).getSettings().setDomStorageEnabled(true);
      ((WebView)this.binding.third).getSettings().setCacheMode(-1);
      ((WebView)this.binding.third).getSettings().setMediaPlaybackRequiresUserGesture(false);
      // Remote debugging of WebView contents is switched on only in debuggable builds when this region flag is set.
      if (RegionFlags.isSiteTypeThree()
            && (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
         WebView.setWebContentsDebuggingEnabled(true);
      }

      // Without arguments no URL is loaded, parameters stays null and gameType is unset.
      Bundle args = this.m;
      if (args != null) {
         this.anyFlag = args.getBoolean("any_bool");
         this.anyNewFlag = args.getBoolean("any_new_bool");
         this.gameType = args.getString("type");
         ((WebView)this.binding.third).loadUrl(args.getString("link", ""));
         // The "object" argument is unwrapped with Parcels, matching the wrap done by the parent
         // fragment.
         this.parameters = (LuckyNumbersParameters)Parcels.unwrap(args.getParcelable("object"));
      }

      PlainWebBridge bridge = this.jsBridge;
      if (bridge != null) {
         ((WebView)this.binding.third).addJavascriptInterface(bridge, "AndroidListener");
      }

      ((WebView)this.binding.third).requestFocus();
      ((WebView)this.binding.third).setWebViewClient(new PaymentWebViewClient(this, 8, null));
      // Only created here; Y7 and Z7 add and remove it, so each add is paired with a removal.
      this.scrollListener = new ScrollListener(this, 1);
   }

   @Override
   public final void Y7() {
      super.Y7();
      // Guards against Y7 running before a8 has created the listener.
      if (this.scrollListener != null) {
         ((WebView)this.binding.third).getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
      }
   }

   @Override
   public final void Z7() {
      if (this.scrollListener != null) {
         ((WebView)this.binding.third).getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
      }
      // The listener is removed before super.Z7 runs.
      super.Z7();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_webview_with_swipe_layout;
   }

   @Override
   public final void showBalance(String balance, String title) {
   }

   @Override
   public final boolean[] getTabFlags() {
      // Returns no flags, unlike the hosting fragment's five-entry array.
      return new boolean[0];
   }
}
