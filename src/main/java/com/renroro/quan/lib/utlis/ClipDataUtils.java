/*
 * Reads and writes plain text on the system clipboard. getClipData returns the first clip item's
 * text, or an empty string whenever the service, the clip, the item or its text is missing.
 * setClipData ignores null or empty text and otherwise replaces the primary clip.
 */
package com.renroro.quan.lib.utlis;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ClipDataUtils {

    private static final String TAG = "ClipDataUtils";

    public static String getClipData(Context context){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null){
            return "";
        }
        if (!cm.hasPrimaryClip()){
            return "";
        }
        ClipData clipData = cm.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0){
            return "";
        }
        // Only the first item is read, and any further items in the clip are ignored.
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null){
            return "";
        }
        // non-text clips (e.g. URI or intent) have no text
        CharSequence text = item.getText();
        if (text == null){
            return "";
        }
        Log.i(TAG,"ClipData: " +text.toString());
        return text.toString();
    }

    public static void setClipData(Context context,String text){
        // Null or empty text returns before the clipboard is touched, so any existing clip is
        // kept.
        if (TextUtils.isEmpty(text)){
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm== null){
            return;
        }
        // A null label leaves the clip unlabeled, and the MIME type is plain text.
        ClipData clipData = ClipData.newPlainText(null,text);
        clipData.addItem(new ClipData.Item(text));
        cm.setPrimaryClip(clipData);
    }

}
