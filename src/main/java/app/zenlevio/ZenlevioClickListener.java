/*
 * Click handler for ZenlevioCodeDialog. Index 0 copies the code text to the clipboard and switches
 * the copy row to its copied look, and any other index dismisses the dialog.
 */
package app.zenlevio;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.DrawableRes;
import app.resources3.StringIds;

public final class ZenlevioClickListener implements View.OnClickListener {
  public final int index;
  public final ZenlevioCodeDialog owner;

  @Override
  public void onClick(View v) {
    switch(index) {
      case 0:
        ZenlevioCodeDialog f = owner;
        {
        // Reads from binding.tailView, which onViewCreated filled with contentText.
        String content = ((TextView)f.binding.tailView).getText().toString();
        ClipboardManager clipboard = (ClipboardManager)f.requireActivity().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("label", content);
        if(clipboard != null && clip != null) {
            clipboard.setPrimaryClip(clip);
            ((TextView)f.binding.divider).setText(StringIds.share_jalvedor_copied);
            ((TextView)f.binding.divider).setTextColor(f.copiedColor);
            ((LinearLayout)f.binding.listView).setBackgroundResource(DrawableRes.bg_jalvedor_share_copied);
            // The handler is created lazily on the first copy and kept on the dialog for later
            // taps.
            if(f.handler == null) {
              f.handler = new Handler();
            }
            // On repeated copies the pending reset is cancelled, so the 4000 ms countdown restarts
            // from the latest tap; taps at 0 s and 3 s schedule the runnable for 7 s.
            if(f.copied) {
              f.handler.removeCallbacksAndMessages(null);
              f.handler.removeCallbacks(f.hideCopiedRunnable);
            }
            // Posts the dialog's hideCopiedRunnable; copied is set afterwards so the next tap
            // knows a post is pending.
            f.handler.postDelayed(f.hideCopiedRunnable, 4000L);
            f.copied = true;
          }
          return;
        }
      default:
        owner.dismiss();
        return;
    }
  }

  public ZenlevioClickListener(ZenlevioCodeDialog owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
