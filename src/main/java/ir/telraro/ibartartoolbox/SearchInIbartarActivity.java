/*
 * Runs a two-field search screen: a title field and an area field sit above a container that swaps
 * between title suggestions, area suggestions and result fragments. onCreate binds the views,
 * parses the JSON extras into one shared Search model, restores a mode chosen by the caller value,
 * and then re-runs any search saved in the instance state. Typing refreshes the visible suggestion
 * fragment. Keyboard submits, area and guild picks, and restored searches all funnel into
 * performSearch. performSearch requests permission, resolves the current location when needed
 * (showing a location fragment while no fix exists), and then shows results. Leaving a result
 * screen pushes its state onto a stack, and back pops that stack.
 */
package ir.telraro.ibartartoolbox;

import activity.BaseActivity;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import ir.telraro.ibartartoolbox.model.LatLng;
import ir.telraro.ibartartoolbox.model.Search;
import ir.telraro.ibartartoolbox.search.AreaSuggestFragment;
import ir.telraro.ibartartoolbox.search.AreaSuggestState;
import ir.telraro.ibartartoolbox.search.ResultListener;
import ir.telraro.ibartartoolbox.search.SearchFragment;
import ir.telraro.ibartartoolbox.search.SearchResultFragment;
import ir.telraro.ibartartoolbox.search.SearchResultState;
import ir.telraro.ibartartoolbox.search.SearchState;
import ir.telraro.ibartartoolbox.search.SuggestListener;
import ir.telraro.ibartartoolbox.search.TitleSuggestFragment;
import ir.telraro.ibartartoolbox.search.TitleSuggestState;
import ir.telraro.ibartartoolbox.util.JsonUtils;
import ir.telraro.ibartartoolbox.util.LocationProvider;
import ir.lansatia.SHZToolBox.App;
import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;
import java.util.Stack;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

public class SearchInIbartarActivity extends BaseActivity implements View.OnClickListener, SuggestListener, ResultListener, GetLocationFragment.LocationListener {

    private Context context = this;

    /**
     * MAP has no branch in showFragment, so passing it only removes a current result fragment
     * without adding another.
     */
    enum SearchScreen {TITLE_SUGGEST, AREA_SUGGEST, MAP, SEARCH}

    /**
     * Chooses whether applySearchMode clears the guild ids: SEARCH clears them and AREA keeps
     * them.
     */
    enum FocusField {SEARCH, AREA}

    private ViewGroup fragmentContainer;

    private EditText titleEdit;
    private EditText areaEdit;
    private View fieldsContainer;
    private View areaDeleteButton;
    private View searchDeleteButton;
    private View screenRootView;
    private View bottomView;
    private String caller;
    private Search search;
    /**
     * Holds the states of result screens that were replaced by showFragment. onBackPressed pops
     * this stack until it is empty and then finishes the activity.
     */
    private Stack<SearchResultState> fragmentStack = new Stack<>();
    /**
     * Parsed intent extras. readIntentExtras strips the caller from this object and writes the
     * rest back into the intent.
     */
    private JSONObject intentJson;

    // Polls for a location fix; this task is never scheduled.
    private TimerTask getLocationTimerTask = new TimerTask() {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (LocationProvider.getInstance(context).getLastLocation() != null) {
                        performSearch();
                        removeLocationFragment();
                        cancel();

                    }
                }
            });

        }
    };
    /**
     * The fragment last placed in the container. The text watchers, onSaveInstanceState and back
     * handling all branch on its type. It stays null until the first showFragment or
     * showSearchResult call.
     */
    private SearchFragment currentFragment;


    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Suggestions refresh only while the title suggestion fragment is current, so typing
            // while results are shown only toggles the delete button.
            updateTitleDeleteVisibility();
            if (currentFragment instanceof TitleSuggestFragment) {
                currentFragment.updateState(createTitleSuggestState());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher areaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as the title watcher: the area suggestion state is rebuilt from the full
            // field text only while that fragment is showing.
            updateAreaDeleteVisibility();
            if (currentFragment instanceof AreaSuggestFragment) {
                currentFragment.updateState(createAreaSuggestState());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Dispatches on the caller value. For example, "MENU" from the main activity reads the search
     * model and runs it at once, while an unrecognised value does nothing.
     */
    private void restoreSearchMode() {
        if (caller == null)
            caller = "DEFAULT";
        try {
            if (caller.equals("MENU")) {
                restoreMenuSearch();
            } else if (caller.equals("SLIDER")) {
                restoreSliderSearch();
            } else if (caller.equals("DEFAULT")) {
                focusTitleField();
            } else if (caller.equals("OUTSIDE")) {
                restoreOutsideSearch();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private SearchState createAreaSuggestState() {
        return new AreaSuggestState(areaEdit.getText().toString());
    }


    /**
     * Wraps the shared Search itself rather than a snapshot, together with the current text of
     * both fields, so a later pop can refill the fields.
     */
    private SearchResultState createSearchState() {
        SearchResultState state = new SearchResultState(search);
        state.setTitle(titleEdit.getText().toString());
        state.setArea(areaEdit.getText().toString());
        return state;
    }

    private TitleSuggestState createTitleSuggestState() {
        return new TitleSuggestState(titleEdit.getText().toString());
    }
    /**
     * Removing the fragment is a no-op when nothing is registered under the "getLocation" tag, so
     * callers can call this unconditionally.
     */
    private void removeLocationFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("getLocation");
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }
    private void readIntentExtras() {
        try {
            // A missing caller key throws JSONException, which falls back to DEFAULT and simply
            // focuses the title field.
            caller = intentJson.getString("Extra_caller");

        } catch (JSONException e) {
            e.printStackTrace();
            caller = "DEFAULT";
        }
        // After this, later reads of the intent's JSON find no caller and take the DEFAULT path.
        intentJson.remove("Extra_caller");
        getIntent().removeExtra("extraJsonKey");
        getIntent().putExtra("extraJsonKey", intentJson.toString());

        String searchModelString = null;
        try {
            searchModelString = intentJson.getString("searchModel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (searchModelString != null) {
            // parseJson may return null on bad input, so an empty Search is used to keep the
            // shared model non-null.
            search = Search.parseJson(searchModelString);
            if (search == null) search = new Search();
        } else {
            search = new Search();
        }

    }


    private void bindViews() {
        screenRootView = findViewById(R.id.screenRootView);
        titleEdit = (EditText) findViewById(R.id.searchET);
        areaEdit = (EditText) findViewById(R.id.areaET);
        fragmentContainer = (ViewGroup) findViewById(R.id.fragmentContainer);
        areaDeleteButton = findViewById(R.id.areaDeleteBtn);
        searchDeleteButton = findViewById(R.id.searchDeleteBtn);
        fieldsContainer = findViewById(R.id.fieldsContainer);
        bottomView = findViewById(com.pelnebex.sdk.R.id.bottom);

        titleEdit.setOnClickListener(this);
        areaEdit.setOnClickListener(this);
        areaDeleteButton.setOnClickListener(this);
        searchDeleteButton.setOnClickListener(this);

        // Taps on the wrapper rows are forwarded to the edit texts so that they reach the same
        // onClick routing.
        findViewById(R.id.areaField).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaEdit.performClick();
            }
        });

        findViewById(R.id.titleField).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleEdit.performClick();
            }
        });

        titleEdit.addTextChangedListener(titleWatcher);
        areaEdit.addTextChangedListener(areaWatcher);

        titleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action marks the channel as MAIN and submits with the
                    // title field treated as the source of the search.
                    search.setChannel(Search.Channel.MAIN);
                    applySearchMode(FocusField.SEARCH);
                    return true;
                }
                return false;
            }
        });

        areaEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty area on submit is replaced with the around-me label, which
                    // applySearchMode then reads as current-location mode.
                    if (TextUtils.isEmpty(areaEdit.getText().toString())) {
                        areaEdit.setText(R.string.activate_around_me_btn);
                    }

                    search.setChannel(Search.Channel.MAIN);
                    applySearchMode(FocusField.AREA);
                    return true;
                }
                return false;
            }
        });

        // The area starts as the around-me label. The restore steps that run after bindViews in
        // onCreate may overwrite it.
        areaEdit.setText(R.string.activate_around_me_btn);

    }

    private void onAreaFieldClicked() {
        // Saves the typed title into the model before switching focus, so the area step keeps it.
        search.setTitle(titleEdit.getText().toString());
        search.setQ(titleEdit.getText().toString());
        removeLocationFragment();

        // Only one field is focusable at a time; onTitleFieldClicked reverses these flags.
        titleEdit.setFocusable(false);
        areaEdit.setFocusable(true);
        areaEdit.setFocusableInTouchMode(true);
        areaEdit.requestFocus();

        // The label is cleared so the user types a real area. If the area is left empty,
        // onTitleFieldClicked puts the label back.
        if (areaEdit.getText().toString().equals(getString(R.string.activate_around_me_btn))) {
            areaEdit.setText("");
        }

        showKeyboard(areaEdit);

        // Skipping this when area suggestions are already shown avoids rebuilding them. Going
        // through showFragment from a result screen also pushes that screen's state.
        if (!(currentFragment instanceof AreaSuggestFragment)) {
            showFragment(SearchScreen.AREA_SUGGEST);
        }
    }

    private void clearArea() {
        areaEdit.setText(null);
        updateAreaDeleteVisibility();

    }
    private void focusTitleField() {
        titleEdit.performClick();
    }


    /**
     * Re-parses the model from the extras, tags it with the MENU channel, copies title and area
     * into the fields and runs the search. The OUTSIDE and SLIDER variants differ only in the
     * channel they set.
     */
    private void restoreMenuSearch() throws JSONException {
        if (intentJson.has("searchModel")) {
            search = Search.parseJson(intentJson.getString("searchModel"));
            if (search == null) search = new Search();
            search.setChannel(Search.Channel.MENU);
            titleEdit.setText(search.getTitle());
            areaEdit.setText(search.getArea());
            performSearch();
        }
    }

    private void restoreOutsideSearch() throws JSONException {
        if (intentJson.has("searchModel")) {
            search = Search.parseJson(intentJson.getString("searchModel"));
            if (search == null) search = new Search();
            search.setChannel(Search.Channel.OUTSIDE);
            titleEdit.setText(search.getTitle());
            areaEdit.setText(search.getArea());
            performSearch();
        }
    }

    private void onTitleFieldClicked() {
        removeLocationFragment();
        areaEdit.setFocusable(false);
        titleEdit.setFocusable(true);
        titleEdit.setFocusableInTouchMode(true);
        titleEdit.requestFocus();

        // An empty area falls back to around-me: the label, current-location mode and
        // intelligence-score ordering, the same as applySearchMode sets for that label.
        if (areaEdit.getText().toString().length() == 0) {
            areaEdit.setText(R.string.activate_around_me_btn);
            search.setShouldSetCurrentLocation(true);
            search.setOrderBy(Search.OrderBy.INTELLIGENCE_SCORE);
        }

        showKeyboard(titleEdit);

        if (!(currentFragment instanceof TitleSuggestFragment)) {
            showFragment(SearchScreen.TITLE_SUGGEST);
        }
    }

    private void clearTitle() {
        titleEdit.setText(null);
        updateTitleDeleteVisibility();

    }
    private void restoreSliderSearch() throws JSONException {
        if (intentJson.has("searchModel")) {
            search = Search.parseJson(intentJson.getString("searchModel"));
            if (search == null) search = new Search();
            search.setChannel(Search.Channel.SLIDER);
            titleEdit.setText(search.getTitle());
            areaEdit.setText(search.getArea());
            performSearch();
        }
    }


    /**
     * Restores the previous result screen through showSearchResult, which does not push, so each
     * back press shrinks the stack by one. Refilling the fields afterwards fires the watchers, but
     * no suggestion fragment is current then.
     */
    private void popFragment() {
        if (this.fragmentStack.isEmpty())
            return;
        SearchResultState state = this.fragmentStack.pop();

        showSearchResult(SearchScreen.SEARCH, state);

        titleEdit.setText(state.getTitle());
        areaEdit.setText(state.getArea());
    }

    private void resetSearchAndShow() {
        search.resetSearchId();
        showFragment(SearchScreen.SEARCH);
    }
    /**
     * Order of work: record this as the current activity, request permission, resolve the location
     * if needed, then show results.
     */
    private void performSearch() {
        App.setCurrentActivity(this);

        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (search.isShouldSetCurrentLocation()) {
                    areaEdit.setText(R.string.activate_around_me_btn);
                    // In current-location mode any stored area is cleared, so only the coordinates
                    // describe the place.
                    search.setArea("");
                    Location location = LocationProvider.getInstance(context).getLastLocation();
                    // With no fix yet, the location fragment is shown and the method returns
                    // without results. onLocationReceived calls performSearch again, which
                    // re-reads the last location; if that is still null, the fragment is shown
                    // again.
                    if (location == null) {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        GetLocationFragment getCurrentLocationFragment = new GetLocationFragment();
                        fragmentTransaction.replace(R.id.rlGetLocationFragmentContainer, getCurrentLocationFragment, "getLocation");
                        fragmentTransaction.commit();
                        return;
                    }
                    search.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                } else {
                    // In explicit-area mode the field is refilled from the model, so it shows the
                    // area the search actually uses.
                    areaEdit.setText(search.getArea());
                }
                resetSearchAndShow();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedList) {
                super.onDenied(context, deniedList);
                // Denying the permission closes the whole search screen.
                finish();
            }
        });

    }

    private void updateAreaDeleteVisibility() {
        if (areaEdit.getText().toString().isEmpty())
            areaDeleteButton.setVisibility(View.GONE);
        else
            areaDeleteButton.setVisibility(View.VISIBLE);
    }

    private void updateTitleDeleteVisibility() {
        if (titleEdit.getText().toString().isEmpty())
            searchDeleteButton.setVisibility(View.GONE);
        else
            searchDeleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onSearchRequested() {
        search.setChannel(Search.Channel.MAIN);
        applySearchMode(FocusField.SEARCH);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back is handled in order: first the location fragment, then the current fragment's own
        // handling, then the result stack, and finally finishing the activity.
        if (getSupportFragmentManager().findFragmentByTag("getLocation") != null) {
            removeLocationFragment();
            return;
        }

        if (this.currentFragment != null && this.currentFragment.handleBackPressed())
            return;
        if (this.fragmentStack.isEmpty()) {
            this.finish();
            this.overridePendingTransition(R.anim.dummy, R.anim.dummy);
        } else {
            this.popFragment();
        }
    }

    @Override
    public void onClick(View view) {
        // Also receives the forwarded wrapper-row taps and both delete buttons.
        switch (view.getId()) {
            case R.id.searchET:
                onTitleFieldClicked();
                break;
            case R.id.areaET:
                onAreaFieldClicked();
                break;
            case R.id.searchDeleteBtn:
                clearTitle();
                break;
            case R.id.areaDeleteBtn:
                clearArea();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ibartar_activity_search_in_ibartar);
        // Views are bound before the restore steps because those steps write into the fields.
        // restoreState runs last so that a saved result search replaces any search restored from
        // the caller.
        this.intentJson = JsonUtils.fromIntent(this.getIntent());
        bindViews();
        readIntentExtras();
        restoreSearchMode();
        restoreState(savedInstanceState);

    }

    @Override
    protected void onPause() {
        try {
            // Any exception from stopping location updates is swallowed so the lifecycle call
            // still reaches super.onPause.
            LocationProvider.getInstance(this.context).stopUpdates();
        } catch (Exception ex) {

        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            LocationProvider.getInstance(this.context).startUpdates();
        } catch (Exception ex) {
        }
        App.setCurrentActivity(this);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a result screen is preserved across recreation; suggestion screens are not, and
        // restoreState re-runs the saved search.
        boolean b = this.currentFragment instanceof SearchResultFragment;
        outState.putBoolean("ACTIVITY_DESTROYED_WITH_SEARCH_RESULT_FRAGMENT", b);
        if (b) {
            SearchResultState state = (SearchResultState) currentFragment.getState();
            try {
                outState.putString("ACTIVITY_DESTROYED_SEARCH_MODEL", state.getSearch().toJsonObject().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationDismissed() {
        removeLocationFragment();
    }


    public void showKeyboard(View view) {

        // Focus always moves to the title field first, whichever view is passed, and then the
        // input method is asked to show for the given view.
        titleEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    @Override
    public void onAreaSelected(String areaId, String title) {

        // Around-me mode needs both the id "around_me" and the exact label text; any other pick
        // becomes an explicit area with ordering cleared.
        if (areaId.equals("around_me") && title.equals(getString(R.string.activate_around_me_btn))) {
            search.setOrderBy(Search.OrderBy.INTELLIGENCE_SCORE);
            search.setShouldSetCurrentLocation(true);
        } else {
            search.setArea(areaId);
            search.setShouldSetCurrentLocation(false);
            search.setOrderBy(null);
        }
        areaEdit.setText(title);
        performSearch();


    }

    @Override
    public void openUrl(String url) {
        UrlOpener.open(this.context, url);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;

        boolean b = savedInstanceState.getBoolean("ACTIVITY_DESTROYED_WITH_SEARCH_RESULT_FRAGMENT", false);
        if (b) {
            // The saved model replaces the one restored from the extras, and performSearch runs it
            // again.
            search = Search.parseJson(savedInstanceState.getString("ACTIVITY_DESTROYED_SEARCH_MODEL"));
            performSearch();
        }
    }

    /**
     * Rebuilds the model from both fields. For example, with area "Downtown" it calls
     * setArea("Downtown"), turns off current-location mode and clears the ordering. With the
     * around-me label it turns on current-location mode with intelligence-score ordering instead.
     */
    private void applySearchMode(FocusField focusField) {
        if (focusField == FocusField.SEARCH) {
            search.setGuildIds(null);
        }
        // Setting the field to its own text fires the title watcher, which refreshes the delete
        // button before the text is copied into the model.
        titleEdit.setText(titleEdit.getText().toString());
        search.setTitle(titleEdit.getText().toString());
        search.setQ(titleEdit.getText().toString());
        if (areaEdit.getText().toString().equals(getString(R.string.activate_around_me_btn))) {
            search.setShouldSetCurrentLocation(true);
            search.setOrderBy(Search.OrderBy.INTELLIGENCE_SCORE);
        } else {
            search.setArea(areaEdit.getText().toString());
            search.setShouldSetCurrentLocation(false);
            search.setOrderBy(null);
        }
        performSearch();
    }
    public void showFragment(SearchScreen searchScreen) {
        // When leaving a result screen, its state is pushed so back can return to it. If the
        // fragment has no result state yet, the method returns without changing screens at all.
        if (this.currentFragment instanceof SearchResultFragment) {
            SearchResultState state = ((SearchResultFragment) this.currentFragment).getResultState();
            if (state == null)
                return;
            this.fragmentStack.push(state);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(this.currentFragment);
            fragmentTransaction.commit();
        }

        if (searchScreen == SearchScreen.TITLE_SUGGEST) {
            SearchFragment fragment = new TitleSuggestFragment();
            FragmentTransaction suggestTransaction = getSupportFragmentManager().beginTransaction();
            suggestTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            suggestTransaction.replace(R.id.fragmentContainer, fragment);
            suggestTransaction.commit();
            // The state is set after commit here but before commit for area suggestions. Since
            // commit is asynchronous, the fragment is not attached yet in either case.
            fragment.setState(this.createTitleSuggestState());
            this.currentFragment = fragment;
        } else if (searchScreen == SearchScreen.SEARCH) {
            SearchFragment fragment = new SearchResultFragment();
            FragmentTransaction suggestTransaction = getSupportFragmentManager().beginTransaction();
            suggestTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            suggestTransaction.replace(R.id.fragmentContainer, fragment);
            suggestTransaction.commit();
            fragment.setState(this.createSearchState());
            this.currentFragment = fragment;


        } else if (searchScreen == SearchScreen.AREA_SUGGEST) {
            SearchFragment fragment = new AreaSuggestFragment();
            fragment.setState(this.createAreaSuggestState());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
            this.currentFragment = fragment;
        }
    }

    /**
     * Unlike showFragment, this pushes nothing, and its slide-out exit animation marks it as the
     * backward path used by popFragment.
     */
    public void showSearchResult(SearchScreen searchScreen, SearchState state) {

        if (searchScreen == SearchScreen.SEARCH) {
            SearchFragment fragment = new SearchResultFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
            fragment.setState(state);
            currentFragment = fragment;
        }
    }

    @Override
    public void onGuildSelected(String categoryName, String guilds) {
        search.setTitle(categoryName);
        // A guild pick searches by category with an empty free-text query and keeps the current
        // area or location mode unchanged.
        search.setQ("");
        search.setGuilds(guilds);
        titleEdit.setText(categoryName);
        search.setChannel(Search.Channel.MAIN);
        performSearch();
    }

    @Override
    public void onLocationReceived(Location location) {
        // The delivered location is not used directly; performSearch re-reads the last known
        // location from LocationProvider.
        removeLocationFragment();
        performSearch();
    }




}
