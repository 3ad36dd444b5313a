/*
 * MultiType delegate for a search box row. The row holds a text field, a clear button, a search
 * button and a guide link, and all of them are wired once when the holder is created. Binding does
 * nothing, so the row ignores its ChaBean. Typed text survives recycling until it is cleared.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.ChaBean;
import com.renroro.quan.lib.utlis.SToast;

import org.jetbrains.annotations.NotNull;

public class ChaViewHolder extends ItemViewDelegate<ChaBean, ChaViewHolder.ViewHolder> {

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cha_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ChaBean chaBean) {
    }

    /**
     * One listener serves all three clickable views and tells them apart by reference identity in
     * onClick.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EditText mSearchEdit;

        private TextView mClear;

        private TextView mChaquan;

        private TextView mSearchBtn;

        ViewHolder(@NonNull View view) {
            super(view);
            // The guide link is found under the id item_tv_title, so cha_item_layout must use that
            // id for it.
            mChaquan = view.findViewById(R.id.item_tv_title);
            mSearchEdit = view.findViewById(R.id.home_search_iv);
            mClear = view.findViewById(R.id.clear_text);
            mSearchBtn = view.findViewById(R.id.search_text);
            mClear.setOnClickListener(this);
            mChaquan.setOnClickListener(this);
            mSearchBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == mClear) {
                // Clears only the field; no search is triggered.
                mSearchEdit.setText("");
            } else if (v == mChaquan) {
                PageOpenUtils.startQuanGuideActivity(v.getContext());
            } else if (v == mSearchBtn) {
                String keyWord = mSearchEdit.getText().toString();
                // Only an empty string is rejected here. Text made only of spaces is passed on to
                // startResultActivity unchanged.
                if (TextUtils.isEmpty(keyWord)) {
                    SToast.makeText(v.getContext(), R.string.cha_null_text, Toast.LENGTH_SHORT).show();
                } else {
                    PageOpenUtils.startResultActivity(v.getContext(), keyWord);
                }
            }
        }
    }
}
