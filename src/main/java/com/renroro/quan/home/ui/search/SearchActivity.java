/*
 * Search screen: an input box over one list that shows either a single block of recommended
 * keywords or the suggestion rows for the typed text. onCreate builds the SearchPresenter, which
 * registers itself back through setPresenter before initView runs, so mPresenter is set when the
 * text watcher and start() use it. Clearing the text brings back the recommend block, and typing
 * asks the presenter for suggestions. The keyboard's search key opens the result screen with the
 * typed text. mList is the one list the adapter shows, and each update clears and refills it
 * before a full redraw.
 */
package com.renroro.quan.home.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.RecommendBean;
import com.renroro.quan.bean.SuggestBean;
import com.renroro.quan.home.holder.SearchFlexViewHolder;
import com.renroro.quan.home.holder.SuggestViewHolder;
import com.renroro.quan.home.item.SearchFlexItem;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity implements TextView.OnEditorActionListener, View.OnClickListener,
        SearchContract.View {
    private static final String TAG = "SearchActivity";

    private EditText mSearch;
    private View mCancelView;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    private SearchContract.Presenter mPresenter;
    /**
     * Backing list handed to the adapter; every update clears and refills this same instance
     * rather than creating a new one.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * A single recommend block reused for the whole screen; showRecommendView adds this same
     * object back, so it still holds the keywords from the last onRecommendSuccess.
     */
    private SearchFlexItem mSearchFlexItem = new SearchFlexItem("热门推荐");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // The presenter calls setPresenter in its constructor, so this must come before initView,
        // which calls mPresenter.start().
        new SearchPresenter(this);
        initView();
    }

    private void initView() {
        mCancelView = findViewById(R.id.search_cancel);
        mCancelView.setOnClickListener(this);

        mSearch = findViewById(R.id.home_search_iv);
        mSearch.setOnEditorActionListener(this);
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.i(TAG, "onTextChanged charSequence: " + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                final String s = editable.toString();
                // An empty text shows the recommend block again without any request; any other
                // text starts a suggest request, which cancels the one before it.
                if (TextUtils.isEmpty(s)) {
                    showRecommendView();
                } else {
                    mPresenter.suggest(s);
                }
            }
        });

        mRecyclerView = findViewById(R.id.search_recycle_view);
        mAdapter = new MultiTypeAdapter();
        // Rows are matched to view holders by item class: one holder for the recommend block, one
        // for each suggestion result.
        mAdapter.register(SearchFlexItem.class, new SearchFlexViewHolder());
        mAdapter.register(SuggestBean.Result.class, new SuggestViewHolder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Starts the recommend request; the keywords arrive later through onRecommendSuccess.
        mPresenter.start();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CharSequence input = "";
        // Only the search action is handled: an empty text opens nothing, and any other text opens
        // the result screen. True is returned for every action, so the event is always consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.i(TAG, "onEditorAction: " + v.getText());
            input = v.getText();
            if (TextUtils.isEmpty(input)) {
                return true;
            }
            PageOpenUtils.startResultActivity(this, input.toString());
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mCancelView) {
            finish();
        }
    }

    @Override
    public void onRecommendSuccess(List<RecommendBean.Content> contentList) {
        // Puts the keywords into the shared block and makes that block the only row.
        mList.clear();
        mSearchFlexItem.setList(contentList);
        mList.add(mSearchFlexItem);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    private void showRecommendView() {
        mList.clear();
        mList.add(mSearchFlexItem);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuggestSuccess(List<SuggestBean.Result> resultList) {
        // The text may have been cleared since; the recommend view stays then.
        if (TextUtils.isEmpty(mSearch.getText())) {
            return;
        }
        // Suggestions replace the whole list, including the recommend block.
        mList.clear();
        mList.addAll(resultList);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
