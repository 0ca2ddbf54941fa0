/*
 * Shows a single-column list of countries grouped under section headers, with a side index bar
 * that jumps to a section, and returns the tapped country to the caller. Callers launch it through
 * the static start helpers, which put the background mode and an optional title into the Intent.
 * onCreate reads the mode into blackBg before applyStatusBar, applyDarkMode and setupCountryList
 * run, and bindListeners must come after setupCountryList because that method creates the adapter.
 * A chosen country goes back as a Parcelable extra under RESULT_CODE_COUNTRY, and the caller
 * unpacks it with parseResult in onActivityResult.
 */
package com.dorratec.accountcoreui.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;

import country.CountryAdapter;
import country.CountryLoader;
import app.countrybinding.CountryChooseBinding;
import app.text.LocalizedStrings;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;

public class CountryChooseActivity extends BaseActivity {

    /**
     * parseResult returns a country only when the request code and the result code both match, so
     * a caller that starts this screen with another request code gets null.
     */
    public static final int REQUEST_CODE_COUNTRY = 100;
    public static final int RESULT_CODE_COUNTRY = 200;
    /**
     * The extra carries an int mode, MODE_NORMAL or MODE_BLACK_BG, not a boolean; EXTRA_LANGUAGE
     * carries the title text that replaces the default heading.
     */
    public static final String EXTRA_IS_BLACK_BG = "extra_is_black_bg";
    public static final String EXTRA_LANGUAGE = "extra_language";

    public static final int MODE_NORMAL = 0;
    public static final int MODE_BLACK_BG = 1;

    public CountryChooseBinding binding;
    public CountryAdapter adapter;
    public GridLayoutManager layoutManager;
    public boolean blackBg;
    /**
     * Set when the target header lies below the visible rows; the next scroll callback consumes it
     * to move the header the rest of the way.
     */
    public boolean pendingScroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Landscape hides the status bar. Portrait first applies the theme colours from
        // AccountConfig, and applyStatusBar later overrides them with the colours for the chosen
        // mode.
        if (DensityUtils.isPortrait(this)) {
            applyDefaultStatusBar();
        } else {
            StatusBarUtil.setStatusBarVisible(getWindow(), false);
        }

        Intent gIntent = getIntent();
        // A missing extra, or any value other than MODE_BLACK_BG, gives the light variant.
        int mode = gIntent.getIntExtra(EXTRA_IS_BLACK_BG, MODE_NORMAL);
        this.blackBg = MODE_BLACK_BG == mode;
        binding = DataBindingUtil.setContentView(this, R.layout.me_country_act);
        binding.setClickHandler(new BackClickHandler());
        applyStatusBar();
        applyDarkMode();
        setupCountryList();
        bindListeners();
    }

    public final void applyDarkMode() {
        binding.setBlackBg(blackBg);
    }

    public final void bindListeners() {
        adapter.setOnClickItemListener(this::onCountrySelected);
        binding.sbIndicator.setOnTouchingSessionChangedListener(this::scrollToSession);
        // scrollToPosition only brings an off-screen item into view at the bottom edge of the
        // list. After that jump, this listener scrolls once more by the list height minus 40dp so
        // the header ends up near the top. Example: with a 1000px list, it scrolls a further 1000
        // minus the pixel value of 40dp.
        binding.rvCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int height = recyclerView.getHeight();
                if (pendingScroll) {
                    // The flag is cleared before scrollBy, because scrollBy fires onScrolled again
                    // and the adjustment would otherwise repeat.
                    pendingScroll = false;
                    recyclerView.scrollBy(0, height - DensityUtils.dpToPx(40.0F));
                }
            }
        });
    }

    /**
     * In portrait the status bar is grey on the black background and white otherwise, and it is
     * marked light only when white. In landscape the status bar is hidden, the title bar is set to
     * 56dp and the index bar's vertical margins to 3dp.
     */
    public final void applyStatusBar() {
        if (DensityUtils.isPortrait(this)) {
            StatusBarUtil.setStatusBarColor(getWindow(),
                    ColorUtils.getColor(CountryChooseActivity.this,
                            blackBg ? R.color.color_set_gray : R.color.com_color_white));
            StatusBarUtil.setLightStatusBar(getWindow(), !blackBg);
            StatusBarUtil.setNavigationBarColor(getWindow(), ColorUtils.getColor(CountryChooseActivity.this, R.color.com_color_black));
        } else {
            StatusBarUtil.setStatusBarVisible(getWindow(), false);
            ViewGroup.LayoutParams layoutParams = binding.viewTitle.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(56);
            binding.viewTitle.setLayoutParams(layoutParams);

            // The cast requires sbIndicator's parent to be a ConstraintLayout; with any other
            // parent it throws ClassCastException.
            ConstraintLayout.LayoutParams slayoutParams = (ConstraintLayout.LayoutParams) binding.sbIndicator.getLayoutParams();
            slayoutParams.topMargin = DensityUtils.dpToPx(3);
            slayoutParams.bottomMargin = DensityUtils.dpToPx(3);
            binding.sbIndicator.setLayoutParams(slayoutParams);
        }
    }

    public final void applyDefaultStatusBar() {
        StatusBarUtil.setStatusBarColor(getWindow(), ColorUtils.getColor(CountryChooseActivity.this, AccountConfig.isDarkTheme() ? R.color.color_set_gray : R.color.com_color_white));
        StatusBarUtil.setLightStatusBar(getWindow(), !AccountConfig.isDarkTheme());
        StatusBarUtil.setNavigationBarColor(getWindow(), ColorUtils.getColor(CountryChooseActivity.this, R.color.com_color_black));
    }

    /**
     * Loads the countries with their headers already interleaved and gives that same list to the
     * adapter. It then collects each header's session label for the index bar; the LinkedHashSet
     * keeps first-seen order and drops repeated labels.
     */
    public final void setupCountryList() {
        List<CountryInfo> countries = CountryLoader.groupCountries(getResources());
        adapter = new CountryAdapter(blackBg);
        adapter.setData(countries);

        Set<String> sessions = new LinkedHashSet<>(countries.size());

        for (final CountryInfo country : countries) {
            // 类型 16 为分组标题项
            if (16 == country.getType()) {
                sessions.add(country.getSession());
            }
        }
        binding.sbIndicator.setSideBarSessions(sessions.toArray(new String[0]));
        binding.sbIndicator.setDarkMode(blackBg);
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvCountry.setLayoutManager(layoutManager);
        binding.rvCountry.setAdapter(adapter);
        // The localized default title is set first and is replaced only when the caller passed a
        // non-empty title extra.
        binding.tvTitle.setText(LocalizedStrings.getString(getResources(), R.string.me_area));
        String lang = getIntent().getStringExtra(EXTRA_LANGUAGE);

        if (!TextUtils.isEmpty(lang)) {
            binding.tvTitle.setText(lang);
        }
    }

    /**
     * A null country closes the screen without setting a result, so the caller receives the
     * default result code and parseResult returns null.
     */
    private void onCountrySelected(View view, int position, CountryInfo country) {
        if (null != country) {
            Intent intent = new Intent();
            intent.putExtra("CountryInfo", country);
            setResult(RESULT_CODE_COUNTRY, intent);
        }
        ActivityCompat.finishAfterTransition(CountryChooseActivity.this);
    }

    /**
     * Finds the first header whose session equals the touched label and scrolls until it sits at
     * the top, choosing a method by where that header lies relative to the visible rows.
     */
    private void scrollToSession(String session) {
        List<CountryInfo> arr = adapter.getData();
        int index = -1;
        for (final CountryInfo item : arr) {
            // Uses the same header-type test as setupCountryList, so only header rows can match.
            if (16 == item.getType()) {
                if (item.getSession().equals(session)) {
                    index = arr.indexOf(item);
                    break;
                }
            }
        }
        if (index < 0) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // At or above the first visible row, scrollToPosition aligns the header to the top.
        if (index <= firstVisible) {
            binding.rvCountry.scrollToPosition(index);
        } else if (index <= lastVisible) {
            View view = binding.rvCountry.getChildAt(index - firstVisible);
            int top = view.getTop();
            binding.rvCountry.scrollBy(0, top);
        } else {
            binding.rvCountry.scrollToPosition(index);
            pendingScroll = true;
        }
    }

    /**
     * All three launchers use REQUEST_CODE_COUNTRY so that parseResult recognises the reply;
     * startFromFragment delivers the reply to the fragment's onActivityResult.
     */
    public static void startFromActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, mode);
        activity.startActivityForResult(intent, REQUEST_CODE_COUNTRY);
    }

    public static void startFromActivityWithTitle(Activity activity, int mode, String title) {
        Intent intent = new Intent(activity, CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, mode);
        intent.putExtra(EXTRA_LANGUAGE, title);
        activity.startActivityForResult(intent, REQUEST_CODE_COUNTRY);
    }

    public static void startFromFragment(Fragment fragment, int mode, String title) {
        Intent intent = new Intent(fragment.getContext(), CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, mode);
        intent.putExtra(EXTRA_LANGUAGE, title);
        fragment.startActivityForResult(intent, REQUEST_CODE_COUNTRY);
    }

    /**
     * Returns null for any other request or result code, or when the Intent is missing.
     */
    public static CountryInfo parseResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_CODE_COUNTRY == resultCode && REQUEST_CODE_COUNTRY == requestCode && null != data) {
            return data.getParcelableExtra("CountryInfo");
        }
        return null;
    }

    /**
     * Bound to the layout through setClickHandler; the back button closes the screen without
     * setting a result.
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            ActivityCompat.finishAfterTransition(CountryChooseActivity.this);
        }
    }
}
