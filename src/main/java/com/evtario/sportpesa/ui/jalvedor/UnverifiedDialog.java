/*
 * Shows a dialog telling the user the account is not verified yet. Its description has two ranges,
 * the support e-mail and the trailing text, that are bold, coloured and clickable. onCreate loads
 * the text pieces, the colour and the "content" argument. onCreateView binds the views by hand and
 * wires the two click listeners. onViewCreated builds the styled text from the pieces onCreate
 * loaded, so it depends on onCreate having run first. Clicks end in onButtonClicked, which may
 * notify the host through listener and then dismisses the dialog.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SharedSixValueHolder;

import bindingutils.ViewBindings;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.main.MainActivity;

import dialogs.UnverifiedClickListener;
import dialogs.UnverifiedLinkSpan;

import factory.FragmentViewModelFactory;

import listeners.UnverifiedListener;

@SuppressLint("NonConstantResourceId")
public class UnverifiedDialog
    extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

  /**
   * Description pieces are loaded in onCreate and concatenated in this order. Their lengths set
   * the span offsets in onViewCreated, so all three must be non-null by then.
   */
  public String descriptionPart1;
  public String supportEmail;
  public String descriptionPart2;

  public SharedSixValueHolder binding;

  public UnverifiedListener listener;

  /**
   * The same colour is applied to both clickable ranges.
   */
  public int highlightColor;

  /**
   * Optional text from the "content" argument, appended after the description. It stays null when
   * the dialog was created without arguments.
   */
  public String content;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    descriptionPart1 = getString(R.string.deposit_unverified_desc1);
    supportEmail = getString(R.string.support_za_email);
    descriptionPart2 = getString(R.string.deposit_unverified_desc2);

    highlightColor = l0().getColor(R.color.reset_filters_light);

    if (getArguments() != null) {
      content = getArguments().getString("content");
    }
  }

  /**
   * Only the action button asks the host, cast to MainActivity, to run the "pt_ver_id" profile
   * action. Any click, including close, then dismisses the dialog. The action path needs onAttach
   * to have stored a MainActivity as listener.
   */
  public void onButtonClicked(View view) {
    if (view.getId() == R.id.btn_action) {
      ((MainActivity) listener).onProfileMenuAction("pt_ver_id");
    }
    dismissSelf();
  }

  @NonNull
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    // The view is inflated without a parent. id always holds the view currently being looked up,
    // so the exception below can name whichever required view was absent.
    View view = getLayoutInflater().inflate(R.layout.dialog_unverified, null, false);
    int id = R.id.btn_action;
    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_action);
    if (button != null) {
      // The root view is reused as the frame-layout argument, which relies on the layout's root
      // being a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) view;
      id = R.id.img_close;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
      if (imageView != null) {
        id = R.id.tv_desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (textView != null) {
          id = R.id.tv_title;
          TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
          if (textView1 != null) {
            // The holder is built only after all four child views were found. The two listeners
            // attached next both wrap this dialog and differ only by tag 0 and 1.
            binding = new SharedSixValueHolder((FrameLayout) view, button, frameLayout, imageView, textView, textView1, 14);

            ((Button) binding.i).setOnClickListener(new UnverifiedClickListener(this, 0));
            ((ImageView) binding.k).setOnClickListener(new UnverifiedClickListener(this, 1));

            return binding.f();
          }
        }
      }
    }

    // Any failed lookup falls through to here. For example, a layout without tv_title throws with
    // that id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The movement method set after the text is what lets the UnverifiedLinkSpan ranges receive
    // taps.
    SpannableStringBuilder sb = new SpannableStringBuilder();

    // Worked offsets: with part1 of 10 characters, an e-mail of 5 and part2 of 8, the e-mail range
    // is 10 to 15. The content range then starts at 23 and runs to the end of the builder.
    String messageHere = descriptionPart1 + supportEmail + descriptionPart2 + content;

    sb.append(messageHere);
    // Span to set text color to some RGB value
    ForegroundColorSpan fcs1 = new ForegroundColorSpan(highlightColor);
    // Span to make text bold
    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
    // Span to set text color to some RGB value
    ForegroundColorSpan fcs2 = new ForegroundColorSpan(highlightColor);
    // Span to make text bold
    StyleSpan bss2 = new StyleSpan(Typeface.BOLD);
    // Support e-mail range: clickable, bold and highlighted
    int start = descriptionPart1.length();
    int end = descriptionPart1.length() + supportEmail.length();

    sb.setSpan(new UnverifiedLinkSpan(this, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(bss1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(fcs1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Trailing content range: clickable, bold and highlighted
    start = descriptionPart1.length() + supportEmail.length() + descriptionPart2.length();
    // The range ends at the builder's end, so an empty content gives a zero-length range.
    end = sb.length();
    // Fresh span objects are needed here because setting an already attached span again moves it
    // instead of adding a second copy.
    sb.setSpan(new UnverifiedLinkSpan(this, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(bss2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(fcs2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ((TextView) binding.l).setText(sb);
    ((TextView) binding.l).setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // listener is kept only when the host implements UnverifiedListener, and otherwise stays null.
    if (context instanceof UnverifiedListener) {
      listener = (UnverifiedListener) context;
    }
  }

  @Override
  public BaseViewModel createViewModel() {
    // The view model is obtained through j_2 from this dialog and a FragmentViewModelFactory. The
    // dialog reads no state from it.
    return (BaseViewModel) new j_2(this,
        new FragmentViewModelFactory(this)).v(BaseViewModel.class);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_unverified;
  }
}
