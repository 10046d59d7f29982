/*
 * Shows a payment page in a WebView below a titled toolbar, backed by a ZenlevioViewModel.
 * onCreate inflates the binding, reads the page address and title from the launching intent, sets
 * up the toolbar, enables JavaScript and DOM storage, installs a PaymentWebViewClient and loads
 * the page. createViewModel hands a FragmentViewModelFactory built on this activity to j_2 to get
 * the view model.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.zenlevio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.j_2;

import androidx.annotation.Nullable;

import resources.LayoutRes;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import webclient.PaymentWebViewClient;

import databinding.ActivityPaymentWebBinding;

import factory.FragmentViewModelFactory;

import navigation.ClickListener;

public class ZenlevioWebActivity extends CommonBaseActivityMVVM<ZenlevioViewModel> {

  public static final int DEFAULT_VALUE = 0;
  public ActivityPaymentWebBinding binding;
  public String url;
  public String title;

  @Override public final int getLayoutResId() {
    return LayoutRes.activity_payment_web;
  }

  @Override public final BaseViewModel createViewModel() {
    FragmentViewModelFactory provider =
        new FragmentViewModelFactory(this);
    return (ZenlevioViewModel) new j_2(this, provider).v(ZenlevioViewModel.class);
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPaymentWebBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // This must run before the toolbar title and loadUrl below use title and url; before it runs,
    // both are null.
    getIntentData();
    binding.toolbar.setTitle(title);
    binding.toolbar.setNavigationOnClickListener(
        new ClickListener(this, DEFAULT_VALUE));
    // Both settings are applied before loadUrl so they already hold when the page first loads.
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.setWebViewClient(
        new PaymentWebViewClient(this, 3));
    binding.webView.loadUrl(url);
  }

  private void getIntentData(){
    Intent intent = getIntent();
    // With no intent, url and title stay null.
    if (intent != null){
      // The page address is read from the extra keyed "type".
      url = intent.getStringExtra("type");
      title = intent.getStringExtra("title");
    }
  }
}
