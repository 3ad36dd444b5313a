/*
 * Builds Toasts from a custom layout instead of the system default look. The text is set on that
 * layout's TextView, and the caller still has to call show. The resource-id overload resolves the
 * string and then delegates.
 */
package com.renroro.quan.lib.utlis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.renroro.quan.R;

public class SToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // A Toast made with the constructor has no view until setView is called below.
        Toast toast = new Toast(context);

        @SuppressLint({"ServiceCast", "LocalSuppress"})
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ResourceType")
                View view = inflater.inflate(R.layout.toast_custom_view,null);
        TextView toastText = view.findViewById(R.id.toast_text_id);
        toastText.setText(text);

        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration)
            throws Resources.NotFoundException {
        // getText keeps any styling in the string resource, and a bad id throws NotFoundException
        // to the caller.
        return makeText(context, context.getResources().getText(resId), duration);
    }
}
