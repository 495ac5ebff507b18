/*
 * Wraps a search box on an activity. Text changes toggle the clear icon and search button and feed
 * an optional list Filter, while a search click trims the input and passes it through the
 * listener's canSearch check before onSearch. Setters return this so configuration can be chained,
 * and the constructor needs the three views to exist in the activity's layout.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import butterknife.ButterKnife;

public class CustomSearchView implements TextWatcher {

    EditText inputView;
    Button searchButton;
    ImageView clearButton;
    private Filter filter;
    private OnSearchListener searchListener;
    private int emptyHintRes;

    public CustomSearchView(Activity activity) {
        ButterKnife.inject(this, activity);
        inputView.addTextChangedListener(this);
        // Stays disabled until afterTextChanged sees non-empty text.
        searchButton.setEnabled(false);
    }

    public CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        // Passes true through setButtonVisible unchanged, so ViewUtils.setGone receives true as
        // its gone flag for the search button.
        return setButtonVisible(true);
    }

    public CustomSearchView setHint(int res) {
        inputView.setHint(res);
        return this;
    }

    public CustomSearchView setHint(String hint) {
        inputView.setHint(hint);
        return this;
    }

    public CustomSearchView setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
        return this;
    }

    public CustomSearchView setEmptyHint(int res) {
        this.emptyHintRes = res;
        return this;
    }

    public CustomSearchView setButtonVisible(boolean gone) {
        ViewUtils.setGone(searchButton, gone);
        return this;
    }

    public CustomSearchView clearInput() {
        inputView.setText(null);
        return this;
    }

    public CustomSearchView setText(String text) {
        inputView.setText(text);
        // Moves the cursor to the end of the new text; null text puts it at 0.
        inputView.setSelection(text == null ? 0 : text.length());
        return this;
    }

    public void onClearClick(ImageButton v) {
        clearInput();
    }

    public void onSearchClick(Button v) {
        // Because of trimming, input like "  " enables the button in afterTextChanged but still
        // shows the empty-input toast here.
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // A hint set through setEmptyHint wins; 0 means none was set, and the default string
            // is shown.
            if (emptyHintRes != 0) {
                Toaster.show(v.getContext().getApplicationContext(), emptyHintRes);
            } else {
                Toaster.show(v.getContext().getApplicationContext(), R.string.search_input_empty);
            }
            return;
        }
        if (searchListener != null) {
            // canSearch acts as a gate; with no listener a click does nothing beyond the empty
            // check.
            boolean canSearch = searchListener.canSearch(text);
            if (canSearch) {
                searchListener.onSearch(text);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the untrimmed text, so any character, spaces included, shows the clear icon and
        // enables search.
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            ViewUtils.setGone(clearButton, false);
            searchButton.setEnabled(true);
        } else {
            ViewUtils.setGone(clearButton, true);
            searchButton.setEnabled(false);
        }

        // The filter receives every change, including the empty string after clearing.
        if (filter != null) {
            filter.filter(s.toString());
        }
    }

    public interface OnSearchListener {
        boolean canSearch(String input);

        void onSearch(String input);
    }
}
