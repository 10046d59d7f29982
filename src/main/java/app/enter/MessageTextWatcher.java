/*
 * Keeps BaseEnterMessage in step with each edit of message.b. Before a change it calls e(). During
 * the change it saves the trimmed text in B, looks for a link to preview while D is set, and calls
 * f() and m() only when the text moves between empty and non-empty. After the change it passes the
 * untrimmed text to d().
 */
package app.enter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import java.util.ArrayList;

import app.linkpreview.TextCrawler;
import android.util.Patterns;

public final class MessageTextWatcher implements TextWatcher {
    public final BaseEnterMessage message;

    public MessageTextWatcher(BaseEnterMessage message) {
        this.message = message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        message.e();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Trimming makes input of only spaces count as empty.
        String text = message.b.getText().toString().trim();
        message.B = text;

        // F holds the send button state: 1 while text is present, 2 after it was cleared
        if (!TextUtils.isEmpty(text)) {

            if(message.D) {
                ArrayList<String> links = new ArrayList();
                // Each run of non-whitespace is matched whole against Patterns.WEB_URL, and only
                // the first match goes to makePreview2.
                String[] split = text.split("\\s+");
                for (int i = 0; i < split.length; i++) {
                    String currentString = split[i];
                    if (Patterns.WEB_URL.matcher(currentString).matches())
                        links.add(split[i]);
                }
                String[] linksArray = links.toArray(new String[links.size()]);
                if (linksArray.length > 0) {
                    TextCrawler textCrawler = new TextCrawler();
                    textCrawler.makePreview2(message.G, linksArray[0]);
                } else {
                    message.a();
                }
            }

            // Checking F first means f(true) and m() run once per change from empty to text:
            // typing "hi" triggers them on "h" only.
            if (message.F != 1) {
                message.F = 1;
                message.f(true);
                message.m();
            }
        }
        else {
            message.z = "";
            message.a();
            if(message.F == 1){
                message.F = 2;
                message.f(false);
                message.m();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        message.d(s.toString());
    }
}
