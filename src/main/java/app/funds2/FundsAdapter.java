/*
 * Turns a mixed list of funds items into RecyclerView rows: deposit methods, withdraw method
 * cards, pending withdrawal cards, section and balance dividers, an empty-state row and a pair of
 * bottom buttons. getItemViewType maps each item's class to a layout id. onCreateViewHolder
 * inflates that same id into the matching holder. onBindViewHolder fills the holder from its item
 * and attaches click listeners tagged with small integer codes. The currency and withdrawAllowed
 * fields are shared state read during binding, so they must be set before rows are bound to take
 * effect.
 */
package app.funds2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseViewHolder;
import app.events3.StringCallback;
import app.conversation3.ClickDispatcher;
import config.AppConfig;
import app.util3.Logger2;
import app.ui.DateHelper;
import app.ui.ThemeUtils;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

public final class FundsAdapter extends adapters.BaseListAdapter {

  /**
   * Each view type is a layout resource id, so the value returned by getItemViewType can be passed
   * straight to inflate. The ids must be distinct, or the type checks in onCreateViewHolder and
   * onBindViewHolder could not tell rows apart.
   */
  public static final int TYPE_DIVIDER         = app.funds.ids.LayoutIds.adapter_divider;
  public static final int TYPE_BALANCE_DIVIDER = app.funds.ids.LayoutIds.adapter_balance_divider;
  public static final int TYPE_FUNDS           = app.funds.ids.LayoutIds.adapter_funds;
  public static final int TYPE_WITHDRAW_IOM    = app.funds.ids.LayoutIds.adapter_withdraw_iom;
  public static final int TYPE_WITHDRAW_PENDING= app.funds.ids.LayoutIds.adapter_withdraw_pending_card;
  /**
   * Items that match none of the known classes fall back to this shared not-available layout
   * instead of throwing.
   */
  public static final int TYPE_NOT_AVAILABLE   = common.CommonLayoutIds.inc_not_available;
  public static final int TYPE_BOTTOM_BUTTONS  = app.funds.ids.LayoutIds.adapter_payment_bottom_buttons;
  /**
   * currency is appended to withdraw card balances, shown beside pending amounts and prefixed to
   * the balance divider text.
   */
  public String currency, token;
  public FundsView presenter;
  public FundsView listener;
  public app.di.WebViewHolder depositLimits;


  /**
   * Read while binding withdraw cards. With balance 0 and this flag true a card is drawn at 0.4
   * alpha; with balance 0 and the flag false, or with balance 25 either way, it stays at 1.
   */
  public boolean withdrawAllowed;

  /**
   * Reports TYPE_FUNDS to the base adapter as the regular funds row type.
   */
  @Override
  public final int getFundsViewType() {
    return TYPE_FUNDS;
  }

  @Override
  public final int getLoadingMoreResId() {
    return app.resources3.StringIds.loading_more_items;
  }

  @Override
  public final int getItemViewType(int position) {
    // Checks run top to bottom and the first match wins, so an item that is an instance of more
    // than one listed class gets the earliest type. FundMethod and DepositLimitIoM share one row
    // layout. Example: a PendingWithdraw returns TYPE_WITHDRAW_PENDING, while a plain String would
    // return TYPE_NOT_AVAILABLE.
    if(items.get(position) instanceof FundMethod || items.get(position) instanceof DepositLimitIoM)
      return TYPE_FUNDS;
    else if(items.get(position) instanceof WithdrawMethod)
      return TYPE_WITHDRAW_IOM;
    else if (items.get(position) instanceof PendingWithdraw)
      return TYPE_WITHDRAW_PENDING;
    else if (items.get(position) instanceof BalanceDivider)
      return TYPE_BALANCE_DIVIDER;
    else if(items.get(position) instanceof CommonDivider)
      return TYPE_DIVIDER;
    else if(items.get(position) instanceof BottomButtons)
      return TYPE_BOTTOM_BUTTONS;
    else
      return TYPE_NOT_AVAILABLE;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Uses the view type as the layout to inflate and pairs it with its holder class. Each holder
    // receives this adapter, so binding can reach context, currency and withdrawAllowed through
    // it. Any type not listed here throws, which would mean getItemViewType returned a value this
    // method does not handle.
    if(viewType == TYPE_FUNDS)
      return new FundMethodViewHolder(this,inflate(parent, TYPE_FUNDS));
    else if(viewType == TYPE_WITHDRAW_IOM)
      return new WithdrawMethodViewHolder(this,inflate(parent,TYPE_WITHDRAW_IOM));
    else if (viewType == TYPE_WITHDRAW_PENDING)
      return new PendingWithdrawViewHolder(this,inflate(parent,TYPE_WITHDRAW_PENDING));
    else if (viewType == TYPE_DIVIDER)
      return new DepositViewHolder(this,inflate(parent,TYPE_DIVIDER));
    else if (viewType == TYPE_NOT_AVAILABLE)
      return new EmptyViewHolder(this,inflate(parent,TYPE_NOT_AVAILABLE));
    else if (viewType == TYPE_BALANCE_DIVIDER)
      return new BalanceViewHolder(this,inflate(parent,TYPE_BALANCE_DIVIDER));
    else if (viewType == TYPE_BOTTOM_BUTTONS)
      return new DepositButtonsViewHolder(this, inflate(parent, TYPE_BOTTOM_BUTTONS));
    else throw unsupportedViewType();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast assumes every holder from onCreateViewHolder is a BaseViewHolder. Each branch
    // recomputes the type from the item, so its downcast matches the holder created for that same
    // type.
    BaseViewHolder base = (BaseViewHolder) holder;
    if(getItemViewType(position) == TYPE_FUNDS) {
      FundMethodViewHolder fundsHolder = (FundMethodViewHolder) base;
      // The holder keeps the item so its click listeners can read the current method. The label
      // comes from getProvider for a FundMethod and from getMethodDescriptionIOM for a
      // DepositLimitIoM.
      fundsHolder.item = items.get(position);
      if (fundsHolder.item != null) {
        if(fundsHolder.item instanceof FundMethod)
          fundsHolder.binding.label.setText(((Fund) items.get(position)).getProvider());
        else if(fundsHolder.item instanceof DepositLimitIoM)
          fundsHolder.binding.label.setText(((DepositLimitIoM) items.get(position)).getMethodDescriptionIOM());
        // Icon and label get separate listeners with codes 0 and 1, so a tap on either can be
        // handled differently. Both are replaced on every bind, so a recycled row acts on its
        // current item.
        fundsHolder.binding.icon.setOnClickListener(new MethodArrowClickListener(fundsHolder,
            0));
        fundsHolder.binding.label.setOnClickListener(new MethodArrowClickListener(fundsHolder,
            1));
      }

    } else if(getItemViewType(position) == TYPE_WITHDRAW_IOM) {
      WithdrawMethodViewHolder withdrawMethodViewHolder =
          (WithdrawMethodViewHolder) base;
      withdrawMethodViewHolder.method = (WithdrawMethod) items.get(position);
      if (withdrawMethodViewHolder.method != null) {
        // Resolves the theme's tick_green attribute into index, which is used below to tint l.
        withdrawMethodViewHolder.index =
            ThemeUtils.resolveAttrData(withdrawMethodViewHolder.adapter.context,
                commonres.ThemeResourceIds.tick_green);

        // Builds a drawable name from the method name, lowercased with spaces turned into
        // underscores, so "Bank Transfer" looks up ic_card_bank_transfer.
        String cardName = withdrawMethodViewHolder.method.getMethodNameIOM()
            .toLowerCase()
            .replace(" ", "_");
        int resource = withdrawMethodViewHolder.adapter.context.getResources()
            .getIdentifier("ic_card_" + cardName,
                "drawable", withdrawMethodViewHolder.adapter.context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so a method without its own
        // artwork falls back to ic_card_default.
        if (resource == 0) {
          resource = withdrawMethodViewHolder.adapter.context.getResources()
              .getIdentifier("ic_card_default",
                  "drawable", withdrawMethodViewHolder.adapter.context.getPackageName());
        }
        ((ImageView) withdrawMethodViewHolder.binding.k).setImageResource(resource);
        ((TextView) withdrawMethodViewHolder.binding.n).setText(withdrawMethodViewHolder.method
            .getPaymentMethodId());
        ((TextView) withdrawMethodViewHolder.binding.j)
            .setText(Logger2.formatAmount(withdrawMethodViewHolder.method.getBalanceAmount().doubleValue())+" "+
        withdrawMethodViewHolder.adapter.currency);
        // There are three states. Verify above 0 with verified above 1 shows l tinted with index.
        // Verify above 0 with verified 0 or 1 shows l without applying the tint here. Verify 0 or
        // below hides l with INVISIBLE, which keeps its space so the row does not shift. Example:
        // verify 1, verified 2 takes the first branch, and verify 1, verified 1 takes the second.
        // The m view gets listener code 0 and l gets code 1.
        if (withdrawMethodViewHolder.method.getVerify() > 0 && withdrawMethodViewHolder.method
            .getVerified() > 1) {
          ((ImageView) withdrawMethodViewHolder.binding.l).setVisibility(View.VISIBLE);
          Drawable unwrappedDrawable = ((ImageView) withdrawMethodViewHolder.binding.l).getDrawable();
          Drawable wrappedDrawable = ThemeUtils.tintDrawable(unwrappedDrawable,
              withdrawMethodViewHolder.index);
          ((ImageView) withdrawMethodViewHolder.binding.l).setImageDrawable(wrappedDrawable);
        } else if (withdrawMethodViewHolder.method.getVerify() > 0 && withdrawMethodViewHolder
            .method.getVerified() <= 1) {
          ((ImageView) withdrawMethodViewHolder.binding.l).setVisibility(View.VISIBLE);
        } else {
          ((ImageView) withdrawMethodViewHolder.binding.l).setVisibility(View.INVISIBLE);
        }
        // Dim empty-balance methods only while withdrawing is allowed
        ((RelativeLayout) withdrawMethodViewHolder.binding.m).setAlpha(!(withdrawMethodViewHolder.method
            .getBalanceAmount().doubleValue() <=
            0) || !withdrawMethodViewHolder.adapter.withdrawAllowed ? 1f : 0.4f);
        ((RelativeLayout) withdrawMethodViewHolder.binding.m).setOnClickListener(new WithdrawMethodClickListener(withdrawMethodViewHolder,
            0));
        ((ImageView) withdrawMethodViewHolder.binding.l).setOnClickListener(new WithdrawMethodClickListener
            (withdrawMethodViewHolder,1));
      }
    } else if(getItemViewType(position) == TYPE_WITHDRAW_PENDING) {
      // Fills the pending withdrawal card: amount and currency go in separate views, followed by
      // the destination, the request date formatted with the ISO millisecond formatter, and the
      // request id.
      PendingWithdrawViewHolder pendingViewHolder = (PendingWithdrawViewHolder) base;
      pendingViewHolder.pendingWithdraw = (PendingWithdraw) items.get(position);
      // The cancel view is shown only when showCancelButton is true and is GONE otherwise, yet it
      // receives dispatcher code 22 on every bind.
      if (pendingViewHolder.pendingWithdraw != null) {
        ((TextView) pendingViewHolder.binding.c)
            .setText(pendingViewHolder.pendingWithdraw.getAmount());
        ((TextView) pendingViewHolder.binding.d).setText(pendingViewHolder.adapter.currency);
        ((TextView) pendingViewHolder.binding.h).setText(pendingViewHolder.pendingWithdraw.getWithdrawTo());
        ((TextView) pendingViewHolder.binding.g)
            .setText(DateHelper.formatLocalDateTime(pendingViewHolder.pendingWithdraw
          .getDateRequest(),
            DateHelper.isoMillisFormatter));
        ((TextView) pendingViewHolder.binding.i)
            .setText(pendingViewHolder.pendingWithdraw.getRequestId());
        ((TextView) pendingViewHolder.binding.f)
            .setVisibility(pendingViewHolder.pendingWithdraw.showCancelButton() ? View.VISIBLE :
        View.GONE);
        ((TextView) pendingViewHolder.binding.f)
            .setOnClickListener(new ClickDispatcher(pendingViewHolder, 22));
      }

    } else if(getItemViewType(position) == TYPE_DIVIDER) {
      // The divider title is a string resource id, resolved here against the adapter's context.
      DepositViewHolder depositHolder = (DepositViewHolder) base;
      CommonDivider divider = (CommonDivider) items.get(position);
      ((TextView) depositHolder.binding.e).setText(depositHolder.adapter.context.getString(divider.getTitle()));
      // The net deposit icon and text are shown or hidden on every bind, so a recycled divider
      // matches its current item.
      if (divider.showNetDeposit()) {
        ((ImageView) depositHolder.binding.c).setVisibility(View.VISIBLE);
        ((TextView) depositHolder.binding.d).setVisibility(View.VISIBLE);
      } else {
        ((ImageView) depositHolder.binding.c).setVisibility(View.GONE);
        ((TextView) depositHolder.binding.d).setVisibility(View.GONE);
      }
      ((ImageView) depositHolder.binding.c).setOnClickListener(new ClickDispatcher(depositHolder, 21));

    } else if(getItemViewType(position) == TYPE_BALANCE_DIVIDER) {
      // In casino builds the balance appears without a currency prefix. Otherwise currency and a
      // space lead it, so currency "EUR" with balance 10.00 displays "EUR 10.00".
      BalanceViewHolder balanceHolder = (BalanceViewHolder) base;
      BalanceDivider balanceDivider = (BalanceDivider) items.get(position);
      ((TextView) balanceHolder.binding.second)
        .setText((AppConfig.isCasino()?"":balanceHolder.adapter.currency+" ")
        +balanceDivider.getBalance());

    } else if(getItemViewType(position) == TYPE_NOT_AVAILABLE) {
      // Text, icon, tint, alpha, gravity and layout params are all set on every bind, so a
      // recycled empty row looks the same each time.
      EmptyViewHolder emptyViewHolder = (EmptyViewHolder) base;
      String message = emptyViewHolder.adapter.context.getString(app.funds.ids.StringResources.no_withdraw_pending);

      ((TextView) emptyViewHolder.binding.l).setAlpha(0.4f);
      ((TextView) emptyViewHolder.binding.l).setText(message);
      ((TextView) emptyViewHolder.binding.k).setVisibility(View.GONE);
      ((ImageView) emptyViewHolder.binding.i).setImageResource(app.funds.ids.DrawableIds.ic_pending_withdraw);
      ((ImageView) emptyViewHolder.binding.i).setColorFilter(ThemeUtils.resolveAttrData(emptyViewHolder.adapter.context,
          app.resources3.ResourceIds.not_available_title), PorterDuff.Mode.SRC_IN);
      ((ImageView) emptyViewHolder.binding.i).setAlpha(0.4f);
      ((LinearLayout) emptyViewHolder.binding.j).setGravity(Gravity.CENTER_HORIZONTAL);
      ((LinearLayout) emptyViewHolder.binding.j).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      // The image spans the row width and gets a 60dp top margin, converted to pixels for the
      // current screen density, which pushes it down from the top of the row.
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      imageParams.setMargins(0, Logger2.dpToPx(emptyViewHolder.adapter.context, 60f), 0, 0);
      ((ImageView) emptyViewHolder.binding.i).setLayoutParams(imageParams);
      ((LinearLayout) emptyViewHolder.binding.j).setVisibility(View.VISIBLE);

    } else if (getItemViewType(position) == TYPE_BOTTOM_BUTTONS) {
      // Both bottom buttons share one listener class; modes 0 and 1 tell the two buttons apart.
      DepositButtonsViewHolder depositButtonsViewHolder = (DepositButtonsViewHolder) base;
      ((Button) depositButtonsViewHolder.binding.c).setOnClickListener(new WithdrawClickListener(depositButtonsViewHolder, 0));
      ((Button) depositButtonsViewHolder.binding.d).setOnClickListener(new WithdrawClickListener(depositButtonsViewHolder, 1));
    }
  }
}
